/*
 * Keeps the latest add-stock-trade reply as a shared singleton. TradeCallback fills it through
 * parseStr and then reads its error message, and each parse replaces the instance outright.
 */
package com.obsalia.xttz.trade.response2;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.OrderType;

/**
 * 添加股票交易操作结果
 */
public class AddStockTradeResponse extends BaseResponse {

	private static AddStockTradeResponse sInstance = null;

	private String errorCode = null;
	private String errorMsg = null;

	/** 操作结果 */
	private OrderType status = OrderType.Default;

	private AddStockTradeResponse() {
	}

	public synchronized static AddStockTradeResponse instance() {
		if (sInstance == null) {
			sInstance = new AddStockTradeResponse();
		}

		return sInstance;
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
	public boolean parseStr(String string) {

		// The decode result is stored even when it is null, so after such a decode the next
		// instance() call builds a fresh object with null error fields.
		sInstance = JSON.parseObject(string, AddStockTradeResponse.class);
		// Only an errorCode of exactly "00" counts as success.
		return sInstance != null && "00".equals(sInstance.getErrorCode());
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
