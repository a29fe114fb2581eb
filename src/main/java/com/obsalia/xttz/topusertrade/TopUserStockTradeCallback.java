/*
 * Reports the outcome of the top-user stock-trade post to the listener stored on its
 * TopUserStockTradeRequest. A successful reply is parsed with the shared RecommendResponse
 * singleton, and that result decides between success and failure.
 */
package com.obsalia.xttz.topusertrade;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.recommend.response.RecommendResponse;
import com.obsalia.xttz.http.StringCallback;

public class TopUserStockTradeCallback extends StringCallback {

	final TopUserStockTradeRequest request;

	public TopUserStockTradeCallback(TopUserStockTradeRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String responseString) {
		// instanceof is false for null, so nothing is reported when no listener is set.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestTag, statusCode,
					responseString);
		}
	}

	@Override
	public void onSuccess(String response) {
		if (RecommendResponse.instance().parseStr(response)) {
			if (request.listener instanceof RequestListener)
				request.listener.requestSuccess(request.requestTag);
		} else {
			// A rejected reply is reported with status 200 and the error message from
			// RecommendResponse.
			if (request.listener instanceof RequestListener)
				request.listener.requestFaield(request.requestTag, 200,
						RecommendResponse.instance().getErrorMsg());
		}
	}

}
