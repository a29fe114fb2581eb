/*
 * Turns the version-check reply into one listener call: success needs HTTP 200 and a body
 * VersionResponse accepts; every other case reports failure with the status code and, when
 * VersionResponse holds error info, its message.
 */
package com.obsalia.xttz.version.request;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.version.response.VersionResponse;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class VersionCheckCallback extends JsonCallback {

	final VersionCheckTask task;

	public VersionCheckCallback(VersionCheckTask t) {
		this.task = t;
	}

	@Override
	public void onFailure(Throwable e, JSONObject jsonResp) {

		if (task.listener instanceof RequestListener) {
			// Any transport error is reported as status 0 with an empty message.
			task.listener.requestFaield(task.requestId, 0, "");
		}
	}

	@Override
	public void onSuccess(int statusCode, JSONObject jsonResp) {

		// With no listener set, instanceof is false and the reply is not parsed, so
		// VersionResponse keeps its previous values.
		if (task.listener instanceof RequestListener) {
			if (200 == statusCode) {
				if (VersionResponse.instance().parseJsonObj(jsonResp)) {
					task.listener.requestSuccess(task.requestId);
				} else {
					// errorInfo is set only when the code check fails; a null body or a JSON read
					// error leaves whatever an earlier call stored, possibly null, which leads to
					// the empty-message branch.
					CodedResponse resp = VersionResponse.instance().getErrorInfo();
					if (resp != null) {
						task.listener.requestFaield(task.requestId,
								statusCode, resp.getErrorMsg());
					} else {
						task.listener.requestFaield(task.requestId, statusCode, "");
					}
				}
			} else {
				// A non-200 status skips parsing entirely and sends an empty message.
				task.listener.requestFaield(task.requestId, statusCode, "");
			}
		}
	}

}
