/*
 * Stores a begin and end bound for the wealth ranking and turns them into request parameters when
 * asked.
 */
package com.obsalia.xttz.api.rank.netvalue.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 财富榜请求参数
 */
public class NetvalueRankParams implements RequestParamsSource {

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
		RequestParams pm = new RequestParams();
		// Each int is sent as its decimal text, so begin 10 becomes "10"; bounds never set go out
		// as "0".
		pm.put("begin", "" + getBegin());
		pm.put("end", "" + getEnd());
		return pm;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public void setEnd(int end) {
		this.end = end;
	}
	
}
