package com.obsalia.xttz.util;

/**
 * 图表上的成交量标签, 格式同 NumberFormatUtil.formatNumberUnit
 */
public class NumberFormatUtils {

	public static String formatNumberUnit(int value) {
		return NumberFormatUtil.formatNumberUnit(value);
	}
}
