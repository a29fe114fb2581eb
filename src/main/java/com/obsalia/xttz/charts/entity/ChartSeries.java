package com.obsalia.xttz.charts.entity;

import java.util.List;

/**
 * 一条折线: 数据, 颜色, 标题, 是否显示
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
