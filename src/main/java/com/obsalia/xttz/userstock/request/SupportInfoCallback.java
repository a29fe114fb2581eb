/*
 * Turns the reply to a SupportInfoRequest into listener calls. A received body fills the shared
 * StockSupportInfo, so after success the counts are available through StockSupportInfo.instance().
 * On any failure the listener gets a status code and a message.
 */
package com.obsalia.xttz.userstock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.userstock.response.StockSupportInfo;

public class SupportInfoCallback extends StringCallback {

	final SupportInfoRequest request;

	public SupportInfoCallback(SupportInfoRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {

		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.tag, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {

		if (StockSupportInfo.instance().parseStr(content)) {

			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.tag);
			}
		} else {

			// After a failed parse the message is the errorMsg of the newly stored instance, which
			// is null when decoding yielded nothing.
			if (request.listener instanceof RequestListener) {
				request.listener.requestFaield(request.tag, 200, StockSupportInfo
						.instance().getErrorMsg());
			}
		}
	}
}
