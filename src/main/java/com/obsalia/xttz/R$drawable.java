/*
 * Holds one int constant per drawable name for the com.obsalia.xttz package, in the shape of an
 * Android R.drawable id table. Other code looks up a drawable by naming one of these fields. The
 * class has no methods, no shared mutable state and no required call order. Every value shares the
 * high bits 0x7f02. The constants fill 0x7f020000 through 0x7f0202ee with no gaps: most rise by
 * one down the list, and nine are placed out of sequence after the main run.
 */
package com.obsalia.xttz;

/**
 * The class is final, so no subclass can add or shadow an id. It declares no constructor, so the
 * implicit public one exists, but an instance would carry no state because every member is static.
 */
public final class R$drawable {
    /**
     * Every field here is public static final int with a constant initializer, so Java treats each
     * as a compile-time constant. Referencing classes copy the number into their own class files,
     * so changing a value here without recompiling them leaves them using the old number. The same
     * rule lets these names serve as switch case labels. Two equal values would make such a switch
     * fail to compile with duplicate case labels. This first entry starts the sequential run at
     * 0x7f020000.
     */
    public static final int action_assistant_content_bg=0x7f020000;
    public static final int action_content_bg=0x7f020001;
    public static final int action_date_bg=0x7f020002;
    public static final int action_type_bg_blue=0x7f020003;
    public static final int action_type_bg_darkgrey=0x7f020004;
    public static final int action_type_bg_green=0x7f020005;
    public static final int action_type_bg_orange=0x7f020006;
    public static final int action_type_bg_red=0x7f020007;
    public static final int action_type_bg_yellow=0x7f020008;
    public static final int action_type_left_pot=0x7f020009;
    public static final int aixin=0x7f02000a;
    public static final int alert_float_view_bg=0x7f02000b;
    public static final int appwidget_add=0x7f02000c;
    public static final int arrow=0x7f02000d;
    public static final int arrow_down=0x7f02000e;
    public static final int auth_follow_cb_chd=0x7f02000f;
    public static final int auth_follow_cb_unc=0x7f020010;
    public static final int auth_title_back=0x7f020011;
    public static final int ballot_bear=0x7f020012;
    public static final int ballot_bear_pressed=0x7f020013;
    public static final int ballot_bull=0x7f020014;
    public static final int ballot_bull_pressed=0x7f020015;
    public static final int ballot_comment_ico=0x7f020016;
    public static final int ballot_hot_ico=0x7f020017;
    public static final int ballot_left_bg=0x7f020018;
    public static final int ballot_pk_ico=0x7f020019;
    public static final int ballot_right_bg=0x7f02001a;
    /**
     * banner_1, banner_2 and banner_3 hold the consecutive values 0x7f02001b, 0x7f02001c and
     * 0x7f02001d. So banner_3 minus banner_1 is 2.
     */
    public static final int banner_1=0x7f02001b;
    public static final int banner_2=0x7f02001c;
    public static final int banner_3=0x7f02001d;
    public static final int banner_pot=0x7f02001e;
    public static final int banner_pot_selected=0x7f02001f;
    public static final int bg=0x7f020020;
    public static final int bg_gerenzhongxin=0x7f020021;
    public static final int big_arrow=0x7f020022;
    public static final int big_tran_divider=0x7f020023;
    public static final int btn_back_nor=0x7f020024;
    public static final int btn_cancel_back=0x7f020025;
    public static final int btn_circle_action_selector=0x7f020026;
    public static final int btn_circle_add_photo_selector=0x7f020027;
    public static final int btn_circle_add_stock_selector=0x7f020028;
    public static final int btn_circle_send_moments_selector=0x7f020029;
    public static final int btn_com_delete_ico_selector=0x7f02002a;
    public static final int btn_com_search_stock_selector=0x7f02002b;
    public static final int btn_default_selector=0x7f02002c;
    public static final int btn_grail_bear_selector=0x7f02002d;
    public static final int btn_grail_cow_selector=0x7f02002e;
    /**
     * btn_gray_normal, btn_gray_pressed and btn_gray_selector take 0x7f02002f, 0x7f020030 and
     * 0x7f020031. Nothing in the numbers ties them together beyond adjacency, so code needing all
     * three must name each one.
     */
    public static final int btn_gray_normal=0x7f02002f;
    public static final int btn_gray_pressed=0x7f020030;
    public static final int btn_gray_selector=0x7f020031;
    public static final int btn_green_normal=0x7f020032;
    public static final int btn_green_pressed=0x7f020033;
    public static final int btn_green_selector=0x7f020034;
    public static final int btn_guess_grail_charts_selector=0x7f020035;
    public static final int btn_guide_skip_selector=0x7f020036;
    public static final int btn_ico_qq_selector=0x7f020037;
    public static final int btn_ico_qzone_selector=0x7f020038;
    public static final int btn_ico_sinaweibo_selector=0x7f020039;
    public static final int btn_ico_wechat_friends_selector=0x7f02003a;
    public static final int btn_ico_wechat_selector=0x7f02003b;
    public static final int btn_join_component_selector=0x7f02003c;
    public static final int btn_keyboard_key=0x7f02003d;
    public static final int btn_kline_rank_pk_selector=0x7f02003e;
    public static final int btn_kline_rate_selector=0x7f02003f;
    public static final int btn_lever_fall_selector=0x7f020040;
    public static final int btn_lever_raise_selector=0x7f020041;
    public static final int btn_line_normal2x=0x7f020042;
    public static final int btn_line_pressed2x=0x7f020043;
    public static final int btn_list_bg_selector=0x7f020044;
    public static final int btn_login_qq_selector=0x7f020045;
    public static final int btn_login_sina_selector=0x7f020046;
    public static final int btn_login_wechat_selector=0x7f020047;
    public static final int btn_normal=0x7f020048;
    /**
     * Breaks the sequence: btn_normal just above is 0x7f020048, but this entry jumps to
     * 0x7f0202e6, the first value after the last sequential one (zhifubao, 0x7f0202e5). Code must
     * not assume neighbouring names have neighbouring values.
     */
    public static final int btn_normal_color=0x7f0202e6;
    /**
     * The sequence resumes here at 0x7f020049, exactly one above btn_normal. The out-of-order
     * btn_normal_color between them consumed no slot in the main run.
     */
    public static final int btn_paihangbang_normal=0x7f020049;
    public static final int btn_paihangbang_pressed=0x7f02004a;
    public static final int btn_paihangbang_selector=0x7f02004b;
    public static final int btn_pressed=0x7f02004c;
    /**
     * Another out-of-sequence value: btn_pressed_color is 0x7f0202e7, one above btn_normal_color.
     * btn_pressed just above is 0x7f02004c, and btn_radio below continues the main run at
     * 0x7f02004d.
     */
    public static final int btn_pressed_color=0x7f0202e7;
    public static final int btn_radio=0x7f02004d;
    public static final int btn_random_financing_pay_selector=0x7f02004e;
    public static final int btn_stock_add_selector=0x7f02004f;
    public static final int btn_stock_ballot_bear_selector=0x7f020050;
    public static final int btn_stock_ballot_bull_selector=0x7f020051;
    public static final int btn_stock_del_selector=0x7f020052;
    public static final int btn_stock_lever_selector=0x7f020053;
    public static final int btn_stock_time_machine_selector=0x7f020054;
    public static final int btn_stock_will_cancel_selector=0x7f020055;
    public static final int btn_title_back_selector=0x7f020056;
    public static final int btn_title_charts=0x7f020057;
    public static final int btn_title_close_selector=0x7f020058;
    public static final int btn_title_refersh_selector=0x7f020059;
    public static final int btn_title_share_selector=0x7f02005a;
    public static final int btn_tm_buy_selector=0x7f02005b;
    public static final int btn_tm_choosed_stock_selector=0x7f02005c;
    public static final int btn_tm_hold_selector=0x7f02005d;
    public static final int btn_tm_random_match_selector=0x7f02005e;
    public static final int btn_tm_sell_selector=0x7f02005f;
    public static final int btn_tm_watch_selector=0x7f020060;
    public static final int btn_touxiang_selector=0x7f020061;
    public static final int btn_train_guess_grail_selector=0x7f020062;
    public static final int btn_train_lever_selector=0x7f020063;
    public static final int btn_train_match_selector=0x7f020064;
    public static final int btn_train_time_machine_selector=0x7f020065;
    public static final int btn_wodezhanji_normal=0x7f020066;
    public static final int btn_wodezhanji_pressed=0x7f020067;
    public static final int btn_wodezhanji_selector=0x7f020068;
    public static final int checkbox_a=0x7f020069;
    public static final int checkbox_b=0x7f02006a;
    public static final int checkbox_rss_selector=0x7f02006b;
    public static final int checkbox_selected=0x7f02006c;
    public static final int checkbox_selector=0x7f02006d;
    public static final int checkbox_unselected=0x7f02006e;
    public static final int circle_action=0x7f02006f;
    public static final int circle_action_comment_ico=0x7f020070;
    public static final int circle_action_pressed=0x7f020071;
    public static final int circle_action_support_ico=0x7f020072;
    public static final int circle_add_photo=0x7f020073;
    public static final int circle_add_photo_pressed=0x7f020074;
    public static final int circle_add_stock=0x7f020075;
    public static final int circle_add_stock_pressed=0x7f020076;
    public static final int circle_btn_comment=0x7f020077;
    public static final int circle_btn_comment_pressed=0x7f020078;
    public static final int circle_btn_support=0x7f020079;
    public static final int circle_btn_support_pressed=0x7f02007a;
    public static final int circle_comment_send=0x7f02007b;
    public static final int circle_comment_send_pressed=0x7f02007c;
    public static final int circle_item_bg=0x7f02007d;
    public static final int circle_message_bg=0x7f02007e;
    public static final int circle_new_message_bg=0x7f02007f;
    public static final int circle_photo_default=0x7f020080;
    public static final int circle_pop_comment_selector=0x7f020081;
    public static final int circle_pop_support_selector=0x7f020082;
    public static final int circle_top_ico=0x7f020083;
    public static final int circle_unread_bg=0x7f020084;
    public static final int color_auth_selector=0x7f020085;
    public static final int com_add=0x7f020086;
    public static final int com_add_pressed=0x7f020087;
    public static final int com_bid_buy=0x7f020088;
    public static final int com_bid_sell=0x7f020089;
    public static final int com_cancel=0x7f02008a;
    public static final int com_cancel_pressed=0x7f02008b;
    public static final int com_cancel_selector=0x7f02008c;
    public static final int com_delete=0x7f02008d;
    public static final int com_delete_ico=0x7f02008e;
    public static final int com_delete_pressed=0x7f02008f;
    public static final int com_more=0x7f020090;
    public static final int com_more_pressed=0x7f020091;
    public static final int com_more_selector=0x7f020092;
    public static final int com_netvalue_bg=0x7f020093;
    public static final int com_newman_explain=0x7f020094;
    public static final int com_search_logo=0x7f020095;
    public static final int com_search_logo_pressed=0x7f020096;
    public static final int com_setting_bar_bg=0x7f020097;
    public static final int com_setting_bar_silder=0x7f020098;
    public static final int com_setting_warning=0x7f020099;
    public static final int common_listview_selected_bg=0x7f02009a;
    public static final int common_listview_selector=0x7f02009b;
    public static final int common_return_back_arrow=0x7f02009c;
    public static final int component_add=0x7f02009d;
    public static final int component_delete=0x7f02009e;
    public static final int crowdfunding_arrow=0x7f02009f;
    public static final int crowdfunding_comment_ico=0x7f0200a0;
    public static final int crowdfunding_money_ico=0x7f0200a1;
    public static final int crowdfunding_product_company_ico=0x7f0200a2;
    public static final int crowdfunding_product_person_ico=0x7f0200a3;
    public static final int crowdfunding_profit_rate_ico=0x7f0200a4;
    public static final int crowdfunding_share_ico=0x7f0200a5;
    public static final int crowdfunding_stop_rate_ico=0x7f0200a6;
    public static final int crowdfunding_time_ico=0x7f0200a7;
    public static final int crowdfunding_watch_detail_ico=0x7f0200a8;
    public static final int del_icon_normal=0x7f0200a9;
    /**
     * dialog_btn_normal and dialog_btn_pressed take 0x7f0202e8 and 0x7f0202e9 from the block after
     * the main run. They sit between del_icon_normal (0x7f0200a9) and dialog_info_bg (0x7f0200aa),
     * which stay consecutive.
     */
    public static final int dialog_btn_normal=0x7f0202e8;
    public static final int dialog_btn_pressed=0x7f0202e9;
    public static final int dialog_info_bg=0x7f0200aa;
    public static final int dialog_message_add=0x7f0200ab;
    public static final int dialog_message_delete=0x7f0200ac;
    public static final int dialog_message_disable=0x7f0200ad;
    public static final int discovery_circle=0x7f0200ae;
    public static final int discovery_divider=0x7f0200af;
    public static final int discovery_game=0x7f0200b0;
    public static final int discovery_products=0x7f0200b1;
    public static final int discovery_rss=0x7f0200b2;
    public static final int discovery_sign=0x7f0200b3;
    public static final int discovery_star=0x7f0200b4;
    public static final int discovery_star_stock=0x7f0200b5;
    public static final int discovery_task=0x7f0200b6;
    public static final int discovery_train=0x7f0200b7;
    public static final int douzi=0x7f0200b8;
    public static final int edittext_back=0x7f0200b9;
    public static final int edittext_bg_focused=0x7f0200ba;
    public static final int edittext_bg_normal=0x7f0200bb;
    public static final int edittext_bg_selector=0x7f0200bc;
    public static final int fit_kline_rank_normal=0x7f0200bd;
    public static final int fit_kline_rank_pk=0x7f0200be;
    public static final int fit_kline_rank_pk_disbale=0x7f0200bf;
    public static final int fit_kline_rank_pk_pressed=0x7f0200c0;
    public static final int fit_kline_rank_selected=0x7f0200c1;
    public static final int fit_kline_top_right_bg=0x7f0200c2;
    public static final int friend_new_ico=0x7f0200c3;
    public static final int fun_new_ico=0x7f0200c4;
    public static final int game_room_calendar_ico=0x7f0200c5;
    public static final int game_room_has_register=0x7f0200c6;
    public static final int game_room_register=0x7f0200c7;
    public static final int game_room_register_end=0x7f0200c8;
    public static final int game_status_doing=0x7f0200c9;
    public static final int game_status_finish=0x7f0200ca;
    public static final int game_status_will=0x7f0200cb;
    public static final int guess_grail_bear=0x7f0200cc;
    public static final int guess_grail_bear_pressed=0x7f0200cd;
    public static final int guess_grail_charts=0x7f0200ce;
    public static final int guess_grail_charts_pressed=0x7f0200cf;
    public static final int guess_grail_cow=0x7f0200d0;
    public static final int guess_grail_cow_pressed=0x7f0200d1;
    public static final int guess_grail_digit_bg=0x7f0200d2;
    public static final int guess_grail_dotted_line=0x7f0200d3;
    public static final int guess_grail_people_txt=0x7f0200d4;
    public static final int guess_grail_vs=0x7f0200d5;
    /**
     * guide01 through guide05 (0x7f0200d6 to 0x7f0200da) and guide1 through guide7 (0x7f0200db to
     * 0x7f0200e1) are separate constants with separate values. For example, guide01 is 0x7f0200d6
     * while guide1 is 0x7f0200db, so the two spellings are not interchangeable.
     */
    public static final int guide01=0x7f0200d6;
    public static final int guide02=0x7f0200d7;
    public static final int guide03=0x7f0200d8;
    public static final int guide04=0x7f0200d9;
    public static final int guide05=0x7f0200da;
    public static final int guide1=0x7f0200db;
    public static final int guide2=0x7f0200dc;
    public static final int guide3=0x7f0200dd;
    public static final int guide4=0x7f0200de;
    public static final int guide5=0x7f0200df;
    public static final int guide6=0x7f0200e0;
    public static final int guide7=0x7f0200e1;
    /**
     * guide_01_title through guide_05_title run from 0x7f0200e2 to 0x7f0200e6. Each is five above
     * the matching guideNN entry, for example 0x7f0200d6 + 0xc = 0x7f0200e2 for the first. That
     * fixed offset holds only while no entry is inserted between them.
     */
    public static final int guide_01_title=0x7f0200e2;
    public static final int guide_02_title=0x7f0200e3;
    public static final int guide_03_title=0x7f0200e4;
    public static final int guide_04_title=0x7f0200e5;
    public static final int guide_05_title=0x7f0200e6;
    public static final int guide_know=0x7f0200e7;
    public static final int guide_skip=0x7f0200e8;
    public static final int guide_skip_pressed=0x7f0200e9;
    public static final int head_default=0x7f0200ea;
    public static final int help_banner1=0x7f0200eb;
    public static final int help_banner2=0x7f0200ec;
    public static final int help_banner3=0x7f0200ed;
    public static final int help_banner4=0x7f0200ee;
    public static final int holder_bg=0x7f0200ef;
    public static final int home_downward_arrow=0x7f0200f0;
    /**
     * home_item_normal and home_item_pressed are 0x7f0202ea and 0x7f0202eb, outside the main run.
     * ic_action_search below continues it at 0x7f0200f1, one above home_downward_arrow
     * (0x7f0200f0).
     */
    public static final int home_item_normal=0x7f0202ea;
    public static final int home_item_pressed=0x7f0202eb;
    public static final int ic_action_search=0x7f0200f1;
    public static final int ic_dialog_keyboard=0x7f0200f2;
    public static final int ic_launcher=0x7f0200f3;
    public static final int ic_pulltorefresh_arrow=0x7f0200f4;
    public static final int ic_pulltorefresh_arrow_up=0x7f0200f5;
    public static final int ico_buy=0x7f0200f6;
    public static final int ico_buy_fall=0x7f0200f7;
    public static final int ico_buy_raise=0x7f0200f8;
    public static final int ico_buying=0x7f0200f9;
    public static final int ico_cost=0x7f0200fa;
    public static final int ico_cow_flag=0x7f0200fb;
    public static final int ico_create_match=0x7f0200fc;
    public static final int ico_cuowu=0x7f0200fd;
    public static final int ico_explain=0x7f0200fe;
    public static final int ico_explain_pressed=0x7f0200ff;
    public static final int ico_friends=0x7f020100;
    public static final int ico_friends_pressed=0x7f020101;
    public static final int ico_get=0x7f020102;
    public static final int ico_header_normal=0x7f020103;
    public static final int ico_jiantou2x=0x7f020104;
    public static final int ico_left_money=0x7f020105;
    public static final int ico_loss=0x7f020106;
    public static final int ico_profit=0x7f020107;
    public static final int ico_qq=0x7f020108;
    public static final int ico_qq_pressed=0x7f020109;
    public static final int ico_qzone=0x7f02010a;
    public static final int ico_qzone_pressed=0x7f02010b;
    public static final int ico_reward=0x7f02010c;
    public static final int ico_sad=0x7f02010d;
    public static final int ico_search=0x7f02010e;
    public static final int ico_sell=0x7f02010f;
    public static final int ico_selling=0x7f020110;
    public static final int ico_shezhi=0x7f020111;
    public static final int ico_sina=0x7f020112;
    public static final int ico_sina_pressed=0x7f020113;
    public static final int ico_smile=0x7f020114;
    public static final int ico_touxiang_normal=0x7f020115;
    public static final int ico_touxiang_pressed=0x7f020116;
    public static final int ico_wechat=0x7f020117;
    public static final int ico_wechat_pressed=0x7f020118;
    public static final int ico_wodehaoyou=0x7f020119;
    public static final int ico_xingbie_nan=0x7f02011a;
    public static final int ico_xingbie_nv=0x7f02011b;
    public static final int ico_yejianmoshi=0x7f02011c;
    public static final int ico_zhengque=0x7f02011d;
    public static final int img_cancel=0x7f02011e;
    public static final int imgnull=0x7f02011f;
    public static final int ipro_mm_023=0x7f020120;
    public static final int ipro_set_pu_008=0x7f020121;
    public static final int ipro_set_pu_018=0x7f020122;
    public static final int ipro_set_pu_019=0x7f020123;
    public static final int item_child_end=0x7f020124;
    public static final int item_circle_support_ico=0x7f020125;
    public static final int item_group_expand=0x7f020126;
    public static final int item_group_normal=0x7f020127;
    public static final int keyboard_backspace=0x7f020128;
    public static final int keyboard_letter_default=0x7f020129;
    public static final int keyboard_letter_focus=0x7f02012a;
    public static final int kline_buy=0x7f02012b;
    public static final int kline_buy_2=0x7f02012c;
    public static final int kline_guess_opportunity=0x7f02012d;
    public static final int kline_guess_right=0x7f02012e;
    public static final int kline_guess_right_2=0x7f02012f;
    public static final int kline_guess_wrong=0x7f020130;
    public static final int kline_guess_wrong_2=0x7f020131;
    public static final int kline_ranks_medal=0x7f020132;
    public static final int kline_sell=0x7f020133;
    public static final int kline_sell_2=0x7f020134;
    public static final int lever_fall=0x7f020135;
    public static final int lever_fall_pressed=0x7f020136;
    public static final int lever_item_buy_limit=0x7f020137;
    public static final int lever_item_buy_price=0x7f020138;
    public static final int lever_item_buy_time=0x7f020139;
    public static final int lever_item_cur_price=0x7f02013a;
    public static final int lever_item_loss=0x7f02013b;
    public static final int lever_item_multiple=0x7f02013c;
    public static final int lever_item_profit=0x7f02013d;
    public static final int lever_my_trade_ico=0x7f02013e;
    public static final int lever_raise=0x7f02013f;
    public static final int lever_raise_pressed=0x7f020140;
    public static final int lever_record_ico=0x7f020141;
    public static final int line=0x7f020142;
    public static final int line_diviver=0x7f020143;
    public static final int list_arraw=0x7f020144;
    public static final int list_checkbox=0x7f020145;
    /**
     * list_divider is 0x7f0202ec, out of sequence. list_checkbox above (0x7f020145) and
     * list_item_sub_imge below (0x7f020146) remain adjacent in the main run.
     */
    public static final int list_divider=0x7f0202ec;
    public static final int list_item_sub_imge=0x7f020146;
    public static final int list_selector_background=0x7f020147;
    public static final int login_logo=0x7f020148;
    public static final int login_qq=0x7f020149;
    public static final int login_qq_pressed=0x7f02014a;
    public static final int login_sina=0x7f02014b;
    public static final int login_sina_pressed=0x7f02014c;
    public static final int login_wechat=0x7f02014d;
    public static final int login_wechat_pressed=0x7f02014e;
    /**
     * The logo_ entries from here through logo_youdao are 32 consecutive values, 0x7f02014f to
     * 0x7f02016e. 0x16e minus 0x14f is 0x1f, that is 31, plus one for the first entry.
     */
    public static final int logo_douban=0x7f02014f;
    public static final int logo_dropbox=0x7f020150;
    public static final int logo_email=0x7f020151;
    public static final int logo_evernote=0x7f020152;
    public static final int logo_facebook=0x7f020153;
    public static final int logo_flickr=0x7f020154;
    public static final int logo_foursquare=0x7f020155;
    public static final int logo_googleplus=0x7f020156;
    public static final int logo_instagram=0x7f020157;
    public static final int logo_kaixin=0x7f020158;
    public static final int logo_line=0x7f020159;
    public static final int logo_linkedin=0x7f02015a;
    public static final int logo_mingdao=0x7f02015b;
    public static final int logo_neteasemicroblog=0x7f02015c;
    public static final int logo_pinterest=0x7f02015d;
    public static final int logo_qq=0x7f02015e;
    public static final int logo_qzone=0x7f02015f;
    public static final int logo_renren=0x7f020160;
    public static final int logo_shortmessage=0x7f020161;
    public static final int logo_sinaweibo=0x7f020162;
    public static final int logo_sohumicroblog=0x7f020163;
    public static final int logo_sohusuishenkan=0x7f020164;
    public static final int logo_tencentweibo=0x7f020165;
    public static final int logo_tumblr=0x7f020166;
    public static final int logo_twitter=0x7f020167;
    public static final int logo_vkontakte=0x7f020168;
    public static final int logo_wechat=0x7f020169;
    public static final int logo_wechatfavorite=0x7f02016a;
    public static final int logo_wechatmoments=0x7f02016b;
    public static final int logo_yixin=0x7f02016c;
    public static final int logo_yixinmoments=0x7f02016d;
    public static final int logo_youdao=0x7f02016e;
    public static final int logp_font=0x7f02016f;
    public static final int logp_font2x=0x7f020170;
    public static final int market_type_hk=0x7f020171;
    public static final int market_type_us=0x7f020172;
    public static final int match_create_ico=0x7f020173;
    public static final int match_creator_icon=0x7f020174;
    public static final int match_flag_doing=0x7f020175;
    public static final int match_flag_has_join=0x7f020176;
    public static final int match_flag_me_create=0x7f020177;
    public static final int match_flag_ready=0x7f020178;
    public static final int match_quick_join_ico=0x7f020179;
    public static final int match_rank_ico=0x7f02017a;
    public static final int match_room_ico=0x7f02017b;
    public static final int match_time_icon=0x7f02017c;
    public static final int me_coin_icon=0x7f02017d;
    public static final int me_ico_circle=0x7f02017e;
    public static final int me_ico_com_setting=0x7f02017f;
    public static final int me_ico_game_room=0x7f020180;
    public static final int me_ico_her_com=0x7f020181;
    public static final int me_ico_hot_rank=0x7f020182;
    public static final int me_ico_introduce=0x7f020183;
    public static final int me_ico_invest_type=0x7f020184;
    public static final int me_ico_message=0x7f020185;
    public static final int me_ico_money_record=0x7f020186;
    public static final int me_ico_my_friend=0x7f020187;
    public static final int me_ico_my_invest=0x7f020188;
    public static final int me_ico_shop=0x7f020189;
    public static final int me_ico_task=0x7f02018a;
    public static final int me_ico_train=0x7f02018b;
    public static final int me_ico_wallet=0x7f02018c;
    public static final int me_level_icon=0x7f02018d;
    public static final int me_level_white_icon=0x7f02018e;
    public static final int me_modify_portrait=0x7f02018f;
    public static final int more_icon_about=0x7f020190;
    public static final int more_icon_support=0x7f020191;
    public static final int more_support_call=0x7f020192;
    public static final int more_support_qq=0x7f020193;
    public static final int more_support_weixin=0x7f020194;
    public static final int msp_demo_title=0x7f020195;
    public static final int msp_demo_title_bg=0x7f020196;
    public static final int msp_icon=0x7f020197;
    public static final int mystocks_checked_btn=0x7f020198;
    public static final int mystocks_delay=0x7f020199;
    public static final int mystocks_group_edit_groupname_button=0x7f02019a;
    public static final int mystocks_notcheck_btn=0x7f02019b;
    public static final int mystocks_portfolioedit_alert=0x7f02019c;
    public static final int mystocks_portfolioedit_alertbell_drag=0x7f02019d;
    public static final int mystocks_portfolioedit_alertbell_movetop=0x7f02019e;
    public static final int mystocks_portfolioedit_checkbtn_selected=0x7f02019f;
    public static final int mystocks_portfolioedit_guide01_bk=0x7f0201a0;
    public static final int mystocks_portfolioedit_selectall_background=0x7f0201a1;
    public static final int mystocks_stocks_delete_img=0x7f0201a2;
    public static final int nav_paihang_normal=0x7f0201a3;
    public static final int nav_paihang_pressed=0x7f0201a4;
    public static final int navigationbar_button_gray_bottom_selecor=0x7f0201a5;
    public static final int navigationbar_button_gray_title_selecor=0x7f0201a6;
    public static final int navigationbar_button_search=0x7f0201a7;
    public static final int pay_failed=0x7f0201a8;
    public static final int pay_success=0x7f0201a9;
    public static final int phone=0x7f0201aa;
    public static final int pic_douzi=0x7f0201ab;
    public static final int pin=0x7f0201ac;
    public static final int portfolio_bottombar_mystocks_selector=0x7f0201ad;
    public static final int portfolio_tabbar_btn_a_normal=0x7f0201ae;
    public static final int portfolio_tabbar_btn_a_pressed=0x7f0201af;
    public static final int portfolio_tabbar_btn_a_selected=0x7f0201b0;
    public static final int portfolioedit_selectall_selector=0x7f0201b1;
    public static final int portrait_bg=0x7f0201b2;
    public static final int product_buy_add=0x7f0201b3;
    public static final int product_buy_close=0x7f0201b4;
    public static final int product_buy_minu=0x7f0201b5;
    public static final int product_test=0x7f0201b6;
    public static final int progress_bg=0x7f0201b7;
    public static final int progress_circle=0x7f0201b8;
    public static final int progress_heart=0x7f0201b9;
    public static final int push=0x7f0201ba;
    public static final int random_financing_bg=0x7f0201bb;
    public static final int random_financing_btn=0x7f0201bc;
    public static final int random_financing_btn_1a=0x7f0201bd;
    public static final int random_financing_btn_1b=0x7f0201be;
    public static final int random_financing_btn_2a=0x7f0201bf;
    public static final int random_financing_btn_2b=0x7f0201c0;
    public static final int random_financing_btn_3a=0x7f0201c1;
    public static final int random_financing_btn_3b=0x7f0201c2;
    public static final int random_financing_caidai=0x7f0201c3;
    public static final int random_financing_circle=0x7f0201c4;
    public static final int random_financing_close=0x7f0201c5;
    public static final int random_financing_coin=0x7f0201c6;
    public static final int random_financing_coin_bg=0x7f0201c7;
    public static final int random_financing_detail=0x7f0201c8;
    public static final int random_financing_hand=0x7f0201c9;
    public static final int random_financing_infoline=0x7f0201ca;
    public static final int random_financing_light1=0x7f0201cb;
    public static final int random_financing_light2=0x7f0201cc;
    public static final int random_financing_money=0x7f0201cd;
    public static final int random_financing_money_bg=0x7f0201ce;
    public static final int random_financing_muchcoins=0x7f0201cf;
    public static final int random_financing_stockcode=0x7f0201d0;
    public static final int random_financing_stockcode_bg=0x7f0201d1;
    public static final int range_arrow_down=0x7f0201d2;
    public static final int range_arrow_up=0x7f0201d3;
    /**
     * rank_1st..rank_3st (0x7f0201d4 to 0x7f0201d6) and ranks_1st..ranks_3st (0x7f0201d8 to
     * 0x7f0201da) are distinct constants four apart. For example, ranks_1st minus rank_1st is 4,
     * so swapping the two names picks a different id.
     */
    public static final int rank_1st=0x7f0201d4;
    public static final int rank_2st=0x7f0201d5;
    public static final int rank_3st=0x7f0201d6;
    public static final int rank_other=0x7f0201d7;
    public static final int ranks_1st=0x7f0201d8;
    public static final int ranks_2st=0x7f0201d9;
    public static final int ranks_3st=0x7f0201da;
    public static final int red_pot=0x7f0201db;
    public static final int register_info_bg=0x7f0201dc;
    public static final int register_smile=0x7f0201dd;
    public static final int rss_checkbox_off=0x7f0201de;
    public static final int rss_checkbox_on=0x7f0201df;
    public static final int rss_coin=0x7f0201e0;
    public static final int scroller=0x7f0201e1;
    public static final int search_icon=0x7f0201e2;
    public static final int searchbox_charactor_key_bg=0x7f0201e3;
    public static final int searchbox_charactor_key_bg_white=0x7f0201e4;
    public static final int searchbox_charactor_key_selected_bg=0x7f0201e5;
    public static final int searchbox_keyboard_eng_delete=0x7f0201e6;
    public static final int searchbox_keyboard_num_delete=0x7f0201e7;
    public static final int searchbox_keyboard_shift=0x7f0201e8;
    public static final int searchbox_keyboard_snapshot_bg=0x7f0201e9;
    public static final int searchbox_keybutton_black_selector=0x7f0201ea;
    public static final int searchbox_keybutton_white_selector=0x7f0201eb;
    public static final int searchbox_num_keyboard_bottom_quickinput=0x7f0201ec;
    public static final int searchbox_num_keyboard_bottom_quickinput_pressed=0x7f0201ed;
    public static final int searchbox_num_keyboard_mid_quickinput_pressed=0x7f0201ee;
    public static final int searchbox_num_keyboard_top_quickinput_pressed=0x7f0201ef;
    public static final int searchbox_num_keyboard_topmid_quickinput=0x7f0201f0;
    public static final int searchbox_portfolio_add=0x7f0201f1;
    public static final int searchbox_portfolio_added=0x7f0201f2;
    public static final int searchbox_quickinput_bottom_numkey_selector=0x7f0201f3;
    public static final int searchbox_quickinput_middle_numkey_selector=0x7f0201f4;
    public static final int searchbox_quickinput_top_numkey_selector=0x7f0201f5;
    public static final int searchbox_search_status=0x7f0201f6;
    public static final int searchbox_searchbar_bkground=0x7f0201f7;
    public static final int searchbox_searchbar_bkground_left=0x7f0201f8;
    public static final int searchbox_searchbar_bkground_right=0x7f0201f9;
    public static final int searchbox_searchbar_clear=0x7f0201fa;
    public static final int seekbar_line=0x7f0201fb;
    public static final int seekbar_point=0x7f0201fc;
    public static final int seekbar_pop_bg=0x7f0201fd;
    public static final int setting_off=0x7f0201fe;
    public static final int setting_on=0x7f0201ff;
    public static final int shade_bg=0x7f020200;
    public static final int shape_big_square_selector=0x7f020201;
    public static final int shape_big_whole_selector=0x7f020202;
    public static final int shape_bottom_selector=0x7f020203;
    public static final int shape_btn=0x7f020204;
    public static final int shape_btn_dard_red=0x7f020205;
    public static final int shape_circle_send_msg_edittext=0x7f020206;
    public static final int shape_circle_send_msg_selector=0x7f020207;
    public static final int shape_com_stock_bg=0x7f020208;
    public static final int shape_firend_oper_sub=0x7f020209;
    public static final int shape_image_progress=0x7f02020a;
    public static final int shape_middle_selector=0x7f02020b;
    public static final int shape_more_product_bg=0x7f02020c;
    public static final int shape_product_progress=0x7f02020d;
    public static final int shape_product_progress_bg=0x7f02020e;
    public static final int shape_pulllist_progress=0x7f02020f;
    public static final int shape_random_financing_bg=0x7f020210;
    public static final int shape_random_financing_text=0x7f020211;
    public static final int shape_recent_text_10=0x7f020212;
    public static final int shape_recent_text_20=0x7f020213;
    public static final int shape_text=0x7f020214;
    public static final int shape_textview_frame=0x7f020215;
    public static final int shape_timeline_btn_selector=0x7f020216;
    public static final int shape_timeline_date_bg=0x7f020217;
    public static final int shape_timeline_item_selector=0x7f020218;
    public static final int shape_timeline_time_bg=0x7f020219;
    public static final int shape_title_edit_selector=0x7f02021a;
    public static final int shape_top_selector=0x7f02021b;
    public static final int shape_whole_selector=0x7f02021c;
    public static final int share_vp_back=0x7f02021d;
    public static final int solid_divider_ccc=0x7f02021e;
    public static final int solid_divider_fff=0x7f02021f;
    public static final int splash_bg=0x7f020220;
    public static final int sqz_detail_usgp_beforeview=0x7f020221;
    public static final int sqz_price_yan=0x7f020222;
    public static final int ssdk_auth_title_back=0x7f020223;
    public static final int ssdk_back_arr=0x7f020224;
    public static final int ssdk_logo=0x7f020225;
    public static final int ssdk_oks_shake_to_share_back=0x7f020226;
    public static final int ssdk_oks_yaoyiyao=0x7f020227;
    public static final int ssdk_title_div=0x7f020228;
    public static final int star_lv1_ico=0x7f020229;
    public static final int star_lv2_ico=0x7f02022a;
    public static final int star_lv3_ico=0x7f02022b;
    public static final int star_man_bg=0x7f02022c;
    public static final int star_rank_fans_ico=0x7f02022d;
    public static final int star_rank_friend_ico=0x7f02022e;
    public static final int star_rank_ico=0x7f02022f;
    public static final int star_rank_money_ico=0x7f020230;
    public static final int star_rank_month_ico=0x7f020231;
    public static final int star_rank_star_ico=0x7f020232;
    public static final int star_rank_week_ico=0x7f020233;
    public static final int stock_attention_bg=0x7f020234;
    public static final int stock_attention_index=0x7f020235;
    public static final int stock_attention_info=0x7f020236;
    public static final int stock_cancel=0x7f020237;
    public static final int stock_cancel_pressed=0x7f020238;
    public static final int stock_item_left_a=0x7f020239;
    public static final int stock_item_left_b=0x7f02023a;
    public static final int stock_item_mid_a=0x7f02023b;
    public static final int stock_item_mid_b=0x7f02023c;
    public static final int stock_item_right_a=0x7f02023d;
    public static final int stock_item_right_b=0x7f02023e;
    public static final int stock_lever=0x7f02023f;
    public static final int stock_lever_pressed=0x7f020240;
    public static final int stock_logo_default=0x7f020241;
    public static final int stock_time_machine=0x7f020242;
    public static final int stock_time_machine_pressed=0x7f020243;
    public static final int stock_will_buy=0x7f020244;
    public static final int stock_will_sell=0x7f020245;
    public static final int sym_keyboard_delete=0x7f020246;
    public static final int sym_keyboard_done=0x7f020247;
    public static final int sym_keyboard_left=0x7f020248;
    public static final int sym_keyboard_return=0x7f020249;
    public static final int sym_keyboard_right=0x7f02024a;
    public static final int sym_keyboard_search=0x7f02024b;
    public static final int sym_keyboard_shift=0x7f02024c;
    public static final int sym_keyboard_space=0x7f02024d;
    /**
     * The tabN and tabN_selected entries interleave: tab1 0x7f02024e, tab1_selected 0x7f02024f,
     * tab2 0x7f020250. Stepping from one tabN to the next adds 2, and each tabN_selected is its
     * tabN plus 1, from tab1 through tab4_selected at 0x7f020255.
     */
    public static final int tab1=0x7f02024e;
    public static final int tab1_selected=0x7f02024f;
    public static final int tab2=0x7f020250;
    public static final int tab2_selected=0x7f020251;
    public static final int tab3=0x7f020252;
    public static final int tab3_selected=0x7f020253;
    public static final int tab4=0x7f020254;
    public static final int tab4_selected=0x7f020255;
    /**
     * tab_chart (0x7f0202ed) and tab_chart_checked below (0x7f0202ee) come from the
     * out-of-sequence block. tab_chart_check_selector between them stays in the main run at
     * 0x7f020256, one above tab4_selected, so these three similar names do not hold neighbouring
     * values.
     */
    public static final int tab_chart=0x7f0202ed;
    public static final int tab_chart_check_selector=0x7f020256;
    public static final int tab_chart_checked=0x7f0202ee;
    /**
     * tab_item1_selector through tab_item4_selector take 0x7f020257 to 0x7f02025a, stepping by
     * one. Unlike tabN, no interleaved entries separate them.
     */
    public static final int tab_item1_selector=0x7f020257;
    public static final int tab_item2_selector=0x7f020258;
    public static final int tab_item3_selector=0x7f020259;
    public static final int tab_item4_selector=0x7f02025a;
    public static final int tab_stock_item_left_selector=0x7f02025b;
    public static final int tab_stock_item_mid_selector=0x7f02025c;
    public static final int tab_stock_item_right_selector=0x7f02025d;
    public static final int tabbar_bg=0x7f02025e;
    public static final int task_flag_finish=0x7f02025f;
    public static final int task_flag_unfinish=0x7f020260;
    public static final int time_machine_buy=0x7f020261;
    public static final int time_machine_buy_pressed=0x7f020262;
    public static final int time_machine_hold=0x7f020263;
    public static final int time_machine_hold_pressed=0x7f020264;
    public static final int time_machine_random=0x7f020265;
    public static final int time_machine_random_pressed=0x7f020266;
    public static final int time_machine_sell=0x7f020267;
    public static final int time_machine_sell_pressed=0x7f020268;
    public static final int time_machine_stock=0x7f020269;
    public static final int time_machine_stock_pressed=0x7f02026a;
    public static final int time_machine_watch=0x7f02026b;
    public static final int time_machine_watch_pressed=0x7f02026c;
    public static final int title_add_com=0x7f02026d;
    public static final int title_add_com_pressed=0x7f02026e;
    public static final int title_add_com_selector=0x7f02026f;
    public static final int title_adjust_com=0x7f020270;
    public static final int title_adjust_com_pressed=0x7f020271;
    public static final int title_adjust_com_selector=0x7f020272;
    public static final int title_attention=0x7f020273;
    public static final int title_attention_pressed=0x7f020274;
    public static final int title_attention_selector=0x7f020275;
    public static final int title_back=0x7f020276;
    public static final int title_back_pressed=0x7f020277;
    public static final int title_back_selector=0x7f020278;
    public static final int title_background=0x7f020279;
    public static final int title_cancel_attention=0x7f02027a;
    public static final int title_cancel_attention_pressed=0x7f02027b;
    public static final int title_cancel_attention_selector=0x7f02027c;
    public static final int title_close=0x7f02027d;
    public static final int title_close_pressed=0x7f02027e;
    public static final int title_close_selector=0x7f02027f;
    public static final int title_deleting=0x7f020280;
    public static final int title_edit_bg=0x7f020281;
    public static final int title_editfield_bg=0x7f020282;
    public static final int title_explain=0x7f020283;
    public static final int title_explain_pressed=0x7f020284;
    public static final int title_explain_selector=0x7f020285;
    public static final int title_finish=0x7f020286;
    public static final int title_finish_pressed=0x7f020287;
    public static final int title_has_attention=0x7f020288;
    public static final int title_has_join=0x7f020289;
    public static final int title_history=0x7f02028a;
    public static final int title_history_pressed=0x7f02028b;
    public static final int title_history_selector=0x7f02028c;
    public static final int title_joining=0x7f02028d;
    public static final int title_pk_ico=0x7f02028e;
    public static final int title_rank=0x7f02028f;
    public static final int title_rank_pressed=0x7f020290;
    public static final int title_rank_selector=0x7f020291;
    public static final int title_refresh=0x7f020292;
    /**
     * title_refresh_01 through title_refresh_08 are eight consecutive values, 0x7f020293 to
     * 0x7f02029a. So title_refresh_08 minus title_refresh_01 is 7, and title_refresh (0x7f020292)
     * sits immediately before them.
     */
    public static final int title_refresh_01=0x7f020293;
    public static final int title_refresh_02=0x7f020294;
    public static final int title_refresh_03=0x7f020295;
    public static final int title_refresh_04=0x7f020296;
    public static final int title_refresh_05=0x7f020297;
    public static final int title_refresh_06=0x7f020298;
    public static final int title_refresh_07=0x7f020299;
    public static final int title_refresh_08=0x7f02029a;
    public static final int title_refresh_pressed=0x7f02029b;
    public static final int title_rss_manger=0x7f02029c;
    public static final int title_rss_manger_pressed=0x7f02029d;
    public static final int title_rss_manger_selector=0x7f02029e;
    public static final int title_save=0x7f02029f;
    public static final int title_save_pressed=0x7f0202a0;
    public static final int title_save_selector=0x7f0202a1;
    public static final int title_search=0x7f0202a2;
    public static final int title_search_friend=0x7f0202a3;
    public static final int title_search_friend_pressed=0x7f0202a4;
    public static final int title_search_friend_selector=0x7f0202a5;
    public static final int title_search_icon=0x7f0202a6;
    public static final int title_search_pressed=0x7f0202a7;
    public static final int title_search_selector=0x7f0202a8;
    public static final int title_setting=0x7f0202a9;
    public static final int title_setting_pressed=0x7f0202aa;
    public static final int title_setting_selector=0x7f0202ab;
    public static final int title_shadow=0x7f0202ac;
    public static final int title_share=0x7f0202ad;
    public static final int title_share_pressed=0x7f0202ae;
    public static final int title_start_match=0x7f0202af;
    public static final int title_start_match_pressed=0x7f0202b0;
    public static final int title_start_match_selector=0x7f0202b1;
    public static final int title_train_history=0x7f0202b2;
    public static final int title_train_history_pressed=0x7f0202b3;
    public static final int title_train_history_selector=0x7f0202b4;
    public static final int title_user_selector=0x7f0202b5;
    public static final int title_write=0x7f0202b6;
    public static final int title_write_pressed=0x7f0202b7;
    public static final int title_write_selector=0x7f0202b8;
    public static final int top_stock_radio_color_selector=0x7f0202b9;
    public static final int train_guess_grail=0x7f0202ba;
    public static final int train_guess_grail_pressed=0x7f0202bb;
    public static final int train_lever=0x7f0202bc;
    public static final int train_lever_pressed=0x7f0202bd;
    public static final int train_logo=0x7f0202be;
    public static final int train_match=0x7f0202bf;
    public static final int train_match_pressed=0x7f0202c0;
    public static final int train_time_machine=0x7f0202c1;
    public static final int train_time_machine_pressed=0x7f0202c2;
    public static final int trans=0x7f0202c3;
    public static final int use=0x7f0202c4;
    public static final int user_attention=0x7f0202c5;
    public static final int user_attention_pressed=0x7f0202c6;
    public static final int user_recommend=0x7f0202c7;
    public static final int user_skip=0x7f0202c8;
    public static final int user_skip_pressed=0x7f0202c9;
    public static final int user_top_bg=0x7f0202ca;
    public static final int video_arrow=0x7f0202cb;
    public static final int video_content_ico=0x7f0202cc;
    public static final int video_group_movie=0x7f0202cd;
    public static final int video_group_music=0x7f0202ce;
    public static final int video_listen_grey=0x7f0202cf;
    public static final int video_listen_white=0x7f0202d0;
    public static final int video_look_grey=0x7f0202d1;
    public static final int video_look_white=0x7f0202d2;
    public static final int video_movie_ico=0x7f0202d3;
    public static final int video_music_ico=0x7f0202d4;
    public static final int video_support_grey=0x7f0202d5;
    public static final int video_support_white=0x7f0202d6;
    public static final int wallet_buy_ico=0x7f0202d7;
    public static final int wallet_cash_ico=0x7f0202d8;
    public static final int wallet_chongzhi_ico=0x7f0202d9;
    public static final int wallet_crowdfund_ico=0x7f0202da;
    public static final int wallet_dayprofit_ico=0x7f0202db;
    public static final int wallet_match_ico=0x7f0202dc;
    public static final int wallet_money_ico=0x7f0202dd;
    public static final int wallet_peizi_banner_small=0x7f0202de;
    public static final int wallet_peizi_ico=0x7f0202df;
    public static final int wheel_bg=0x7f0202e0;
    public static final int wheel_val=0x7f0202e1;
    public static final int white_point=0x7f0202e2;
    public static final int wodezhanji=0x7f0202e3;
    public static final int word_network_error=0x7f0202e4;
    /**
     * Last entry of the sequential run, 0x7f0202e5. 0x2e5 is 741, so the run holds 742 values from
     * 0x7f020000. The nine out-of-sequence entries take 0x7f0202e6 through 0x7f0202ee, bringing
     * the class to 751 constants. Any value added here must not equal an existing one, and the
     * lowest unused value above the block is 0x7f0202ef.
     */
    public static final int zhifubao=0x7f0202e5;
}
