/*
 * Posts an add-subscription call. setParameter must supply a SubscribeAddParams and setListener
 * must supply the tag and listener before request(), because the callback reads these
 * package-visible fields.
 */
package com.obsalia.xttz.subscribeadd.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.subscribeadd.params.SubscribeAddParams;
import com.obsalia.xttz.http.RequestHelper;

public class SubscribeAddRequest {
	long requestTag = 0;
	RequestListener listener = null;
	private SubscribeAddParams params = null;

	public int request() {
		return RequestHelper.post("/rest/subscribe/addSubscribe", params
				.parseData2RequestParams(), new SubscribeAddCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		this.listener = listener;
		this.requestTag = tag;
	}

	public void setParameter(RequestParamsSource s) {
		// Any other RequestParamsSource fails here with a ClassCastException.
		params = (SubscribeAddParams) s;
	}
}
