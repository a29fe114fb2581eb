/*
 * Holds one k-line bar: a time string, a current price, an average price, a cumulative volume and
 * a cumulative amount, which KlineResponse fills from the first five items of one bar array.
 */
package com.obsalia.xttz.stock.kline;

/**
 * 一个bar图模型
 */
public class KlineBar {
	private String time = null;// 时间
	private double currentPrice = 0;// 当前价格
	private double avgPrice = 0;// 均价
	/**
	 * Boxed Long, so setTotalCount(null) is accepted and getTotalCount() then returns null;
	 * KlineResponse sets it from bar.getLong(3).
	 */
	private Long totalCount = 0L;// 累计量
	private double totalPrice = 0;// 累计额

	public KlineBar() {
		super();
	}

	public double getAvgPrice() {
		return avgPrice;
	}

	public double getCurrentPrice() {
		return currentPrice;
	}

	public String getTime() {
		return time;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setAvgPrice(double avgPrice) {
		this.avgPrice = avgPrice;
	}

	public void setCurrentPrice(double currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

}
