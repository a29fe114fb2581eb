/*
 * Maps the JSON reply of the klinehq request onto the requester's listener. A reply is parsed into
 * the shared KlineResponse instance only when its status is 200.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.market.KlineResponse;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class KlineHqResponseHandler extends JsonCallback {
	final KlineHqRequester requester;

	public KlineHqResponseHandler(KlineHqRequester requester) {
		this.requester = requester;
	}

	@Override
	public void onFailure(Throwable error, JSONObject response) {
		// instanceof is false for null, so when no listener is set the failure is dropped
		// silently.
		if (requester.listener instanceof RequestListener) {
			// Every transport failure is reported as 0 with an empty message.
			requester.listener.requestFaield(requester.requestId, 0, "");
		}
	}

	@Override
	public void onSuccess(int statusCode, JSONObject response) {
		if (requester.listener instanceof RequestListener) {
			// && short-circuits. For a reply with status 204 the parse is skipped, KlineResponse
			// keeps its earlier data, and requestFaield receives 204 with an empty message.
			if ((200 == statusCode) && KlineResponse.instance().parseJsonObj(response)) {
				requester.listener.requestSuccess(requester.requestId);
			} else {
				requester.listener.requestFaield(requester.requestId, statusCode, "");
			}
		}
	}
}
