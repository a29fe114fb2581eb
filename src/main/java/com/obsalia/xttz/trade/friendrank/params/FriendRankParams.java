package com.obsalia.xttz.trade.friendrank.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 朋友排行榜参数
 */
public class FriendRankParams implements RequestParamsSource {

	/**
	 * Both bounds default to 0 and are always sent, even when never set.
	 */
	private int begin = 0;
	private int end = 0;
	
	/**
	 * @return the begin
	 */
	public int getBegin() {
		return begin;
	}

	/**
	 * @return the end
	 */
	public int getEnd() {
		return end;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Sent as decimal text, e.g. begin 0 and end 19 become "0" and "19".
		String beginStr = getBegin() + "";
		params.put("begin", beginStr);
		String endStr = getEnd() + "";
		params.put("end", endStr);
		return params;
	}

	/**
	 * @param begin the begin to set
	 */
	public void setBegin(int begin) {
		this.begin = begin;
	}

	/**
	 * @param end the end to set
	 */
	public void setEnd(int end) {
		this.end = end;
	}

}
