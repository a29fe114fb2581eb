/*
 * Holds the begin and end values of a leverage-history query and turns them into the two form
 * fields posted by HisRequest. Both default to zero, so an unset range is sent as begin=0 and
 * end=0.
 */
package com.obsalia.xttz.leverage.his.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class HisParams implements RequestParamsSource {

	
	public int getBegin() {
		return begin;
	}


	public void setBegin(int begin) {
		this.begin = begin;
	}


	public int getEnd() {
		return end;
	}


	public void setEnd(int end) {
		this.end = end;
	}

	private int begin = 0;
	private int end = 0;
	
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams param = new RequestParams();
		
		param.put("begin", "" + getBegin());
		param.put("end", "" + getEnd());
		
		return param;
	}

}
