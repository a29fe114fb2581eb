/*
 * Passes the message-detail result to the task's listener: a body MessageDetailResult.parseStr
 * accepts gives requestSuccess, a rejected one gives requestFaield with status 200 and that
 * result's error message.
 */
package com.obsalia.xttz.message.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.message.response.MessageDetailResult;
import com.obsalia.xttz.http.StringCallback;

public class GetMessageCallback extends StringCallback {

	final GetMessageTask task;

	public GetMessageCallback(GetMessageTask t) {
		this.task = t;
	}

	@Override
	public void onFailure(int statusCode, Throwable error,
	                      String stringResponse) {

		// instanceof is false for null, so with no listener set, failures and successes are
		// silently dropped.
		if (task.listener instanceof RequestListener) {
			task.listener.requestFaield(task.requestId, statusCode, stringResponse);
		}
	}

	@Override
	public void onSuccess(String stringResponse) {

		// The body is parsed even when no listener is set, so MessageDetailResult is updated
		// either way.
		if (MessageDetailResult.instance().parseStr(stringResponse)) {
			if (task.listener instanceof RequestListener) {
				task.listener.requestSuccess(task.requestId);
			}
		} else {
			if (task.listener instanceof RequestListener) {
				task.listener.requestFaield(task.requestId,
						200, MessageDetailResult.instance().getErrorMsg());
			}
		}

	}

}
