/*
 * Routes the stock trade post outcome to its request's listener, letting StockTradeResponse decide
 * whether a 200 body counts as success.
 */
package com.obsalia.xttz.trade.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.response.StockTradeResponse;
import com.obsalia.xttz.http.StringCallback;

public class StockTradeCallback extends StringCallback {

	final StockTradeRequest request;
	
	public StockTradeCallback(StockTradeRequest r) {
		request = r;
	}
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		if(request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		// parseStr may replace the singleton with the reply or the cached copy, so the error
		// message below comes from whichever object it left.
		if(StockTradeResponse.instance().parseStr(content)) {
			if(request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.requestId);
			}
		}else {
			if(request.listener instanceof RequestListener) {
				request.listener.requestFaield(request.requestId, 200, 
						StockTradeResponse.instance().getErrorMsg());
			}
		}
	}

}
