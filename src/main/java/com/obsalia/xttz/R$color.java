/*
 * Maps each color resource name to the int id that code passes wherever a color resource is
 * expected, and holds only constants, with no state or methods. The ids run without gaps from
 * 0x7f070000 to 0x7f07003a, 59 in all, but in two separate runs, so a field's place in this
 * listing does not tell its value.
 */
package com.obsalia.xttz;

/**
 * Every field is a constant variable, so Java copies its value into each class that reads it; a
 * changed value reaches those classes only when they are compiled again.
 */
public final class R$color {
	/**
	 * The first run holds fifty names, from bg_color at 0x00 to yellow at 0x31 in the low bits,
	 * each one more than the name sorted before it within that run.
	 */
	public static final int bg_color = 0x7f070000;
	public static final int bg_color_deep = 0x7f070001;
	/** 背景颜色（深） */
	public static final int bg_dark_color = 0x7f070002;
	/** 背景颜色（浅） */
	public static final int bg_light_color = 0x7f070003;
	public static final int black = 0x7f070004;
	public static final int blue = 0x7f070005;
	/** 底部字体颜色 */
	public static final int bottom_color = 0x7f070006;
	/**
	 * button_bg opens the second run at 0x32, nine names up to text_choose_destination at 0x3a; it
	 * is listed between bottom_color (0x06) and chart_netvalue_line (0x07) yet its value is 0x32,
	 * so never compute an id from a neighbour.
	 */
	public static final int button_bg = 0x7f070032;
	public static final int button_text = 0x7f070033;
	public static final int chart_netvalue_line = 0x7f070007;
	public static final int color_black_to_white = 0x7f070034;
	public static final int color_red_to_white = 0x7f070035;
	public static final int common_selector_d_color = 0x7f070008;
	public static final int common_top_title_bg_color = 0x7f070009;
	public static final int dark_blue = 0x7f07000a;
	public static final int dark_orange = 0x7f07000b;
	public static final int dark_pink = 0x7f07000c;
	public static final int dark_red = 0x7f07000d;
	/** 对话框背景色 */
	public static final int dialog_bg = 0x7f07000e;
	public static final int dialog_btn_bg_selector = 0x7f070036;
	public static final int dialog_line = 0x7f07000f;
	/** 根布局背景 */
	public static final int dialog_root_bg = 0x7f070010;
	public static final int dialog_text = 0x7f070011;
	/** 对话框标题 */
	public static final int dialog_title = 0x7f070012;
	public static final int dimgrey = 0x7f070013;
	public static final int divider_color = 0x7f070014;
	public static final int divider_grey_color = 0x7f070015;
	public static final int green = 0x7f070016;
	public static final int grey = 0x7f070017;
	public static final int kline_bottom_bg = 0x7f070018;
	public static final int kline_title_bg = 0x7f070019;
	public static final int light_grey = 0x7f07001a;
	public static final int list_normal = 0x7f07001b;
	public static final int list_press = 0x7f07001c;
	public static final int list_pressed = 0x7f07001d;
	public static final int list_text_color = 0x7f07001e;
	public static final int ll_white_to_red = 0x7f070037;
	public static final int mystocks_bg = 0x7f07001f;
	public static final int mystocks_bottombar_bg = 0x7f070020;
	public static final int mystocks_bottombar_d_bg = 0x7f070021;
	public static final int mystocks_functionbar_bg = 0x7f070022;
	public static final int open30 = 0x7f070023;
	public static final int open70 = 0x7f070024;
	public static final int orange = 0x7f070025;
	public static final int pink = 0x7f070026;
	public static final int red = 0x7f070027;
	public static final int slingTransparent = 0x7f070028;
	public static final int stock_code_text_color = 0x7f070029;
	public static final int stock_text_color = 0x7f07002a;
	public static final int tab_item_text_color = 0x7f070038;
	public static final int text_black_to_white = 0x7f070039;
	public static final int text_choose_destination = 0x7f07003a;
	public static final int text_color = 0x7f07002b;
	public static final int text_hint_color = 0x7f07002c;
	public static final int title_bg = 0x7f07002d;
	public static final int transparent = 0x7f07002e;
	/** 透明背景 */
	public static final int transparent_background = 0x7f07002f;
	public static final int white = 0x7f070030;
	public static final int yellow = 0x7f070031;
}
