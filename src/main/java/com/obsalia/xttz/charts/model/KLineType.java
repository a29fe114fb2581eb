package com.obsalia.xttz.charts.model;

/**
 * The period of a K-line stick.
 */
public enum KLineType {
	DAY,
	WEEK,
	MONTH,
	YEAR
}
