package com.obsalia.xttz.charts.entity;

/**
 * LineChart 画的是哪种图: 杠杆盈亏, 或净值
 */
public enum ChartType {
	LeverProfit,
	NetValue
}
