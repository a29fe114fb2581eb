/*
 * Reports the result of an obtain-task post to the listener stored on its ObtainTaskRequest. A
 * body that ObtainTaskResponse accepts becomes requestSuccess. Transport errors, and bodies that
 * are rejected, become requestFaield.
 */
package com.obsalia.xttz.task.obtain;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.task.response.ObtainTaskResponse;
import com.obsalia.xttz.http.StringCallback;

/**
 * 领取任务结果回调类
 */
public class ObtainTaskCallback extends StringCallback {
	final ObtainTaskRequest request;

	public ObtainTaskCallback(ObtainTaskRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable throwable, String msg) {
		// instanceof is false for a null listener, so nothing is reported when none is set.
		if (request.listener instanceof RequestListener) {
			((RequestListener) (request.listener)).requestFaield(
					request.requestId, statusCode, msg);
		}
	}

	@Override
	public void onSuccess(String response) {
		if (ObtainTaskResponse.instance().parseStr(response)) {
			if (request.listener instanceof RequestListener) {
				((RequestListener) (request.listener))
						.requestSuccess(request.requestId);
			}
		} else {
			// Status 200 separates a body-level error from a transport failure; the message comes
			// from the freshly parsed ObtainTaskResponse.
			if (request.listener instanceof RequestListener) {
				((RequestListener) (request.listener)).requestFaield(
						request.requestId, 200, ObtainTaskResponse.instance()
								.getErrorMsg());
			}
		}
	}
}
