/*
 * Holds begin and end for the action list request and turns them into string parameters.
 */
package com.obsalia.xttz.api.action.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class ActionListParams implements RequestParamsSource {
	private int begin = 0;
	private int end = 0;

	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	/**
	 * Both values are sent even when left at 0, e.g. begin 0 and end 20 become "0" and "20".
	 */
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();

		params.put("begin", getBegin() + "");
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
