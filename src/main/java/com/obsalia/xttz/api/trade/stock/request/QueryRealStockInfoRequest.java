/*
 * Posts the real-time quote query with the comma-joined ids from a StockIdListParams and hands the
 * reply to a QueryRealStockInfoCallback, which reads listener and listenerId from this object.
 * setParameter must run before request().
 */
package com.obsalia.xttz.api.trade.stock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.trade.stock.params.StockIdListParams;
import com.obsalia.xttz.http.RequestHelper;

public class QueryRealStockInfoRequest {
	long listenerId = 0;
	private StockIdListParams params = null;
	RequestListener listener = null;

	public int request()
	{
		return RequestHelper.post("/rest/stockTrade/queryRealStockInfo",
                params.parseData2RequestParams(),
				new QueryRealStockInfoCallback(this));
	}

	public void setListener(long listenerId, RequestListener listener) {
		this.listenerId = listenerId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// The cast throws ClassCastException unless the argument is a StockIdListParams.
		this.params = (StockIdListParams)params;
	}
}
