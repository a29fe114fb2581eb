/*
 * Supplies the begin and end integers of a trade history query as the string fields "begin" and
 * "end".
 */
package com.obsalia.xttz.tradehistory.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class TradeHistoryParams implements RequestParamsSource {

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
		// Both are always sent, so defaults go out as "0" and "0"; begin 0 and end 20 send "0" and
		// "20".
		params.put("begin", "" + getBegin());
		params.put("end", "" + getEnd());
		return params;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public void setEnd(int end) {
		this.end = end;
	}
}
