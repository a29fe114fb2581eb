/*
 * Turns a list of stock ids into the single request parameter "stockIdArray", joined with commas.
 */
package com.obsalia.xttz.api.trade.stock.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

import java.util.List;

/**
 * stockId数据的所有请求参数
 */
public class StockIdListParams implements RequestParamsSource {

	private List<String> stockIdList = null;

	public List<String> getStockIdList() {
		return stockIdList;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		String stockIdArray = "";
		// For ["A","B"] the loop yields "A,B", and an empty list sends "". A separator is added
		// only once the text is non-empty, so ["", "B"] yields "B".
		for (String stockId : stockIdList) {
			if (stockIdArray.length() > 0) {
				stockIdArray = stockIdArray + ",";
			}
			stockIdArray = stockIdArray + stockId;
		}
		params.put("stockIdArray", stockIdArray);
		return params;
	}

	public void setStockIdList(List<String> stockIdList) {
		this.stockIdList = stockIdList;
	}

}
