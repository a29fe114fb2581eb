package com.obsalia.xttz.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字显示格式: 千分位, 以及 万/亿 单位
 */
public class NumberFormatUtil {

	/** 千分位, 两位小数: 1234567.891 -> "1,234,567.89" */
	public static String formatThousandsAry(double value) {
		return format("#,##0.00", value);
	}

	/** 千分位: 1234567 -> "1,234,567" */
	public static String formatThousandsAry(int value) {
		return format("#,##0", value);
	}

	/** 不足一万原样, 一万起以万为单位, 一亿起以亿为单位, 最多两位小数: 123456 -> "12.35万" */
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
