/*
 * Wraps one product id and turns it into a single "productId" request parameter.
 */
package com.obsalia.xttz.api.product.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class ProductIdParams implements RequestParamsSource {
	private long productId;

	public long getProductId() {
		return productId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// The long is written in full, so an id beyond int range, such as 3000000000, is sent as
		// "3000000000".
		params.put("productId", "" + getProductId());
		return params;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}
}
