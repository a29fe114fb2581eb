/*
 * Posts the held CreateRoomParams to the create-room endpoint and hands itself to a
 * CreateRoomCallback, which later reads its package-visible listener and tag.
 */
package com.obsalia.xttz.battle.createroom.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.battle.createroom.params.CreateRoomParams;
import com.obsalia.xttz.http.RequestHelper;

public class CreateRoomRequest {

	long listenerTag = 0;
	private CreateRoomParams params = null;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/battle/createRoom",
				this.params.parseData2RequestParams(), new CreateRoomCallback(
						this));
	}

	public void setListener(long listenerTag, RequestListener listener) {
		this.listenerTag = listenerTag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// Any other params type throws ClassCastException; request() needs this set first.
		this.params = (CreateRoomParams) params;
	}
}
