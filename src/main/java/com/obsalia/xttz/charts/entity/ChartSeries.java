package com.obsalia.xttz.charts.entity;

import java.util.List;

/**
 * One line of a chart: its data, colour, title and whether it shows.
 */
public class ChartSeries<T> {
	private List<T> lineData;
	private int lineColor;
	private String title;
	private boolean display = true;

	public List<T> getLineData() {
		return lineData;
	}

	public void setLineData(List<T> lineData) {
		this.lineData = lineData;
	}

	public int getLineColor() {
		return lineColor;
	}

	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isDisplay() {
		return display;
	}
}
