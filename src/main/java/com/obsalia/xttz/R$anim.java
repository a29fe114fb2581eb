/*
 * Gives each of the six animation resources a fixed int id, from 0x7f040000 to 0x7f040005,
 * assigned one apart in ascending order of name.
 */
package com.obsalia.xttz;

public final class R$anim {
	/** 随机融资动画列表 */
	public static final int random_financing_animation_list = 0x7f040000;
	/** 随机融资动画 */
	public static final int random_financing_rotate_anim = 0x7f040001;
	public static final int rotate_anim = 0x7f040002;
	public static final int title_refersh_anim = 0x7f040003;
	/** 标准窗口动画 */
	public static final int window_dialog_in = 0x7f040004;
	public static final int window_dialog_out = 0x7f040005;
}
