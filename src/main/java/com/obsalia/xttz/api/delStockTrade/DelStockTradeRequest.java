/*
 * Posts a delete-stock-trade request built from DelStockTradeParams and lets DelStockTradeCallback
 * notify the listener under the requestId set here.
 */
package com.obsalia.xttz.api.delStockTrade;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.delStockTrade.params.DelStockTradeParams;
import com.obsalia.xttz.http.RequestHelper;

public class DelStockTradeRequest {
	long requestId = 0;
	RequestListener listener = null;

	private DelStockTradeParams params = null;
	
	public int request() {
		// The callback keeps a reference to this object and reads requestId and listener at
		// response time, so a later setListener still takes effect.
		return RequestHelper.post("/rest/stockTrade/delStockTrade", params.parseData2RequestParams(), new DelStockTradeCallback(this));
	}

	public void setListener(long request, RequestListener listener) {
		this.requestId = request;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource param) {
		this.params = (DelStockTradeParams) param;
	}
}
