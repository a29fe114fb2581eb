package com.obsalia.xttz.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number formats for display: thousands separators, and the 万/亿 units.
 */
public class NumberFormatUtil {

	/** Thousands separators, two decimals: 1234567.891 -> "1,234,567.89" */
	public static String formatThousandsAry(double value) {
		return format("#,##0.00", value);
	}

	/** Thousands separators: 1234567 -> "1,234,567" */
	public static String formatThousandsAry(int value) {
		return format("#,##0", value);
	}

	/**
	 * As it is under ten thousand, in 万 from ten thousand, in 亿 from a hundred million, with at
	 * most two decimals: 123456 -> "12.35万"
	 */
	public static String formatNumberUnit(double value) {
		double abs = Math.abs(value);
		if (abs >= 100000000d) {
			return format("0.##", value / 100000000d) + "亿";
		}
		if (abs >= 10000d) {
			return format("0.##", value / 10000d) + "万";
		}
		return format("0.##", value);
	}

	public static String formatNumberUnit(int value) {
		return formatNumberUnit((double) value);
	}

	private static String format(String pattern, double value) {
		DecimalFormat format = new DecimalFormat(pattern);
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(value);
	}
}
