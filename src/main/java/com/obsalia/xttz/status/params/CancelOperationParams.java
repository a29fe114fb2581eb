/*
 * Carries one stock id and turns it into request parameters with a single "stockId" entry, which
 * holds null if setStockId was never called.
 */
package com.obsalia.xttz.status.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class CancelOperationParams implements RequestParamsSource {

	private String stockId = null;
	
	public String getStockId() {
		return stockId;
	}

	@Override
	public RequestParams parseData2RequestParams() {

		RequestParams params = new RequestParams();
		params.put("stockId", getStockId());
		return params;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

}
