/*
 * Turns the outcome of a TradeRequest into listener calls. Transport failures pass their status
 * code and body on, while a received body is parsed into the shared AddStockTradeResponse and
 * reported as success, or as a failure with status 200.
 */
package com.obsalia.xttz.trade.request2;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.trade.response2.AddStockTradeResponse;

public class TradeCallback extends StringCallback {

	final TradeRequest request;

	public TradeCallback(TradeRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {

		// instanceof is false for null, so a request without a listener drops the result.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.tag, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {

		if (AddStockTradeResponse.instance().parseStr(content)) {

			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.tag);
			}
		} else {

			if (request.listener instanceof RequestListener) {
				// The message is read through instance() after parseStr, so it comes from the
				// object just stored. If decoding yielded null, this is a fresh object and the
				// message is null.
				request.listener.requestFaield(request.tag, 200,
						AddStockTradeResponse.instance().getErrorMsg());
			}
		}
	}
}
