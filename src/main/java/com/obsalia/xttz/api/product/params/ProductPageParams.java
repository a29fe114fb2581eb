/*
 * Carries a product id plus begin and end values for a paged request, and emits them in decimal
 * text as "productId", "begin" and "end".
 */
package com.obsalia.xttz.api.product.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class ProductPageParams implements RequestParamsSource {
	private long productId;
	private int begin;
	private int end;

	public int getBegin() {
		return begin;
	}

	public int getEnd() {
		return end;
	}

	public long getProductId() {
		return productId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// The fields have no initializers, so Java's defaults apply and an untouched instance
		// sends "0" for all three keys.
		params.put("productId", "" + getProductId());
		params.put("begin", "" + getBegin());
		params.put("end", "" + getEnd());
		return params;
	}

	public void setBegin(int begin) {
		this.begin = begin;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}
}
