/*
 * Holds the type and the begin and end values for a subscription-list request and turns them into
 * three string parameters; for example, type 1, begin 0 and end 20 are sent as "1", "0" and "20".
 */
package com.obsalia.xttz.subscribelist.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class SubscribeListParams implements RequestParamsSource {
	private int type = 0;
	private int begin = 0;
	private int end = 0;

	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	public int getType() {
		return type;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Unset fields go out as "0".
		params.put("type", "" + getType());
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

	public void setType(int type) {
		this.type = type;
	}
}
