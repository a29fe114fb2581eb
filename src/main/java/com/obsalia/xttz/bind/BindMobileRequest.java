/*
 * Sends the mobile-binding call. setParameter stores a BindMobileParams, and request() posts its
 * fields with a BindMobileResponseHandler that reports back through this object's listener and
 * requestId.
 */
package com.obsalia.xttz.bind;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.bind.params.BindMobileParams;
import com.obsalia.xttz.http.RequestHelper;

public class BindMobileRequest {
	long requestId = -1;
	private BindMobileParams params = null;	
	RequestListener listener = null;
	
	public BindMobileRequest() {
	}
	
	public int request(){
		int reqResult = -1;
		// params is used directly, so setParameter must have been given a non-null value first.
		reqResult = RequestHelper.post("/rest/gameUser/bindMobile", params.parseData2RequestParams(), new BindMobileResponseHandler(this));
		return reqResult;
	}
	
	public void setListener(long id,RequestListener listener) {
		this.requestId = id;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource source) {
		// The cast requires a BindMobileParams; any other RequestParamsSource throws
		// ClassCastException here.
		params = (BindMobileParams)source;
	}
	
}
