/*
 * Holds one product id for a query and emits it as the "productId" request parameter, which is "0"
 * when the id was never set.
 */
package com.obsalia.xttz.api.product.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class ProductIdQueryParams implements RequestParamsSource {
	private long productId = 0L; // 产品id

	public long getProductId() {
		return productId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// A fresh RequestParams is built on each call and holds only this one key.
		params.put("productId", "" + getProductId());
		return params;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

}
