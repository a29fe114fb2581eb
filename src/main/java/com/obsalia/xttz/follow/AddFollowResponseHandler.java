/*
 * Maps the follow response onto the owning request's listener. Success means HTTP 200 plus a body
 * that CodedResponse both parses and accepts. Every other outcome becomes requestFaield with the
 * status code.
 */
package com.obsalia.xttz.follow;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class AddFollowResponseHandler extends JsonCallback {

	final AddFollowRequest owner;

	public AddFollowResponseHandler(AddFollowRequest addFollowRequest) {
		super();
		owner = addFollowRequest;
	}

	@Override
	public void onFailure(Throwable throwable, JSONObject response) {
		// listener is declared as RequestListener, so this instanceof only filters out null. With
		// no listener set, the outcome is dropped silently.
		if (owner.listener instanceof RequestListener) {
			// A transport failure is reported with status 0 and an empty message.
			owner.listener.requestFaield(owner.requestId, 0, "");
		}
	}

	@Override
	public void onSuccess(int statusCode, JSONObject response) {
		if (owner.listener instanceof RequestListener) {
			if (200 == statusCode) {
				CodedResponse respon = new CodedResponse();
				boolean responFlag = respon.parseJsonObj(response);
				// Both the parse flag and the response's own result must hold. Otherwise the
				// server's error message is forwarded with status 200.
				if (responFlag && respon.isResponResult()) {
					owner.listener.requestSuccess(owner.requestId);
				} else {
					owner.listener.requestFaield(owner.requestId, statusCode,
							respon.getErrorMsg());
				}
			} else {
				// Non-200 statuses carry an empty message, so only the code tells them apart.
				owner.listener.requestFaield(owner.requestId, statusCode, "");
			}
		}
	}

	
}
