/*
 * Maps each dimension resource name to an int id; the size itself lives in the resources and is
 * looked up through that id. The 39 ids run from 0x7f080000 to 0x7f080026, one apart, in ascending
 * character-code order of name.
 */
package com.obsalia.xttz;

/**
 * Callers keep a copy of each value from the time they were compiled, so renumbering here does not
 * reach a caller until it is rebuilt.
 */
public final class R$dimen {
	public static final int act_horizontal_margin = 0x7f080000;
	public static final int act_margin = 0x7f080001;
	public static final int act_vertical_margin = 0x7f080002;
	public static final int bottom_tab_font_size = 0x7f080003;
	public static final int bottom_tab_padding_drawable = 0x7f080004;
	public static final int bottom_tab_padding_up = 0x7f080005;
	public static final int common_navigationbar_height = 0x7f080006;
	/**
	 * font_size_01 to font_size_09 take 0x07 to 0x0f in the low bits, and font_size_normal follows
	 * at 0x10 because the digit 0 sorts before the letter n.
	 */
	public static final int font_size_01 = 0x7f080007;
	public static final int font_size_02 = 0x7f080008;
	public static final int font_size_03 = 0x7f080009;
	public static final int font_size_04 = 0x7f08000a;
	public static final int font_size_05 = 0x7f08000b;
	public static final int font_size_06 = 0x7f08000c;
	public static final int font_size_07 = 0x7f08000d;
	public static final int font_size_08 = 0x7f08000e;
	public static final int font_size_09 = 0x7f08000f;
	public static final int font_size_normal = 0x7f080010;
	public static final int item_height = 0x7f080011;
	public static final int key_height = 0x7f080012;
	public static final int line_size = 0x7f080013;
	public static final int listview_divider_line_height = 0x7f080014;
	/**
	 * Upper-case letters compare by character code too: portfolioItemInfoIconColWidth (0x16) comes
	 * before portfolioItemInfoIconNameColWidth (0x17) because C is below N.
	 */
	public static final int portfolioFunctionBarHeight = 0x7f080015;
	public static final int portfolioItemInfoIconColWidth = 0x7f080016;
	public static final int portfolioItemInfoIconNameColWidth = 0x7f080017;
	public static final int portfolioItemInfoPriceColWidth = 0x7f080018;
	public static final int portfolioItemInfoRisDecColWidth = 0x7f080019;
	public static final int portfolioStockInfoItemHeight = 0x7f08001a;
	public static final int text_size_01 = 0x7f08001b;
	public static final int text_size_02 = 0x7f08001c;
	public static final int text_size_03 = 0x7f08001d;
	public static final int text_size_04 = 0x7f08001e;
	public static final int text_size_05 = 0x7f08001f;
	public static final int text_size_06 = 0x7f080020;
	public static final int text_size_07 = 0x7f080021;
	public static final int text_size_08 = 0x7f080022;
	public static final int view_bottom_margin = 0x7f080023;
	public static final int view_left_margin = 0x7f080024;
	public static final int view_right_margin = 0x7f080025;
	/**
	 * view_top_margin holds the highest id, 0x7f080026, which is index 38 counting from zero at
	 * act_horizontal_margin.
	 */
	public static final int view_top_margin = 0x7f080026;
}
