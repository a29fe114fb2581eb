/*
 * Wraps the stock id for a query-stock-added call and turns it into a single stockId form
 * parameter.
 */
package com.obsalia.xttz.api.queryStockAdded.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class QueryStockAddedParams implements RequestParamsSource {
	private String stockId = null;

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// The id is sent as given; no empty-id check is made here.
		params.put("stockId", getStockId());
		return params;
	}

	public String getStockId() {
		return stockId;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}
}
