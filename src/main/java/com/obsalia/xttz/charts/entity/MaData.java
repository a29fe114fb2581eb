package com.obsalia.xttz.charts.entity;

/**
 * One volume bar, from low to high, in its rise or fall colour.
 */
public class MaData {
	private final double high;
	private final double low;
	private final int date;
	private final int color;

	public MaData(double high, double low, int date, int color) {
		this.high = high;
		this.low = low;
		this.date = date;
		this.color = color;
	}

	public double getHigh() {
		return high;
	}

	public double getLow() {
		return low;
	}

	public int getDate() {
		return date;
	}

	public int getColor() {
		return color;
	}
}
