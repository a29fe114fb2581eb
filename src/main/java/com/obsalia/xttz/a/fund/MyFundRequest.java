/*
 * Posts the my-fund query with no parameters and hands the reply to MyFundCallback.
 */
package com.obsalia.xttz.a.fund;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class MyFundRequest {
	long requestTag = 0;
	
	RequestListener listener = null;
	
	public int request() {
		return RequestHelper.post("/rest/funding/getMyFund", 
				null, 
				new MyFundCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		requestTag = tag;
		this.listener = listener;
	}

	/**
	 * Parameters are ignored; only setListener has to run before request.
	 */
	public void setParameter(RequestParamsSource params) {
	}
}
