package com.obsalia.xttz.charts.entity;

/**
 * One K-line stick: open, high, low, close and time.
 */
public class CandleEntry {
	private final double open;
	private final double high;
	private final double low;
	private final double close;
	private final int date;

	public CandleEntry(double open, double high, double low, double close, int date) {
		this.open = open;
		this.high = high;
		this.low = low;
		this.close = close;
		this.date = date;
	}

	public double getOpen() {
		return open;
	}

	public double getHigh() {
		return high;
	}

	public double getLow() {
		return low;
	}

	public double getClose() {
		return close;
	}

	public int getDate() {
		return date;
	}
}
