/*
 * Checks the number helpers: thousands separators, units 万 and 亿 above 9999, and rounding of
 * floats to two places.
 */
package com.obsalia.xttz.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatUtilTest {

	@Test
	public void amountsGetSeparatorsAndUnits() {
		// 1234567.885 rounds to .89.
		assertEquals("1,234,567.89", NumberFormatUtil.formatThousandsAry(1234567.885));
		assertEquals("-1,000", NumberFormatUtil.formatThousandsAry(-1000));
		assertEquals("9999", NumberFormatUtil.formatNumberUnit(9999));
		// 123456 is 12.3456万, shown as 12.35.
		assertEquals("12.35万", NumberFormatUtil.formatNumberUnit(123456));
		assertEquals("2.5亿", NumberFormatUtil.formatNumberUnit(250000000.0));
		assertEquals(12.35f, BitmapConverter.getFormatFloat(12.345f, 2), 0f);
	}
}
