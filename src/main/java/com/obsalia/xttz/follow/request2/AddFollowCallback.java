/*
 * Reports the add-follow reply to the task's listener under the task's request id, using
 * AddFollowResponse to decide whether a string body counts as success.
 */
package com.obsalia.xttz.follow.request2;

import com.obsalia.xttz.follow.response2.AddFollowResponse;
import com.obsalia.xttz.http.StringCallback;

public class AddFollowCallback extends StringCallback {

	final AddFollowTask task;

	public AddFollowCallback(AddFollowTask t) {
		this.task = t;
	}

	@Override
	public void onFailure(int statusCode, Throwable error,
	                      String stringResponse) {
		task.listener.requestFaield(task.requestId, statusCode, stringResponse);
	}

	@Override
	public void onSuccess(String stringResponse) {
		// parseStr replaces the shared AddFollowResponse, so on failure the message comes from
		// this body, unless the body was null and the earlier instance remains; the listener is
		// called without a null check, so setListener must come first.
		if (AddFollowResponse.instance().parseStr(stringResponse)) {
			task.listener.requestSuccess(task.requestId);
		} else {
			task.listener.requestFaield(task.requestId,
					200, AddFollowResponse.instance().getErrorMsg());
		}
	}

}
