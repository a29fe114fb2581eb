/*
 * Plain data holder for one candlestick row, with the same shape as KlineBar.
 * KlineResponse.parseJsonObj fills it from an array of at least eight entries, and callers read it
 * back through the getters.
 */
package com.obsalia.xttz.market;

public class KlineItem {
	/**
	 * date and time keep the strings from array slots 0 and 1. open, high, low, close, count and
	 * price come from slots 2 to 7 and default to 0.
	 */
	private String date = null;
	private String time = null;
	private double open = 0d;
	private double high = 0d;
	private double low = 0d;
	private double close = 0d;
	private double count = 0d;
	private double price = 0d;

	public double getClose() {
		return close;
	}

	public double getCount() {
		return count;
	}

	public String getDate() {
		return date;
	}

	public double getHigh() {
		return high;
	}

	public double getLow() {
		return low;
	}

	public double getOpen() {
		return open;
	}

	public double getPrice() {
		return price;
	}

	public String getTime() {
		return time;
	}

	public void setClose(double close) {
		this.close = close;
	}

	public void setCount(double count) {
		this.count = count;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setHigh(double high) {
		this.high = high;
	}

	public void setLow(double low) {
		this.low = low;
	}

	public void setOpen(double open) {
		this.open = open;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
