/*
 * Reports the support request's outcome to its listener under the request's momentsId, treating a
 * parsed reply without code "00" as a failure.
 */
package com.obsalia.xttz.moments.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.moments.response2.SupportResponse;

import javax.net.ssl.HttpsURLConnection;

public class SupportCallback extends StringCallback{
	final SupportRequest request;

	public SupportCallback(SupportRequest request) {
		super();
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String responseString) {
		// instanceof is false for null, so with no listener set the result is dropped.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.momentsId, statusCode, responseString);
		}
	}

	@Override
	public void onSuccess(String response) {
		if (SupportResponse.instance().parseStr(response)) {
			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.momentsId);
			}
		}
		else{
			if (request.listener instanceof RequestListener) {
				// Status 200 marks a reply that arrived but was rejected; the message is read from
				// the newly parsed instance.
				request.listener.requestFaield(request.momentsId, HttpsURLConnection.HTTP_OK, SupportResponse.instance()
						.getErrorMsg());
			}
		}	
	}

}
