/*
 * Turns the HTTP outcome of a hot-stock post into a success or failure report for the listener
 * held by the HotStockRequest that created it.
 */
package com.obsalia.xttz.hotstock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.trade.hot.response.HotStockResult;
import com.obsalia.xttz.http.StringCallback;

public class HotStockCallback extends StringCallback {

	final HotStockRequest request;
	
	public HotStockCallback(HotStockRequest r) {
		request = r;
	}
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// instanceof is false for null, so a request with no listener set gets no notification.
		if(request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		if(HotStockResult.instance().parseStr(content)) {
			if(request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.requestId);
			}
		}else {
			// The HTTP call succeeded but the shared result rejected the body, so 200 is passed
			// with the result's own error message.
			if(request.listener instanceof RequestListener) {
				request.listener.requestFaield(request.requestId, 200, 
						HotStockResult.instance().getErrorMsg());
			}
		}
	}

}
