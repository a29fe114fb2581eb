/*
 * Turns the HTTP outcome of a pay post into a listener call tagged with the request's id.
 */
package com.obsalia.xttz.payment.request;

import com.obsalia.xttz.payment.response.PayResponse;
import com.obsalia.xttz.http.StringCallback;

public class PayResponseHandler extends StringCallback {
	final PayRequest request;

	public PayResponseHandler(PayRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error,
			String responseString) {
		// Transport failures pass the status code and raw body straight on, and setListener must
		// have been called or this throws NullPointerException.
		request.listener.requestFaield(request.requestId, statusCode,
				responseString);
	}

	@Override
	public void onSuccess(String responseString) {
		// A 200 response whose body fails to parse or lacks errorCode "00" is still reported as a
		// failure, with status 200 and the errorMsg read from instance() after the parse.
		if (PayResponse.instance().parseStr(responseString)) {
			request.listener.requestSuccess(request.requestId);
		} else {
			request.listener.requestFaield(request.requestId, 200,
					PayResponse.instance().getErrorMsg());
		}
	}

}
