package com.obsalia.xttz.util;

/**
 * 手机号检查: 非空, 全为数字, 11 位, 首位为 1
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
		if (number.length() < 11) {
			return NumberCheckResult.NUMBER_TOO_SHORT;
		}
		if (number.charAt(0) != '1') {
			return NumberCheckResult.NUMBER_START_NOT_ONE;
		}
		return NumberCheckResult.CHECK_SUCCESS;
	}
}
