package com.obsalia.xttz.tradehistory.response;

import com.obsalia.xttz.util.OrderType;

public class TradeHistoryItem {
	/**
	 * Stays null when the JSON has no operation, unlike StockTradeInfo's OrderType.Default, so
	 * callers must handle null.
	 */
	private OrderType operation = null;
	private String stockId = null;
	private String stockName = null;
	/**
	 * Stays 0 when the JSON lacks a time.
	 */
	private long time = 0;
	
	
	/**
	 * @return the operation
	 */
	public OrderType getOperation() {
		return operation;
	}


	/**
	 * @return the stockId
	 */
	public String getStockId() {
		return stockId;
	}

	public String getStockName() {
		return stockName;
	}
	
	public long getTime() {
		return time;
	}


	/**
	 * @param operation the operation to set
	 */
	public void setOperation(OrderType operation) {
		this.operation = operation;
	}


	/**
	 * @param stockId the stockId to set
	 */
	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
}
