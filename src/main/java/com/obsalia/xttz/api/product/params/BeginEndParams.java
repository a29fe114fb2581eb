/*
 * Carries a begin and end int pair for a request and builds a fresh parameter set with the keys
 * "begin" and "end".
 */
package com.obsalia.xttz.api.product.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class BeginEndParams implements RequestParamsSource {
	private int begin;
	private int end;

	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Each call builds a new RequestParams, so setter calls made afterwards do not change a
		// set already returned.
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
