/*
 * Reports the outcome of an add-subscription post to the listener stored on its
 * SubscribeAddRequest. A successful reply is parsed into the shared SubscribeAddResponse, and that
 * result decides between success and failure.
 */
package com.obsalia.xttz.subscribeadd.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.subscribeadd.response.SubscribeAddResponse;
import com.obsalia.xttz.http.StringCallback;

public class SubscribeAddCallback extends StringCallback {

	final SubscribeAddRequest request;

	public SubscribeAddCallback(SubscribeAddRequest request) {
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
		if (SubscribeAddResponse.instance().parseStr(response)) {
			if (request.listener instanceof RequestListener)
				request.listener.requestSuccess(request.requestTag);
		} else {
			// A rejected reply is reported with status 200 and the error message that parseStr has
			// just stored in the singleton.
			if (request.listener instanceof RequestListener)
				request.listener.requestFaield(request.requestTag, 200,
						SubscribeAddResponse.instance().getErrorMsg());
		}
	}

}
