/*
 * Posts a parameterless request for the win info list and routes the reply through a
 * WinInfoHandler. setParameter ignores its argument.
 */
package com.obsalia.xttz.a.bet.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class WinInfoRequest {
	long requestId = -1;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/other/wininfoList", null, new WinInfoHandler(this));
	}

	public void setListener(long id, RequestListener lis) {
		requestId = id;
		listener = lis;
	}

	public void setParameter(RequestParamsSource para) {
	}
}
