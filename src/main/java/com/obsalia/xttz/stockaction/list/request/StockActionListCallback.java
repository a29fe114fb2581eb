/*
 * Routes the stock action list response to the request's listener, storing a parsed body in the
 * shared StockActionListResult before reporting.
 */
package com.obsalia.xttz.stockaction.list.request;

import com.obsalia.xttz.stockaction.list.result.StockActionListResult;
import com.obsalia.xttz.http.StringCallback;

public class StockActionListCallback extends StringCallback {
	
	final StockActionListRequest request;
	
	public StockActionListCallback(StockActionListRequest request) {
		super();
		this.request = request;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// Only the status code and body are forwarded; the Throwable is not passed on.
		request.listener.requestFaield(request.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (StockActionListResult.instance().parseStr(content)) {
			request.listener.requestSuccess(request.listenerId);
		} else {
			// Status 200 flags a reply that arrived but was not accepted.
			request.listener.requestFaield(request.listenerId, 200, StockActionListResult.instance().getErrorMsg());
		}
	}
}
