/*
 * Reports the notification-count reply to the task's listener, using NotifyResponse to decide
 * whether a string body counts as success.
 */
package com.obsalia.xttz.notify.request;

import com.obsalia.xttz.notify.response.NotifyResponse;
import com.obsalia.xttz.http.StringCallback;

public class GetNotifyCallback extends StringCallback {

	final GetNotifyTask task;

	public GetNotifyCallback(GetNotifyTask t) {
		this.task = t;
	}

	@Override
	public void onFailure(int statusCode, Throwable error,
	                      String stringResponse) {
		task.listener.requestFaield(task.requestId, statusCode, stringResponse);
	}

	@Override
	public void onSuccess(String stringResponse) {
		// When the code is not "00" the failure message comes from this reply; when the body is
		// null or decodes to null, NotifyResponse keeps its previous reply, so that older message
		// is sent. The listener is called without a null check.
		if (NotifyResponse.instance().parseStr(stringResponse)) {
			task.listener.requestSuccess(task.requestId);
		} else {
			task.listener.requestFaield(task.requestId,
					200, NotifyResponse.instance().getErrorMsg());
		}
	}

}
