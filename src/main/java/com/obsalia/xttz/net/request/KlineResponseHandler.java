/*
 * Reports the outcome of the kline request to the requester's listener. A reply counts as success
 * only when the shared UserInfo instance accepts the JSON.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.market.UserInfo;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class KlineResponseHandler extends JsonCallback {
	final KlineRequester requester;

	public KlineResponseHandler(KlineRequester requester) {
		this.requester = requester;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, JSONObject response) {
		requester.listener.requestFaield(requester.requestId, statusCode, "");
	}

	@Override
	public void onSuccess(int statusCode, JSONObject response) {
		// The status code is not checked here, so any reply that UserInfo can parse counts as
		// success.
		if (UserInfo.instance().parseJsonObj(response)) {
			requester.listener.requestSuccess(requester.requestId);
		} else {
			requester.listener.requestFaield(requester.requestId, statusCode, "");
		}
	}
}
