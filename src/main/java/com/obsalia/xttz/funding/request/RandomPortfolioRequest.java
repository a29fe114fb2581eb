/*
 * Sends a parameterless POST to /rest/funding/randomPortfolio. RandomPortfolioCallback reports
 * back through the id and listener set by setListener, which must run first.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class RandomPortfolioRequest {
    

	long requestId = 0;
	RequestListener listener = null;
	
	public int request(){
		return RequestHelper.post("/rest/funding/randomPortfolio", null, new RandomPortfolioCallback(this));
	}
	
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
