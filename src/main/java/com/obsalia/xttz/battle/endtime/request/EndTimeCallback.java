/*
 * Turns the HTTP outcome of an end-time request into a call on the owning request's listener,
 * parsing the body into the shared EndTimeResponse first.
 */
package com.obsalia.xttz.battle.endtime.request;

import com.obsalia.xttz.battle.endtime.info.EndTimeResponse;
import com.obsalia.xttz.http.StringCallback;

public class EndTimeCallback extends StringCallback {

	final EndTimeRequest owner;
	
	public EndTimeCallback(EndTimeRequest owner) {
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// Transport failures pass the HTTP status and raw body through unchanged.
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (EndTimeResponse.instance().parseStr(content)) {
			owner.listener.requestSuccess(owner.listenerId);
		} else {
			// A body that came back but failed parsing or carried a non-"00" code is reported as
			// status 200 with the response's error message.
			owner.listener.requestFaield(owner.listenerId, 200, EndTimeResponse.instance().getErrorMsg());			
		}
	}
}
