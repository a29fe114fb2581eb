/*
 * Reports the reply to a StockOperateRequest to its listener. Transport failures pass their status
 * code and body on. A received body counts as success only if the shared StockOperateResponse
 * parses it with code "00"; otherwise it is reported as failed with status 200.
 */
package com.obsalia.xttz.userstock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.userstock.response.StockOperateResponse;

public class StockOperateCallback extends StringCallback {

	final StockOperateRequest request;

	public StockOperateCallback(StockOperateRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {

		// instanceof also screens out a null listener.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.tag, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {

		if (StockOperateResponse.instance().parseStr(content)) {

			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.tag);
			}
		} else {

			// The message is read after parsing, from the newly stored instance, and is null when
			// decoding yielded nothing.
			if (request.listener instanceof RequestListener) {
				request.listener.requestFaield(request.tag, 200,
						StockOperateResponse.instance().getErrorMsg());
			}
		}
	}
}
