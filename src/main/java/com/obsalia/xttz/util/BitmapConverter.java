package com.obsalia.xttz.util;

import java.math.BigDecimal;

public class BitmapConverter {

	/** 四舍五入保留 digits 位小数: (12.345f, 2) -> 12.35f */
	public static float getFormatFloat(float value, int digits) {
		return new BigDecimal(Float.toString(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).floatValue();
	}
}
