/*
 * Turns the HTTP outcome of an add-action post into a call on the owning task's listener, parsing
 * a successful body through the shared AddActionResponse first.
 */
package com.obsalia.xttz.api.trade.action.add.task;

import com.obsalia.xttz.api.trade.action.add.response.AddActionResponse;
import com.obsalia.xttz.http.StringCallback;

public class AddActionCallback extends StringCallback {

	final AddActionTask owner;

	public AddActionCallback(AddActionTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		owner.listener.requestFaield(owner.requestId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		// A body with errorCode "01" and errorMsg "busy" leads to requestFaield(id, 200, "busy"),
		// because the message is read from the object parseStr has just stored.
		if (AddActionResponse.instance().parseStr(content)) {
			owner.listener.requestSuccess(owner.requestId);
		} else {
			owner.listener.requestFaield(owner.requestId, 200,
					AddActionResponse.instance().getErrorMsg());
		}
	}

}
