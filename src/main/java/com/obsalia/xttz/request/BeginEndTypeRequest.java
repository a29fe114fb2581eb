/*
 * Holds three integer query values and copies them into a new RequestParams map under the keys
 * begin, end and type.
 */
package com.obsalia.xttz.request;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 请求参数：begin、end、type
 */
public class BeginEndTypeRequest implements RequestParamsSource {

	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	public int getType() {
		return type;
	}

	private int begin;

	private int end;

	private int type;

	@Override
	public RequestParams parseData2RequestParams() {
		// Each int is turned into its decimal text, so begin 0 and end 20 go out as "0" and "20";
		// a field whose setter was never called goes out as "0".
		RequestParams param = new RequestParams();
		param.put("begin", getBegin() + "");
		param.put("end", getEnd() + "");
		param.put("type", getType() + "");
		return param;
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
