package com.obsalia.xttz.charts.model;

/**
 * K线周期
 */
public enum KLineType {
	DAY,
	WEEK,
	MONTH,
	YEAR
}
