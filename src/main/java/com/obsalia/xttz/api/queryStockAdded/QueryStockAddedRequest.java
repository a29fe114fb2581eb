/*
 * Posts a stock id to the query-stock-added endpoint; setParameter and setListener must both run
 * before request(), since the callback calls the listener directly.
 */
package com.obsalia.xttz.api.queryStockAdded;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.queryStockAdded.params.QueryStockAddedParams;
import com.obsalia.xttz.http.RequestHelper;

public class QueryStockAddedRequest {
	long requestId = 0;
	RequestListener listener = null;

	private QueryStockAddedParams params = null;

	public int request() {
		// A new callback is made per call, each reading this object's requestId and listener at
		// response time.
		return RequestHelper.post("/rest/stockTrade/queryStockAdded", params.parseData2RequestParams(), new QueryStockAddedCallback(this));
	}

	public void setListener(long request, RequestListener listener) {
		this.requestId = request;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource param) {
		params = (QueryStockAddedParams) param;
	}
}
