/*
 * Forwards the home request's result to its listener, passing the request's id with each success
 * or failure.
 */
package com.obsalia.xttz.home.request;

import com.obsalia.xttz.home.response.DiscoveryResponse;
import com.obsalia.xttz.http.StringCallback;

import javax.net.ssl.HttpsURLConnection;

public class HomeCallback extends StringCallback {

	final HomeRequest request;
	
	public HomeCallback(HomeRequest request){
		super();
		this.request = request;
	}
	@Override
	public void onFailure(int statusCode, Throwable error,
			String responseString) {
		request.listener.requestFaield(request.requestId,
				statusCode, responseString);
	}

	@Override
	public void onSuccess(String response) {
		if (DiscoveryResponse.instance().parseStr(response)) {
			request.listener.requestSuccess(request.requestId);
		}
		else {
			// Reached on HTTP 200 when parsing fails or the code is not "00"; instance() is
			// fetched again because parseStr replaces the shared object.
			request.listener.requestFaield(request.requestId,
					HttpsURLConnection.HTTP_OK, DiscoveryResponse.instance().getErrorMsg());
		}
	}

}
