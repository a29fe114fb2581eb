/*
 * Carries the stock id, detail text and share count for a delete-stock-trade call and flattens
 * them into string form parameters.
 */
package com.obsalia.xttz.api.delStockTrade.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class DelStockTradeParams implements RequestParamsSource {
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
		params.put("detail", getDetail());
		// The int share is sent as its decimal text, e.g. 100 becomes "100"; an unset share sends
		// "0".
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
