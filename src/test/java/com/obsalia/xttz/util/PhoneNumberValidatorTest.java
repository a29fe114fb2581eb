/*
 * Checks that each kind of bad phone number gets its own result: null or blank, a non-digit, too
 * few digits, and a first digit other than 1. Only an 11-digit number starting with 1 passes.
 */
package com.obsalia.xttz.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNumberValidatorTest {

	@Test
	public void eachFaultHasItsOwnResult() {
		assertEquals(NumberCheckResult.NUMBER_IS_NULL, PhoneNumberValidator.checkPhoneNumber(null));
		// A blank string counts as null.
		assertEquals(NumberCheckResult.NUMBER_IS_NULL, PhoneNumberValidator.checkPhoneNumber(" "));
		assertEquals(NumberCheckResult.NUMBER_IS_NOT_NUMBER, PhoneNumberValidator.checkPhoneNumber("1380013800a"));
		assertEquals(NumberCheckResult.NUMBER_TOO_SHORT, PhoneNumberValidator.checkPhoneNumber("1380013"));
		assertEquals(NumberCheckResult.NUMBER_START_NOT_ONE, PhoneNumberValidator.checkPhoneNumber("23800138000"));
		assertEquals(NumberCheckResult.CHECK_SUCCESS, PhoneNumberValidator.checkPhoneNumber("13800138000"));
	}
}
