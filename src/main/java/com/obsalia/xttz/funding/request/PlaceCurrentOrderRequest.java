/*
 * Holds the request id, listener and FundingItemIdRequest parameters for one POST to
 * /rest/funding/placeCurrentOrder, answered by PlaceCurrentOrderCallback. setParameter must come
 * before request(), which dereferences params. setListener must come before the reply arrives.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.request.FundingItemIdRequest;
import com.obsalia.xttz.http.RequestHelper;

public class PlaceCurrentOrderRequest {
	
	private FundingItemIdRequest params = null;
		long requestId = 0;
		RequestListener listener = null;

	public int request(){
		return RequestHelper.post("/rest/funding/placeCurrentOrder", this.params.parseData2RequestParams(), new PlaceCurrentOrderCallback(this));
	}
	
	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource params){
		// A RequestParamsSource of any other type fails here with ClassCastException.
		this.params = (FundingItemIdRequest) params;
	}
	
}
