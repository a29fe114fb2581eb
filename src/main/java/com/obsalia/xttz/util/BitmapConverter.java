package com.obsalia.xttz.util;

import java.math.BigDecimal;

public class BitmapConverter {

	/** Rounds half up to digits decimals: (12.345f, 2) -> 12.35f */
	public static float getFormatFloat(float value, int digits) {
		return new BigDecimal(Float.toString(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).floatValue();
	}
}
