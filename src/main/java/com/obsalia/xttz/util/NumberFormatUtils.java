package com.obsalia.xttz.util;

/**
 * Volume labels on the charts, formatted as NumberFormatUtil.formatNumberUnit does.
 */
public class NumberFormatUtils {

	public static String formatNumberUnit(int value) {
		return NumberFormatUtil.formatNumberUnit(value);
	}
}
