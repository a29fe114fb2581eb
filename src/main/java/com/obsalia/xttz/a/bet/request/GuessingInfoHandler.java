/*
 * Turns the HTTP outcome of a GuessingInfoRequest into one call on its listener. A 200 body is
 * parsed into the shared GameStatusInfo instance, and the listener must read the data from there
 * because it receives only the id.
 */
package com.obsalia.xttz.a.bet.request;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.lottery.result.GameStatusInfo;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class GuessingInfoHandler extends JsonCallback {
	final GuessingInfoRequest request;

	public GuessingInfoHandler(GuessingInfoRequest owner) {
		request = owner;
	}

	@Override // 传输失败
	public void onFailure(Throwable error, JSONObject result) {
		// The instanceof test also skips the callback when no listener was set, since null is
		// never an instance.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestId, 0, "");
		}
	}

	@Override // 传输成功
	public void onSuccess(int statusCode, JSONObject result) {
		if (request.listener instanceof RequestListener) {
			if (200 == statusCode) {
				if (GameStatusInfo.instance().parseJsonObj(result)) {
					request.listener.requestSuccess(request.requestId);
					return;
				} else {
					CodedResponse info = GameStatusInfo.instance().getErrorInfo();
					if (info != null) {
						request.listener.requestFaield(request.requestId, statusCode, info.getErrorMsg());
						return;
					}
				}
			}
			// Non-200 codes, and parse failures that left no error info, end here. For example,
			// status 500 gives requestFaield(id, 500, "").
			request.listener.requestFaield(request.requestId, statusCode, "");
		}
	}
}
