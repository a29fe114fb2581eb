/*
 * Reports the outcome of a subscription-description post to the listener stored on its
 * SubscribeDescRequest. A successful reply is parsed into the shared SubscribeDescResponse, and
 * that result decides between success and failure.
 */
package com.obsalia.xttz.subscribedesc.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.subscribedesc.response.SubscribeDescResponse;
import com.obsalia.xttz.http.StringCallback;

public class SubscribeDescCallback extends StringCallback {

	final SubscribeDescRequest request;

	public SubscribeDescCallback(SubscribeDescRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String responseString) {
		// instanceof is false for null, so nothing is reported when no listener is set.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestTag, statusCode,
					responseString);
		}
	}

	@Override
	public void onSuccess(String response) {
		if (SubscribeDescResponse.instance().parseStr(response)) {
			if (request.listener instanceof RequestListener)
				request.listener.requestSuccess(request.requestTag);
		} else {
			// A rejected reply is reported with status 200 and the singleton's errorMsg, which is
			// null when the reply could not be parsed into an object.
			if (request.listener instanceof RequestListener)
				request.listener.requestFaield(request.requestTag, 200,
						SubscribeDescResponse.instance().getErrorMsg());
		}
	}

}
