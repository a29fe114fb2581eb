/*
 * Holds a user id with a begin and end pair and converts them to string parameters userId, begin
 * and end for the stock action list call.
 */
package com.obsalia.xttz.stockaction.list.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class StockActionParams implements RequestParamsSource {
	private long userId = 0;
	private int begin = 0;
	private int end = 0;
	
	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	public long getUserId() {
		return userId;
	}
	
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		
		// Values are sent as decimal text; a userId left unset goes out as "0".
		params.put("userId", getUserId()+"");
		params.put("begin", getBegin()+"");
		params.put("end", getEnd()+"");
	
		return params;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
