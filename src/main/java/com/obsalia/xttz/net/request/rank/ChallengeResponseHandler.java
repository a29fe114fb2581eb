/*
 * Turns the JSON reply of the challenge request into a listener callback. It counts as success
 * only when the status is 200 and the shared UserInfo instance parses the body.
 */
package com.obsalia.xttz.net.request.rank;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.market.UserInfo;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class ChallengeResponseHandler extends JsonCallback {
	final ChallengeRequester requester;

	public ChallengeResponseHandler(ChallengeRequester requester) {
		this.requester = requester;
	}

	@Override
	public void onFailure(Throwable error, JSONObject response) {
		if (requester.listener instanceof RequestListener) {
			// Transport failures are always reported as status 0 with an empty message.
			requester.listener.requestFaield(requester.requestId, 0, "");
		}
	}

	@Override
	public void onSuccess(int statusCode, JSONObject response) {
		// instanceof also rejects null, so nothing is reported while no listener is set.
		if (requester.listener instanceof RequestListener) {
			// && short-circuits, so a reply with status other than 200 never reaches UserInfo and
			// leaves its data as it was.
			if (((200 == statusCode) && UserInfo.instance().parseJsonObj(response))) {
				requester.listener.requestSuccess(requester.requestId);
			} else {
				requester.listener.requestFaield(requester.requestId, statusCode, "");
			}
		}
	}
}
