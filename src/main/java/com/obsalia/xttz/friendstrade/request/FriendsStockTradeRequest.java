/*
 * Posts to the friends stock trade endpoint with no body parameters; the callback reads listenerId
 * and listener when the response arrives.
 */
package com.obsalia.xttz.friendstrade.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class FriendsStockTradeRequest {
	
	long listenerId = 0;
	RequestListener listener = null;
	
	public int request() {
		return RequestHelper.post("/rest/stockTrade/friendsStockTrade", null, new FriendsStockTradeCallback(this));
	}
	
	/**
	 * Call before request() to be notified.
	 */
	public void setListener(long id, RequestListener l) {
		listenerId = id;
		listener = l;
	}
	
	public void setParameter(RequestParamsSource source) {
		
	}

}
