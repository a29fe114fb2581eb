/*
 * Posts the hot-stock query built from its HotStockRangeParams, with a HotStockCallback that reads
 * this object's listener and requestId when the reply arrives.
 */
package com.obsalia.xttz.hotstock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.trade.hot.params.HotStockRangeParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 热股票
 */
public class HotStockRequest {

	long requestId = 0;
	private HotStockRangeParams  params = null;
	RequestListener              listener = null;
	
	/**
	 * setParameter must come first: with params null this throws NullPointerException.
	 */
	public int request() {
		return RequestHelper.post("/rest/stockTrade/queryHotStock", 
				params.parseData2RequestParams(),
				new HotStockCallback(this));
	}
	
	public void setListener(long id,RequestListener l) {
		requestId = id;
		listener = l;
	}

	public void setParameter(RequestParamsSource p) {
		// Any other RequestParamsSource type throws ClassCastException here.
		params = (HotStockRangeParams)p;
	}

}
