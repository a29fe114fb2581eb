/*
 * Sends a parameterless POST to /rest/funding/isAllow. IsAllowCallback reports back through the
 * listener set by setListener, so that call must come before request().
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class IsAllowRequest {


	long requestId = 0;
	RequestListener listener = null;

	public int request(){
		return RequestHelper.post("/rest/funding/isAllow", null, new IsAllowCallback(this));

	}
		
	// the given request id is kept and reported by callbacks
	public void setListener(long requestId, RequestListener listener) {
			this.requestId = requestId;
			this.listener = listener;
		}

	/**
	 * Does nothing, because request() always posts null params.
	 */
	public void setParameter(RequestParamsSource params){
			
		}

}
