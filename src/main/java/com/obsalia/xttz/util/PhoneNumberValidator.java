/*
 * Checks a trimmed mobile number and returns the first failing result, in this order: blank,
 * non-digits, length other than 11, then a first digit other than 1; e.g. "12345" fails on length.
 */
package com.obsalia.xttz.util;

/**
 * Mobile number check: not empty, digits only, 11 long, starting with 1.
 */
public class PhoneNumberValidator {

	public static NumberCheckResult checkPhoneNumber(String number) {
		if (number == null || number.trim().length() == 0) {
			return NumberCheckResult.NUMBER_IS_NULL;
		}
		number = number.trim();
		if (!number.matches("[0-9]+")) {
			return NumberCheckResult.NUMBER_IS_NOT_NUMBER;
		}
		if (number.length() != 11) {
			return NumberCheckResult.NUMBER_TOO_SHORT;
		}
		if (number.charAt(0) != '1') {
			return NumberCheckResult.NUMBER_START_NOT_ONE;
		}
		return NumberCheckResult.CHECK_SUCCESS;
	}
}
