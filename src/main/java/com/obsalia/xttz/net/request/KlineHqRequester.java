/*
 * Posts KlineDataParams to /rest/hq/klinehq and binds a KlineHqResponseHandler to this object. The
 * handler reads listener and requestId from here when the reply comes.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.game.params.KlineDataParams;
import com.obsalia.xttz.http.RequestHelper;

public class KlineHqRequester {
	RequestListener listener = null;
	long requestId = -1;
	private KlineDataParams param = null;

	public int request() {
		return RequestHelper.post("/rest/hq/klinehq", param.parseData2RequestParams(), new KlineHqResponseHandler(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	/**
	 * Passing any other RequestParamsSource type throws ClassCastException, and request() needs
	 * this to have been set.
	 */
	public void setParameter(RequestParamsSource paramsSource) {
		this.param = (KlineDataParams) paramsSource;
	}
}
