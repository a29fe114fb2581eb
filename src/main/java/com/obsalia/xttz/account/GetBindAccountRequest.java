/*
 * Fetches the bound account. request() posts with no parameters and passes a
 * GetBindAccountResponseHandler tied to this object. That handler reads listener and requestId
 * when the response arrives, so setListener must be called before request().
 */
package com.obsalia.xttz.account;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class GetBindAccountRequest {
	long requestId = 0;
	RequestListener listener = null;

	public GetBindAccountRequest() {
	}

	public int request(){
		int reqResult = -1;
		reqResult = RequestHelper.post("/rest/funding/getBindAccount", null,new GetBindAccountResponseHandler(this));
		return reqResult;
	}

	public  void setListener(long id,RequestListener listener) {
		this.requestId = id;
		this.listener = listener;
	}

	/**
	 * The argument is ignored because the post sends no parameters.
	 */
	public void setParameter(RequestParamsSource source) {
	}
}
