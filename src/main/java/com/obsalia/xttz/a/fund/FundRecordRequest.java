/*
 * Posts the fund-record query built from a ProductParams and hands the reply to
 * FundRecordCallback.
 */
package com.obsalia.xttz.a.fund;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.product.params.ProductParams;
import com.obsalia.xttz.http.RequestHelper;

public class FundRecordRequest {
	long requestTag = -1;
	
	private ProductParams params = null;
	
	RequestListener listener = null;
	
	public int request() {
		// setParameter must have been called with a ProductParams first, because params is
		// dereferenced here; the callback also needs a listener from setListener.
		return RequestHelper.post("/rest/funding/getFundRecord", 
				params.parseData2RequestParams(), 
				new FundRecordCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		requestTag = tag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		this.params = (ProductParams) params;
	}
}
