package com.obsalia.xttz.battle.roomlist.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * Range of rooms to list. begin and end default to 0, and both are always sent.
 */
public class RoomListParams implements RequestParamsSource {
	private int begin;
	private int end;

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
		// Values go out as decimal strings, e.g. begin 0 and end 20 become "0" and "20".
		params.put("begin", "" + getBegin());
		params.put("end", "" + getEnd());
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
