/*
 * Posts the top-user stock-trade call with no parameters. setListener supplies the tag and
 * listener that the callback reads from these package-visible fields.
 */
package com.obsalia.xttz.topusertrade;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class TopUserStockTradeRequest {
	long requestTag = 0;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/stockTrade/topUserStockTrade",
				null, new TopUserStockTradeCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		this.requestTag = tag;
		this.listener = listener;
	}

	/**
	 * The argument is ignored, because the post sends null parameters.
	 */
	public void setParameter(RequestParamsSource s) {

	}
}
