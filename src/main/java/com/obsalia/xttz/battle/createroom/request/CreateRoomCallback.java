/*
 * Turns the outcome of a create-room post into listener calls, reading the listener and tag from
 * the request when the response arrives, so they are the ones set at that moment.
 */
package com.obsalia.xttz.battle.createroom.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.battle.createroom.result.CreateRoomResult;
import com.obsalia.xttz.http.StringCallback;

public class CreateRoomCallback extends StringCallback {

	final CreateRoomRequest request;

	public CreateRoomCallback(CreateRoomRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int i, Throwable throwable, String s) {
		if (this.request.listener instanceof RequestListener)
			this.request.listener.requestFaield(this.request.listenerTag, i, s);
	}

	@Override
	public void onSuccess(String s) {
		if (CreateRoomResult.instance().parseStr(s)) {
			if (this.request.listener instanceof RequestListener)
				this.request.listener
						.requestSuccess(this.request.listenerTag);
		} else {
			// Parsing returned false, so the fixed code 200 goes out with the error message read
			// from the newly parsed shared result.
			if (this.request.listener instanceof RequestListener)
				this.request.listener.requestFaield(this.request.listenerTag,
						200, CreateRoomResult.instance().getErrorMsg());
		}
	}
}
