/*
 * Sends a support or oppose vote for a stock. The direction in the StockTypeParams chooses the
 * endpoint, and the params supply the stock id. A StockOperateCallback reports the reply using the
 * tag and listener stored by setListener.
 */
package com.obsalia.xttz.userstock.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.userstock.params.StockTypeParams;

/**
 * 功能描述:支持或反对一个股票<br>
 * 请求方法:/rest/userStock/opposeStock<br>
 * 请求方法:/rest/userStock/supportStock
 */
public class StockOperateRequest {

	long tag = 0;

	private StockTypeParams params = null;// params
	RequestListener listener = null;

	public int request() {

		String method = "";
		// Bear maps to the oppose endpoint and Bull to the support endpoint. Any other value
		// leaves the path empty, and a null type makes the switch throw NullPointerException.
		switch (params.getType()) {
		case Bear:
			method = "/rest/userStock/opposeStock";
			break;
		case Bull:
			method = "/rest/userStock/supportStock";
			break;
		default:
			break;
		}

		// Throws NullPointerException earlier, at the switch, if setParameter was never called.
		RequestParams requestParams = params.parseData2RequestParams();
		return RequestHelper.post(method, requestParams,
				new StockOperateCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		this.tag = tag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource input) {

		// Passing anything other than StockTypeParams throws ClassCastException.
		this.params = (StockTypeParams) input;

	}

}
