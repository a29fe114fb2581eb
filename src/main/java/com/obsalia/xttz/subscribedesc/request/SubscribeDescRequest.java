/*
 * Posts a subscription-description call. setParameter must supply a SubscribeDescParams and
 * setListener must supply the tag and listener before request(), because the callback reads these
 * package-visible fields.
 */
package com.obsalia.xttz.subscribedesc.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.subscribedesc.params.SubscribeDescParams;
import com.obsalia.xttz.http.RequestHelper;

public class SubscribeDescRequest {
	long requestTag = 0;
	RequestListener listener = null;
	private SubscribeDescParams params = null;

	public int request() {
		return RequestHelper.post("/rest/subscribe/getDiscribeInfo", params
				.parseData2RequestParams(), new SubscribeDescCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		this.requestTag = tag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource s) {
		// Any other RequestParamsSource fails here with a ClassCastException.
		params = (SubscribeDescParams) s;
	}
}
