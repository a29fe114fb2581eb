/*
 * Reports the outcome of a PlaceBetRequest to its listener. Unlike the other handlers, it parses
 * each 200 body into a fresh CodedResponse rather than a shared instance, so nothing is kept after
 * the callback.
 */
package com.obsalia.xttz.a.bet.request;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class PlaceBetHandler extends JsonCallback {
	final PlaceBetRequest request;

	public PlaceBetHandler(PlaceBetRequest owner) {
		request = owner;
	}

	@Override // 传输失败
	public void onFailure(Throwable error, JSONObject result) {
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestId, 0, "");
		}
	}

	@Override // 传输成功
	public void onSuccess(int statusCode, JSONObject result) {
		if (request.listener instanceof RequestListener) {
			if (200 == statusCode) {
				CodedResponse response = new CodedResponse();
				// Success needs a parsable body and isResponResult() to hold. Otherwise the parsed
				// error message is forwarded, for example for a 200 reply that carries a
				// rejection.
				if (response.parseJsonObj(result) && response.isResponResult()) {
					request.listener.requestSuccess(request.requestId);
				} else {
					request.listener.requestFaield(request.requestId, statusCode, response.getErrorMsg());
				}
			} else {
				request.listener.requestFaield(request.requestId, statusCode, "");
			}
		}
	}
}
