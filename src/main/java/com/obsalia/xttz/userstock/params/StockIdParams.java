/*
 * Carries the stock id for the support-info query and turns it into request parameters with a
 * single "stockId" entry, which is null until setStockId is called.
 */
package com.obsalia.xttz.userstock.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 方法：/rest/userStock/getSupportInfo
 */
public class StockIdParams implements RequestParamsSource {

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
