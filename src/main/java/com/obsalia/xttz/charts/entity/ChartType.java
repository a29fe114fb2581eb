package com.obsalia.xttz.charts.entity;

/**
 * What a LineChart draws: leverage profit or net value.
 */
public enum ChartType {
	LeverProfit,
	NetValue
}
