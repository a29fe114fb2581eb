/*
 * Posts the signin status query with no parameters; setListener supplies the id and listener the
 * callback reports to, and setParameter ignores its argument.
 */
package com.obsalia.xttz.api.signin.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class IsSigninRequest {
	long requestId = 0;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/base/isSignin", null, new IsSigninCallback(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
	}
}
