/*
 * Maps the HTTP outcome of a withdrawal post onto the listener's success or failure call, carrying
 * the request's id.
 */
package com.obsalia.xttz.withdrawal.request;

import com.obsalia.xttz.withdrawal.response.WithdrawResponse;
import com.obsalia.xttz.http.StringCallback;

public class WithdrawResponseHandler extends StringCallback {
	final WithdrawRequest request;

	public WithdrawResponseHandler(WithdrawRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error,
			String responseString) {
		request.listener.requestFaield(request.requestId, statusCode,
				responseString);
	}

	@Override
	public void onSuccess(String responseString) {
		// A 200 response counts as success only when the body parses with errorCode "00".
		// Otherwise the failure carries status 200 and the message from the shared response
		// object.
		if (WithdrawResponse.instance().parseStr(responseString)) {
			request.listener.requestSuccess(request.requestId);
		} else {
			request.listener.requestFaield(request.requestId, 200,
					WithdrawResponse.instance().getErrorMsg());
		}
	}

}
