/*
 * Holds a stock id and a trend direction for the support and oppose calls. Only the id becomes a
 * request parameter, while StockOperateRequest reads the direction to pick the endpoint.
 */
package com.obsalia.xttz.userstock.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.util.TrendDirection;

/**
 * 方法:/rest/userStock/opposeStock
 * 方法：/rest/userStock/supportStock
 */
public class StockTypeParams implements RequestParamsSource {

	private String stockId = null;// stockId
	/**
	 * Defaults to Bear, so a caller that never sets a type is routed to the oppose endpoint.
	 */
	private TrendDirection type = TrendDirection.Bear;
	
	public String getStockId() {
		return stockId;
	}

	public TrendDirection getType() {
		return type;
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

	public void setType(TrendDirection type) {
		this.type = type;
	}

}
