/*
 * Posts StockIdParams to /rest/hq/kline and passes itself to a KlineResponseHandler. That handler
 * reports to the listener and requestId stored here.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.game.params.StockIdParams;
import com.obsalia.xttz.http.RequestHelper;

public class KlineRequester {
	long requestId = 0;
	RequestListener listener = null;
	private StockIdParams param = null;

	public int request() {
		// If setParameter was never called, the post still goes out, with null params rather than
		// throwing.
		return RequestHelper.post("/rest/hq/kline", (null == param) ? null : param.parseData2RequestParams(),
				new KlineResponseHandler(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		this.param = (StockIdParams) params;
	}
}
