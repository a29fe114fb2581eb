/*
 * Wraps one order id string and hands it on as the "orderId" request parameter.
 */
package com.obsalia.xttz.api.product.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class ProductOrderParams implements RequestParamsSource {
	private String orderId = null;

	public String getOrderId() {
		return orderId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// The string is passed as is, with no conversion, and if setOrderId was never called the
		// value passed is null.
		params.put("orderId", getOrderId());
		return params;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
