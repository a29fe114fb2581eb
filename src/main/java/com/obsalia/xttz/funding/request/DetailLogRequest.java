/*
 * Holds the request id, listener and FundingCodeRequest parameters for one POST to
 * /rest/funding/detailLog, answered by DetailLogCallback. request() dereferences params, so
 * setParameter must run first.
 */
package com.obsalia.xttz.funding.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.request.FundingCodeRequest;
import com.obsalia.xttz.http.RequestHelper;

public class DetailLogRequest {
	
	private FundingCodeRequest params = null;
		long requestId = 0;
		RequestListener listener = null;
	
		public int request(){
		return RequestHelper.post("/rest/funding/detailLog", this.params.parseData2RequestParams(), new DetailLogCallback(this));
	}
	
	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource params){
		// Any RequestParamsSource that is not a FundingCodeRequest fails here with
		// ClassCastException.
		this.params = (FundingCodeRequest) params;
	}
	
}
