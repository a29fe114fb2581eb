/*
 * Holds one cancel-operation call: setParameter and setListener fill its state, then request()
 * posts the parameters and hands the response to a CancelOperationCallback that reports back under
 * the stored requestId.
 */
package com.obsalia.xttz.api.cancelOperation;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.status.params.CancelOperationParams;
import com.obsalia.xttz.http.RequestHelper;

public class CancelOperationRequest {
	long requestId = 0;
	RequestListener listener = null;
	
	private CancelOperationParams params = null;
	
	public int request() {
		// setParameter must have run first, or params is null here.
		return RequestHelper.post("/rest/stockTrade/cancelOperation", params.parseData2RequestParams(), new CancelOperationCallback(this));
	}

	public void setListener(long request, RequestListener listener) {
		this.requestId = request;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource param) {
		this.params = (CancelOperationParams) param;
	}
}
