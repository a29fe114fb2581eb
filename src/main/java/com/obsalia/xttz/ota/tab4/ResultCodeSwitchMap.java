/*
 * Fills the $SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult table once, when the class
 * loads. The array is sized to the number of NumberCheckResult constants, so every ordinal is a
 * valid index. Each assignment has its own try, so a NoSuchFieldError for one constant skips only
 * that slot and the others are still set. A switch on the table's value then reaches its default
 * case for slot 0.
 */
package com.obsalia.xttz.ota.tab4;

import com.obsalia.xttz.util.NumberCheckResult;

/**
 * Maps each NumberCheckResult ordinal to a switch case number from 1 to 5. Constants not
 * listed keep slot 0.
 */
class ResultCodeSwitchMap {

	static final int[] $SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult;

	static {
		$SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult = new int[NumberCheckResult
				.values().length];

		try {
			$SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult[NumberCheckResult.CHECK_SUCCESS
					.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult[NumberCheckResult.NUMBER_IS_NULL
					.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult[NumberCheckResult.NUMBER_TOO_SHORT
					.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult[NumberCheckResult.NUMBER_START_NOT_ONE
					.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$obsalia$xttz$util$PhoneNumberCheckResult[NumberCheckResult.NUMBER_IS_NOT_NUMBER
					.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}

	}
}
