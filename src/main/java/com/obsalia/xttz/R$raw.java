/*
 * Assigns ids 0x7f050000 and 0x7f050001 to two raw resources, in name order.
 */
package com.obsalia.xttz;

public final class R$raw {
	/** 摇一摇匹配声音 */
	public static final int shake_match = 0x7f050000;
	public static final int shake_sound_male = 0x7f050001;
}
