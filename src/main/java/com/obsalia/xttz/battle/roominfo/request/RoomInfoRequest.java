/*
 * Posts the held RoomInfoParams to the room-info endpoint with a callback tied to this request,
 * which reads the listener and tag on completion.
 */
package com.obsalia.xttz.battle.roominfo.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.battle.roominfo.params.RoomInfoParams;
import com.obsalia.xttz.http.RequestHelper;

public class RoomInfoRequest {

	long listenerTag = 0;
	private RoomInfoParams params = null;
	RequestListener listener = null;

	/**
	 * setParameter must come first; with no params this call throws NullPointerException.
	 */
	public int request() {
		return RequestHelper.post("/rest/battle/getRoomInfo",
				this.params.parseData2RequestParams(), new RoomInfoCallback(
						this));
	}

	public void setListener(long listenerTag, RequestListener listener) {
		this.listenerTag = listenerTag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		this.params = (RoomInfoParams) params;
	}
}
