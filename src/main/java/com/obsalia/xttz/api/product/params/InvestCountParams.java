/*
 * Carries a product id and a share count, and writes both as decimal text under "productId" and
 * "investCount" when asked for request parameters.
 */
package com.obsalia.xttz.api.product.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class InvestCountParams implements RequestParamsSource {
	private long productId = 0; // 产品id
	private int investCount = 0; // 购买的份额数目

	public int getInvestCount() {
		return investCount;
	}

	public long getProductId() {
		return productId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		params.put("productId", "" + getProductId());
		// Both values start at 0, so a caller that sets only the product id still sends
		// investCount as "0".
		params.put("investCount", "" + getInvestCount());
		return params;
	}

	public void setInvestCount(int investCount) {
		this.investCount = investCount;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}
}
