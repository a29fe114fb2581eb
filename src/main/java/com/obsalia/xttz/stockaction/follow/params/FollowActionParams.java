/*
 * Holds a begin and end pair and converts it to string request parameters for the followed-actions
 * list call.
 */
package com.obsalia.xttz.stockaction.follow.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class FollowActionParams implements RequestParamsSource {
	private int begin = 0;
	private int end = 0;
	
	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		
		RequestParams params = new RequestParams();
		
		params.put("begin", getBegin() + "");
		// Both bounds are sent as set, with no ordering check; unset values go out as "0".
		params.put("end", getEnd() + "");
		
		return params;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public void setEnd(int end) {
		this.end = end;
	}

}
