/*
 * Parses the delete-stock-trade reply JSON with fastjson into a shared instance that callers read
 * through instance() after parseStr has run.
 */
package com.obsalia.xttz.api.delStockTrade.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.OrderType;

public class DelStockTradeResponse extends BaseResponse {
	private static DelStockTradeResponse singleton = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private OrderType status = OrderType.Default;
	
	private DelStockTradeResponse() {
	}

	public static synchronized DelStockTradeResponse instance() {
		if (singleton == null) {
			singleton = new DelStockTradeResponse();
		}
		return singleton;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public OrderType getStatus() {
		return status;
	}

	@Override
	public boolean parseStr(String str) {
		// The parsed object replaces the singleton rather than filling this one; if parsing yields
		// null, the next instance() call creates an empty object whose errorMsg is null.
		singleton = JSON.parseObject(str, DelStockTradeResponse.class);
		// Success means exactly the code "00"; any other or missing code is a failure.
		return singleton != null && "00".equals(singleton.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setStatus(OrderType status) {
		this.status = status;
	}
}
