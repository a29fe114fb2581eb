/*
 * Passes the HTTP result of a SigninRequest to its listener, parsing a successful body into the
 * shared SigninResponse.
 */
package com.obsalia.xttz.api.signin.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.signin.response.SigninResponse;
import com.obsalia.xttz.http.StringCallback;

public class SigninCallback extends StringCallback {
	final SigninRequest request;

	public SigninCallback(SigninRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable t, String responseString) {
		// A null listener fails instanceof, so nothing is reported.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestId, statusCode, responseString);
		}
	}

	@Override
	public void onSuccess(String responseString) {
		// Failure after HTTP success, including a null body, goes out with status 200 and the
		// current instance's errorMsg.
		if (SigninResponse.instance().parseStr(responseString)) {
			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.requestId);
			}
		} else {
			if (request.listener instanceof RequestListener) {
				request.listener.requestFaield(request.requestId, 200, SigninResponse.instance().getErrorMsg());
			}
		}
	}
}
