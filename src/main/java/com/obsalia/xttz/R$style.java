/*
 * Maps each style name to an int id, 14 in all from 0x7f090000 to 0x7f09000d, one apart in
 * character-code order of name.
 */
package com.obsalia.xttz;

public final class R$style {
	public static final int AppTheme = 0x7f090000;
	/** 自定义对话框 */
	public static final int CustomDialog = 0x7f090001;
	public static final int ProgressDialog = 0x7f090002;
	public static final int Widget_Button = 0x7f090003;
	public static final int Widget_CheckBox = 0x7f090004;
	public static final int Widget_EditText = 0x7f090005;
	public static final int Widget_ExpandableListView = 0x7f090006;
	public static final int Widget_ListView = 0x7f090007;
	public static final int Widget_RadioButton = 0x7f090008;
	public static final int Widget_TextView = 0x7f090009;
	/**
	 * Capitalized names come first: Widget_TextView at 0x09 precedes content_text_style at 0x0a
	 * because upper-case letters have lower codes.
	 */
	public static final int content_text_style = 0x7f09000a;
	public static final int dialog = 0x7f09000b;
	public static final int tab_item_text_style = 0x7f09000c;
	public static final int tab_stock_item_background = 0x7f09000d;
}
