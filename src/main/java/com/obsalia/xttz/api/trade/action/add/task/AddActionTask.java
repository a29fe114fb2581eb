/*
 * Sends one add-action post built from an ActionDetailParams and routes the reply to a listener
 * through AddActionCallback. Call setParameter and setListener before request(), because the
 * callback reads requestId and listener from this task when the reply arrives.
 */
package com.obsalia.xttz.api.trade.action.add.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.stockaction.detail.params.ActionDetailParams;
import com.obsalia.xttz.http.RequestHelper;

public class AddActionTask {
	/**
	 * 请求的ID。
	 */
	long requestId = 0;
	/**
	 * 请求的监听器。
	 */
	RequestListener listener = null;
	private ActionDetailParams parameters = null;

	/**
	 * Throws NullPointerException if setParameter has not supplied parameters first.
	 */
	public int request() {
		return RequestHelper.post(
				"/rest/stockTrade/addStockActionDetail",
				parameters.parseData2RequestParams(),
				new AddActionCallback(this));
	}

	public void setListener(long requestId, RequestListener requestListener) {
		this.requestId = requestId;
		listener = requestListener;
	}

	public void setParameter(RequestParamsSource parameters) {
		// Any RequestParamsSource that is not an ActionDetailParams throws ClassCastException
		// here.
		this.parameters = ((ActionDetailParams) parameters);
	}

}
