package com.obsalia.xttz.trade.response;

import com.obsalia.xttz.util.OrderType;

public class StockTradeInfo {
	private String stockName = null;
	private String stockId = null;
	private double changePercent = 0;
	private double buyPrice = 0;
	private double close = 0;
	/**
	 * Starts at Double.MAX_VALUE rather than 0, so a missing profit stays distinct from a real
	 * zero profit.
	 */
	private double profit = Double.MAX_VALUE;
	/**
	 * Stays OrderType.Default when the JSON has no status.
	 */
	private OrderType status = OrderType.Default;
	
	
	/**
	 * @return buy price
	 */
	public double getBuyPrice() {
		return buyPrice;
	}

	/**
	 * @return close price
	 */
	public double getClose() {
		return close;
	}

	/**
	 * @return the profit
	 */
	public double getProfit() {
		return profit;
	}

	/**
	 * @return the status
	 */
	public OrderType getStatus() {
		return status;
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
	
	/**
	 * Backed by changePercent. JSON binding goes through these accessors, so renaming them changes
	 * the property name looked for.
	 */
	public double getZhangfu() {
		return changePercent;
	}
	
	/**
	 * @param buyPrice the buyPrice to set
	 */
	public void setBuyPrice(double buyPrice) {
		this.buyPrice = buyPrice;
	}

	/**
	 * @param close the close to set
	 */
	public void setClose(double close) {
		this.close = close;
	}

	/**
	 * @param profit the profit to set
	 */
	public void setProfit(double profit) {
		this.profit = profit;
	}

	
	public void setStatus(OrderType status) {
		this.status = status;
	}
	
	
	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
	
	public void setZhangfu(double changePercent) {
		this.changePercent = changePercent;
	}
}
