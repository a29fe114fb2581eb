/*
 * Posts the signin call with no parameters; the callback reports to the listener and id from
 * setListener, and setParameter ignores its argument.
 */
package com.obsalia.xttz.api.signin.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class SigninRequest {
	long requestId = 0;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/base/signin", null, new SigninCallback(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
	}
}
