/*
 * Turns the HTTP result of an ActionListRequest into calls on its listener, parsing a successful
 * body into the shared FriendsDynamicResponse.
 */
package com.obsalia.xttz.api.action.request;

import com.obsalia.xttz.api.action.model.FriendsDynamicResponse;
import com.obsalia.xttz.http.StringCallback;

public class ActionListCallback extends StringCallback {
	final ActionListRequest request;

	public ActionListCallback(ActionListRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable t, String responseString) {
		if (request.listener != null) {
			request.listener.requestFaield(request.requestId, statusCode, responseString);
		}
	}

	@Override
	public void onSuccess(String responseString) {
		// Failures found after an HTTP success are reported with status 200: the reply's errorMsg
		// when parsing fails or the code is not "00", or an empty message when the body is null.
		if (responseString != null) {
			if (FriendsDynamicResponse.instance().parseStr(responseString)) {
				if (request.listener != null) {
					request.listener.requestSuccess(request.requestId);
				}
			} else {
				if (request.listener != null) {
					request.listener.requestFaield(request.requestId, 200, FriendsDynamicResponse.instance().getErrorMsg());
				}
			}
		} else {
			if (request.listener != null) {
				request.listener.requestFaield(request.requestId, 200, "");
			}
		}
	}
}
