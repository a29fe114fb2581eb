/*
 * Posts the parameters of a StockActionParams to the stock action list endpoint, and the callback
 * notifies the listener stored here.
 */
package com.obsalia.xttz.stockaction.list.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.stockaction.list.params.StockActionParams;
import com.obsalia.xttz.http.RequestHelper;

public class StockActionListRequest {

	long listenerId = 0;
	RequestListener listener = null;
	private StockActionParams params = null;
	
	public int request() {
		// setParameter must run before this call, since params is dereferenced directly.
		return RequestHelper.post("/rest/stockTrade/getStockActionList", params.parseData2RequestParams(), new StockActionListCallback(this));
	}
	
	public void setListener(long id, RequestListener l) {
		listenerId = id;
		listener = l;
	}
	
	public void setParameter(RequestParamsSource source) {
		// A source that is not a StockActionParams throws ClassCastException.
		this.params = (StockActionParams)source;
	}
}
