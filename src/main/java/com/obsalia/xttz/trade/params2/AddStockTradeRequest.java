/*
 * Collects a stock id, a detail text and a share count for the add-stock-trade call, and flattens
 * them into string parameters under "stockId", "detail" and "share".
 */
package com.obsalia.xttz.trade.params2;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 方法：/rest/stockTrade/addStockTrade
 */
public class AddStockTradeRequest implements RequestParamsSource {

	private String stockId = null;
	private String detail = null;
	private int share = 0;

	public String getDetail() {
		return detail;
	}

	public int getShare() {
		return share;
	}

	public String getStockId() {
		return stockId;
	}

	@Override
	public RequestParams parseData2RequestParams() {

		RequestParams params = new RequestParams();
		params.put("stockId", getStockId());
		// A null detail is sent as an empty string, while stockId is passed through even when it
		// is null.
		params.put("detail", getDetail() == null ? "" : getDetail());
		// Concatenating with "" turns the int into text, so a share of 5 is sent as "5" and an
		// unset share as "0".
		params.put("share", "" + getShare());

		return params;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setShare(int share) {
		this.share = share;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

}
