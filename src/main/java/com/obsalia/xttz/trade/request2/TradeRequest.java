/*
 * Sends the add-stock-trade POST. setParameter stores the params and setListener stores the tag
 * and listener. request() posts the built parameters with a TradeCallback, which reads the tag and
 * listener back from this object when the reply arrives.
 */
package com.obsalia.xttz.trade.request2;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.trade.params2.AddStockTradeRequest;

/**
 * 功能描述:添加股票交易<br>
 * 请求方法:/rest/stockTrade/addStockTrade<br>
 */
public class TradeRequest {

	long tag = 0;

	private AddStockTradeRequest params = null;// params
	RequestListener listener = null;

	public int request() {

		// Throws NullPointerException if setParameter was never called.
		RequestParams requestParams = params.parseData2RequestParams();
		return RequestHelper.post("/rest/stockTrade/addStockTrade",
				requestParams, new TradeCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		this.tag = tag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource input) {

		// Any other RequestParamsSource type fails here with ClassCastException.
		this.params = (AddStockTradeRequest) input;

	}

}
