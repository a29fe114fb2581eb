/*
 * Filled once when the class loads. Each entry is set in its own try, so a constant missing from
 * LoginType skips only that entry, which stays 0, a value no case uses.
 */
package com.obsalia.xttz.ota;

import com.obsalia.xttz.util.LoginType;

// maps LoginType ordinals to the case numbers of switches over LoginType
class LoginTypeSwitchMap {
	static final int[] $SwitchMap$com$obsalia$xttz$util$LoginType = new int[LoginType.values().length];

	static {
		try {
			$SwitchMap$com$obsalia$xttz$util$LoginType[LoginType.Default.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$obsalia$xttz$util$LoginType[LoginType.Plat_QQ_Login.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$obsalia$xttz$util$LoginType[LoginType.Plat_User_Login.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$obsalia$xttz$util$LoginType[LoginType.Plat_WeChat_Login.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
