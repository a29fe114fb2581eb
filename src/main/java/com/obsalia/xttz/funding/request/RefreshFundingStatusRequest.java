/*
 * Holds the request id, listener and FundingCodeQueryRequest parameters for one POST to
 * /rest/funding/refreshFundingStatus, answered by RefreshFundingStatusCallback. request()
 * dereferences params, so setParameter must run first, and setListener must run before the reply
 * arrives.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.request.FundingCodeQueryRequest;
import com.obsalia.xttz.http.RequestHelper;

public class RefreshFundingStatusRequest {
    
	private FundingCodeQueryRequest params = null;
	long requestId = 0;
	RequestListener listener = null;

	public int request(){
		return RequestHelper.post("/rest/funding/refreshFundingStatus", this.params.parseData2RequestParams(), new RefreshFundingStatusCallback(this));
	}
	
	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource params){
		// Any other RequestParamsSource type throws ClassCastException here.
		this.params = (FundingCodeQueryRequest) params;
	}
	
}
