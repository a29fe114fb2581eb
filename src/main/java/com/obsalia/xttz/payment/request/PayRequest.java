/*
 * Sends a pay order to "/rest/funding/pay". setParameter supplies the order and setListener
 * supplies the id and callback. request() then posts the order's parameters with a
 * PayResponseHandler that reports back.
 */
package com.obsalia.xttz.payment.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.funding.order.OrderParams;
import com.obsalia.xttz.http.RequestHelper;

public class PayRequest {
	/**
	 * These fields are package-private so that PayResponseHandler, in the same package, can read
	 * the id and listener when the response arrives.
	 */
	long requestId = 0;
	RequestListener listener = null;
	private OrderParams payParams = null;

	public int request() {
		// setParameter must be called first, because otherwise payParams is null and this line
		// throws NullPointerException.
		return RequestHelper.post("/rest/funding/pay",
				payParams.parseData2RequestParams(),
				new PayResponseHandler(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// The cast throws ClassCastException for any source that is not an OrderParams.
		this.payParams = (OrderParams) params;
	}
}
