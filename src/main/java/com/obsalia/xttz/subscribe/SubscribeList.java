/*
 * Posts a subscribe-list request: setParameter and setListener store the parameters, the listener
 * and its id. request() sends them with a SubscribeListCallback, which reads these same fields
 * when the reply arrives.
 */
package com.obsalia.xttz.subscribe;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.subscribelist.params.SubscribeListParams;
import com.obsalia.xttz.http.RequestHelper;

public class SubscribeList {
	RequestListener listener = null;
	SubscribeListParams params = null;
	long requestId = 0;

	public int request() {
		String urlstr = "/rest/subscribe/getSubscibeList";
		// setParameter must run first; with params still null this line throws
		// NullPointerException.
		return RequestHelper.post(urlstr, params.parseData2RequestParams(),
				new SubscribeListCallback(this));
	}

	public void setListener(long id, RequestListener listener) {
		this.requestId = id;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// Throws ClassCastException unless params is a SubscribeListParams.
		this.params = (SubscribeListParams) params;
	}
}
