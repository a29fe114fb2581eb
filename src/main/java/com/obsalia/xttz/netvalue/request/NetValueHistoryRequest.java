/*
 * Posts the user's net value history query from UserIdParams, with a callback that reads this
 * object's listener and requestId when the reply arrives.
 */
package com.obsalia.xttz.netvalue.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.netvalue.params.UserIdParams;
import com.obsalia.xttz.http.RequestHelper;

public class NetValueHistoryRequest {
	
	long requestId = 0;
	RequestListener listener = null;
	private UserIdParams params = null;
	
	/**
	 * Needs setParameter first; with params null this throws NullPointerException.
	 */
	public int request() {
		return RequestHelper.post("/rest/stockTrade/queryNetValueHis", 
				params.parseData2RequestParams(),
				new NetValueHistoryCallback(this));
	}
	
	
	public void setListener(long id,RequestListener l) {
		requestId = id;
		listener = l;
	}


	public void setParameter(RequestParamsSource p) {
		params = (UserIdParams)p;
	}
	
	
}
