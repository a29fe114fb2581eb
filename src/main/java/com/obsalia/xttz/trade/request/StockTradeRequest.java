/*
 * Posts the stock trade query for one user and first records that id on the response singleton for
 * its cache check.
 */
package com.obsalia.xttz.trade.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.trade.params.StockTradeParams;
import com.obsalia.xttz.trade.response.StockTradeResponse;
import com.obsalia.xttz.http.RequestHelper;

public class StockTradeRequest {

	long requestId = 0;
	RequestListener          listener = null;
	private StockTradeParams params = null;

	public int request() {
		// Runs before the post so the id is in place before any reply is parsed; params must
		// already be set.
		StockTradeResponse.instance().setLocalUserId(params.getUserId());
		return RequestHelper.post("/rest/stockTrade/queryStockTrade", 
				params.parseData2RequestParams(),
				new StockTradeCallback(this));
	}

	public void setListener(long id,RequestListener l) {
		requestId = id;
		listener = l;
	}

	public void setParameter(RequestParamsSource p) {
		params = (StockTradeParams)p;
	}

}
