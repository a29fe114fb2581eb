/*
 * Maps each layout resource name to the int id that code passes wherever a layout id is expected,
 * such as when inflating a view or setting a screen's content. There are 278 entries with no gaps,
 * 0x7f030000 through 0x7f030115, one apart in ascending character-code order of name. The class
 * has no state or methods; the only rule it keeps is that each name maps to one distinct value.
 */
package com.obsalia.xttz;

/**
 * All fields are compile-time constants, so a class that reads one keeps the value it saw when it
 * was compiled; after the ids here change, every reader must be compiled again or it will ask for
 * the wrong layout.
 */
public final class R$layout {
	/**
	 * All ids share the top byte 0x7f, the package byte used for an app's own resources, and the
	 * second byte 0x03; only the low 16 bits vary, and they equal the entry's index in this list,
	 * so app_upgrade_notification at index 1 is 0x7f030001. Later comments quote values by those
	 * low bits.
	 */
	public static final int app_download_notification = 0x7f030000;
	public static final int app_upgrade_notification = 0x7f030001;
	/**
	 * com_newman_explain (0x02) sorts before cv_portrait_view (0x03) because o precedes v; names
	 * are compared character by character, not word by word.
	 */
	public static final int com_newman_explain = 0x7f030002;
	/**
	 * The seven cv_ names hold 0x03 through 0x09; within them the suffixes sort comment, header,
	 * info, invest_record, progress, run_status.
	 */
	public static final int cv_portrait_view = 0x7f030003;
	public static final int cv_product_crowdfunding_comment = 0x7f030004;
	public static final int cv_product_crowdfunding_header = 0x7f030005;
	public static final int cv_product_crowdfunding_info = 0x7f030006;
	public static final int cv_product_crowdfunding_invest_record = 0x7f030007;
	public static final int cv_product_crowdfunding_progress = 0x7f030008;
	public static final int cv_product_crowdfunding_run_status = 0x7f030009;
	/**
	 * The twenty dialog_ names occupy 0x0a through 0x1d, from dialog_date_picker_view to
	 * dialog_win_view.
	 */
	public static final int dialog_date_picker_view = 0x7f03000a;
	public static final int dialog_edit_view = 0x7f03000b;
	public static final int dialog_help = 0x7f03000c;
	public static final int dialog_home_notice = 0x7f03000d;
	public static final int dialog_home_sign_in = 0x7f03000e;
	public static final int dialog_lever_trade = 0x7f03000f;
	/**
	 * dialog_lever_trade (0x0f) comes before dialog_leverage_sell (0x10): after lever, the
	 * underscore (code 95) is below the letter a (code 97).
	 */
	public static final int dialog_leverage_sell = 0x7f030010;
	public static final int dialog_product_buy = 0x7f030011;
	/**
	 * dialog_product_buy and dialog_progress_layout split at d versus g, giving 0x11 and then
	 * 0x12.
	 */
	public static final int dialog_progress_layout = 0x7f030012;
	public static final int dialog_random_financing = 0x7f030013;
	public static final int dialog_recommend_friend = 0x7f030014;
	public static final int dialog_request_fail_view = 0x7f030015;
	public static final int dialog_select_gender_view = 0x7f030016;
	public static final int dialog_select_stock = 0x7f030017;
	public static final int dialog_sign_view = 0x7f030018;
	public static final int dialog_stock_delete_ok = 0x7f030019;
	public static final int dialog_stock_oper = 0x7f03001a;
	public static final int dialog_third_share = 0x7f03001b;
	public static final int dialog_view = 0x7f03001c;
	public static final int dialog_win_view = 0x7f03001d;
	/**
	 * The seven fm_ names take 0x1e through 0x24; fm_discovery (0x1f) precedes fm_discovery_new
	 * (0x20) because a name that is a prefix of another sorts first.
	 */
	public static final int fm_component = 0x7f03001e;
	public static final int fm_discovery = 0x7f03001f;
	public static final int fm_discovery_new = 0x7f030020;
	public static final int fm_live = 0x7f030021;
	public static final int fm_me = 0x7f030022;
	public static final int fm_more = 0x7f030023;
	public static final int fm_photo_image = 0x7f030024;
	/**
	 * getui_notification, heart_beat_moments and increment_popup_dialog fill 0x25 to 0x27, the
	 * stretch between the fm_ and item_ groups.
	 */
	public static final int getui_notification = 0x7f030025;
	public static final int heart_beat_moments = 0x7f030026;
	public static final int increment_popup_dialog = 0x7f030027;
	/**
	 * The item_ group is the largest, with 70 names from item_choice_bank at 0x28 to
	 * item_transaction_record at 0x6d.
	 */
	public static final int item_choice_bank = 0x7f030028;
	public static final int item_circle_comment_list = 0x7f030029;
	public static final int item_discovery = 0x7f03002a;
	public static final int item_discovery_accelerator = 0x7f03002b;
	public static final int item_discovery_ads = 0x7f03002c;
	public static final int item_discovery_big_ads = 0x7f03002d;
	public static final int item_discovery_live = 0x7f03002e;
	public static final int item_discovery_product = 0x7f03002f;
	/**
	 * item_discovery_star_man (0x30) precedes item_discovery_stars (0x31): the underscore after
	 * star is below the letter s.
	 */
	public static final int item_discovery_star_man = 0x7f030030;
	public static final int item_discovery_stars = 0x7f030031;
	/**
	 * item_firend_oper_stock_dynamic (0x32) sorts before item_friend_recommend (0x33) because i
	 * precedes r after the f.
	 */
	public static final int item_firend_oper_stock_dynamic = 0x7f030032;
	public static final int item_friend_recommend = 0x7f030033;
	public static final int item_game_room = 0x7f030034;
	public static final int item_grail_history = 0x7f030035;
	/**
	 * Three item_heart_beat_circle names take 0x36 to 0x38, the bare name first and then _header
	 * and _msg; item_heart_circle follows at 0x39 because b precedes c.
	 */
	public static final int item_heart_beat_circle = 0x7f030036;
	public static final int item_heart_beat_circle_header = 0x7f030037;
	public static final int item_heart_beat_circle_msg = 0x7f030038;
	public static final int item_heart_circle = 0x7f030039;
	public static final int item_heart_star = 0x7f03003a;
	public static final int item_his_circle = 0x7f03003b;
	public static final int item_his_circle_img = 0x7f03003c;
	public static final int item_his_oper_stock_dynamic = 0x7f03003d;
	public static final int item_his_stocks = 0x7f03003e;
	/**
	 * item_his_stocks (0x3e) comes before item_history_stocks (0x3f) because the underscore, code
	 * 95, is below t, code 116.
	 */
	public static final int item_history_stocks = 0x7f03003f;
	public static final int item_hot_money = 0x7f030040;
	public static final int item_hot_net_value = 0x7f030041;
	public static final int item_hot_popularity = 0x7f030042;
	public static final int item_hot_popularity_ranks = 0x7f030043;
	public static final int item_hot_stocks = 0x7f030044;
	public static final int item_kline_charts = 0x7f030045;
	/**
	 * item_kline_friend_rate_rank, item_kline_high_rate_rank and item_kline_rate_rank hold 0x46 to
	 * 0x48, ordered by f, h and r.
	 */
	public static final int item_kline_friend_rate_rank = 0x7f030046;
	public static final int item_kline_high_rate_rank = 0x7f030047;
	public static final int item_kline_rate_rank = 0x7f030048;
	public static final int item_lever_buyed_stock = 0x7f030049;
	public static final int item_lever_history = 0x7f03004a;
	public static final int item_lever_hot = 0x7f03004b;
	public static final int item_lever_my_com = 0x7f03004c;
	public static final int item_live = 0x7f03004d;
	public static final int item_match_friend = 0x7f03004e;
	public static final int item_match_my_join_child = 0x7f03004f;
	public static final int item_match_my_join_group = 0x7f030050;
	public static final int item_match_new_match = 0x7f030051;
	public static final int item_match_star = 0x7f030052;
	public static final int item_money_record = 0x7f030053;
	public static final int item_my_friend = 0x7f030054;
	public static final int item_my_invest_product = 0x7f030055;
	public static final int item_my_msg = 0x7f030056;
	public static final int item_my_oper_stock_dynamic = 0x7f030057;
	/**
	 * item_my_stocks (0x58) precedes item_my_stocks_old (0x59), since the longer name with the
	 * same start sorts after it.
	 */
	public static final int item_my_stocks = 0x7f030058;
	public static final int item_my_stocks_old = 0x7f030059;
	public static final int item_product_crowdfunding = 0x7f03005a;
	public static final int item_product_crowdfunding_comment = 0x7f03005b;
	public static final int item_product_crowdfunding_invest_record = 0x7f03005c;
	public static final int item_product_history = 0x7f03005d;
	public static final int item_product_mine = 0x7f03005e;
	public static final int item_random_financing_record = 0x7f03005f;
	public static final int item_search_friend = 0x7f030060;
	public static final int item_search_lever_list = 0x7f030061;
	public static final int item_search_stock_list = 0x7f030062;
	public static final int item_select_stock = 0x7f030063;
	public static final int item_set_param = 0x7f030064;
	public static final int item_star_person = 0x7f030065;
	/**
	 * item_stars (0x66) sits after item_star_person (0x65) and before item_stock_rank_list (0x67),
	 * since a precedes o.
	 */
	public static final int item_stars = 0x7f030066;
	public static final int item_stock_rank_list = 0x7f030067;
	public static final int item_sub_cow_person = 0x7f030068;
	public static final int item_sub_manager = 0x7f030069;
	public static final int item_task_wall = 0x7f03006a;
	/**
	 * item_trader_record, item_train_record_doing and item_transaction_record (0x6b to 0x6d)
	 * diverge at d, i and n after tra.
	 */
	public static final int item_trader_record = 0x7f03006b;
	public static final int item_train_record_doing = 0x7f03006c;
	public static final int item_transaction_record = 0x7f03006d;
	public static final int lever_searchbox_activity = 0x7f03006e;
	/**
	 * line at 0x6f falls between lever_searchbox_activity and listview_footer because lin is above
	 * lev and below lis.
	 */
	public static final int line = 0x7f03006f;
	public static final int listview_footer = 0x7f030070;
	public static final int menu_heart_beat_circle_action = 0x7f030071;
	public static final int notification = 0x7f030072;
	public static final int notification_inc = 0x7f030073;
	/**
	 * The page_ group runs from page_account_info at 0x74 to page_withdraw at 0xe3, 112 names.
	 */
	public static final int page_account_info = 0x7f030074;
	/**
	 * page_banner_01 to page_banner_05 are five consecutive ids, 0x75 to 0x79, and page_banners
	 * follows at 0x7a because the underscore sorts before s.
	 */
	public static final int page_banner_01 = 0x7f030075;
	public static final int page_banner_02 = 0x7f030076;
	public static final int page_banner_03 = 0x7f030077;
	public static final int page_banner_04 = 0x7f030078;
	public static final int page_banner_05 = 0x7f030079;
	public static final int page_banners = 0x7f03007a;
	public static final int page_bind_bank_card = 0x7f03007b;
	public static final int page_bind_phone = 0x7f03007c;
	public static final int page_choice_bank = 0x7f03007d;
	public static final int page_circle_list_pull_refresh = 0x7f03007e;
	public static final int page_crowdfunding_detail = 0x7f03007f;
	public static final int page_default = 0x7f030080;
	public static final int page_excel_search_setting = 0x7f030081;
	public static final int page_fit_kline = 0x7f030082;
	public static final int page_fm_template = 0x7f030083;
	public static final int page_forget_pwd = 0x7f030084;
	public static final int page_friend = 0x7f030085;
	public static final int page_friend_list = 0x7f030086;
	public static final int page_friend_oper_stock_dynamic = 0x7f030087;
	/**
	 * page_friends_recommend (0x88) comes after every page_friend_ name, since s is above the
	 * underscore.
	 */
	public static final int page_friends_recommend = 0x7f030088;
	public static final int page_game_room = 0x7f030089;
	public static final int page_grail_guess = 0x7f03008a;
	public static final int page_grail_guess_seekbar = 0x7f03008b;
	public static final int page_grail_history = 0x7f03008c;
	public static final int page_heartbeat_msg_search_stock = 0x7f03008d;
	public static final int page_heartbeat_send_msg = 0x7f03008e;
	public static final int page_help_banners = 0x7f03008f;
	public static final int page_his_circle = 0x7f030090;
	public static final int page_his_circle_main_info = 0x7f030091;
	public static final int page_his_com = 0x7f030092;
	public static final int page_investment_type = 0x7f030093;
	/**
	 * page_k_line_component (0x94) precedes page_kline_guess_index (0x95): after the k, the
	 * underscore is below l.
	 */
	public static final int page_k_line_component = 0x7f030094;
	public static final int page_kline_guess_index = 0x7f030095;
	public static final int page_kline_guess_raise_fall = 0x7f030096;
	public static final int page_kline_ranks = 0x7f030097;
	public static final int page_kline_template = 0x7f030098;
	public static final int page_list_pull_refresh = 0x7f030099;
	/**
	 * page_login, page_login_login and page_login_out_dialog hold 0x9a to 0x9c; the bare name
	 * sorts first as a prefix of the other two.
	 */
	public static final int page_login = 0x7f03009a;
	public static final int page_login_login = 0x7f03009b;
	public static final int page_login_out_dialog = 0x7f03009c;
	public static final int page_mainmenu = 0x7f03009d;
	public static final int page_match_about = 0x7f03009e;
	public static final int page_match_create_match = 0x7f03009f;
	public static final int page_match_my_join = 0x7f0300a0;
	public static final int page_match_new_match = 0x7f0300a1;
	public static final int page_match_quick_join = 0x7f0300a2;
	public static final int page_match_ranks = 0x7f0300a3;
	public static final int page_match_set_room_param = 0x7f0300a4;
	/**
	 * page_me_com_setting (0xa5) follows the page_match_ names because a is below e as the second
	 * letter.
	 */
	public static final int page_me_com_setting = 0x7f0300a5;
	public static final int page_me_edit = 0x7f0300a6;
	public static final int page_me_hot_ranks = 0x7f0300a7;
	public static final int page_money_record = 0x7f0300a8;
	public static final int page_more_about = 0x7f0300a9;
	public static final int page_more_help = 0x7f0300aa;
	public static final int page_more_help_only_webview = 0x7f0300ab;
	public static final int page_more_moreproduct = 0x7f0300ac;
	public static final int page_my_friend = 0x7f0300ad;
	public static final int page_my_msg = 0x7f0300ae;
	public static final int page_my_msg_detail = 0x7f0300af;
	public static final int page_net_value_component = 0x7f0300b0;
	public static final int page_other_person_info = 0x7f0300b1;
	public static final int page_pay = 0x7f0300b2;
	public static final int page_pay_result = 0x7f0300b3;
	public static final int page_person_guess_history = 0x7f0300b4;
	public static final int page_product_order = 0x7f0300b5;
	public static final int page_product_order_detail = 0x7f0300b6;
	public static final int page_product_room = 0x7f0300b7;
	/**
	 * The seven page_random_financing names hold 0xb8 to 0xbe; page_rank_list (0xbf) follows them
	 * because d precedes k.
	 */
	public static final int page_random_financing = 0x7f0300b8;
	public static final int page_random_financing_detail = 0x7f0300b9;
	public static final int page_random_financing_detail_info = 0x7f0300ba;
	public static final int page_random_financing_oper = 0x7f0300bb;
	public static final int page_random_financing_place_order = 0x7f0300bc;
	public static final int page_random_financing_record = 0x7f0300bd;
	public static final int page_random_financing_record_info = 0x7f0300be;
	public static final int page_rank_list = 0x7f0300bf;
	public static final int page_ranks = 0x7f0300c0;
	public static final int page_register = 0x7f0300c1;
	public static final int page_register_success = 0x7f0300c2;
	/**
	 * page_renew_cow_person (0xc3) precedes page_renewwals_cow_person_result (0xc4): after renew,
	 * the underscore is below w.
	 */
	public static final int page_renew_cow_person = 0x7f0300c3;
	public static final int page_renewwals_cow_person_result = 0x7f0300c4;
	public static final int page_search_friend = 0x7f0300c5;
	public static final int page_search_stock_list = 0x7f0300c6;
	public static final int page_setting = 0x7f0300c7;
	public static final int page_show_web_image = 0x7f0300c8;
	public static final int page_splash = 0x7f0300c9;
	public static final int page_star_person = 0x7f0300ca;
	public static final int page_stars = 0x7f0300cb;
	public static final int page_stock_chart_fullscreen = 0x7f0300cc;
	public static final int page_stock_dynamic = 0x7f0300cd;
	public static final int page_stock_rank = 0x7f0300ce;
	public static final int page_sub_cow_person = 0x7f0300cf;
	public static final int page_sub_cow_person_result = 0x7f0300d0;
	public static final int page_sub_manager = 0x7f0300d1;
	public static final int page_sub_renewals_cow_person = 0x7f0300d2;
	public static final int page_suggestion = 0x7f0300d3;
	public static final int page_suggestion_dialog = 0x7f0300d4;
	public static final int page_system_setting = 0x7f0300d5;
	public static final int page_task_detail = 0x7f0300d6;
	public static final int page_task_wall = 0x7f0300d7;
	public static final int page_task_wall_detail = 0x7f0300d8;
	public static final int page_template = 0x7f0300d9;
	public static final int page_time_line_component = 0x7f0300da;
	public static final int page_trader_record = 0x7f0300db;
	public static final int page_train = 0x7f0300dc;
	public static final int page_train_lever = 0x7f0300dd;
	public static final int page_train_record = 0x7f0300de;
	public static final int page_transaction_record = 0x7f0300df;
	public static final int page_update_password = 0x7f0300e0;
	public static final int page_wallet = 0x7f0300e1;
	public static final int page_wallet_info = 0x7f0300e2;
	public static final int page_withdraw = 0x7f0300e3;
	/**
	 * pay_external (0xe4) follows all page_ names because y is above g as the third letter.
	 */
	public static final int pay_external = 0x7f0300e4;
	public static final int pay_main = 0x7f0300e5;
	public static final int photo_detial = 0x7f0300e6;
	public static final int popup_image_detail = 0x7f0300e7;
	public static final int refresh_footer = 0x7f0300e8;
	public static final int refresh_header = 0x7f0300e9;
	/**
	 * The five searchbox_ names hold 0xea to 0xee.
	 */
	public static final int searchbox_activity = 0x7f0300ea;
	public static final int searchbox_english_keyboard = 0x7f0300eb;
	public static final int searchbox_frame = 0x7f0300ec;
	public static final int searchbox_list_item = 0x7f0300ed;
	public static final int searchbox_number_keyboard = 0x7f0300ee;
	public static final int slide_view_merge = 0x7f0300ef;
	public static final int softupdate_progress = 0x7f0300f0;
	public static final int stock_btn_more_popup = 0x7f0300f1;
	/**
	 * stockdetails_main_activity (0xf3) sorts after stock_quotes_detail (0xf2) and before
	 * stockquotezone_detail (0xf4), since the underscore is below d and d is below q.
	 */
	public static final int stock_quotes_detail = 0x7f0300f2;
	public static final int stockdetails_main_activity = 0x7f0300f3;
	public static final int stockquotezone_detail = 0x7f0300f4;
	public static final int stockquotezone_gen_view = 0x7f0300f5;
	public static final int stockquotezone_price_view = 0x7f0300f6;
	/**
	 * stocks_portfolio_navigation (0xf7) closes the stock names, as s is above q.
	 */
	public static final int stocks_portfolio_navigation = 0x7f0300f7;
	public static final int tab1_new_hand_guide = 0x7f0300f8;
	public static final int tab2_new_hand_guide = 0x7f0300f9;
	public static final int tab3_new_hand_guide = 0x7f0300fa;
	/**
	 * tab4_new_hand_2_guide (0xfb) precedes tab4_new_hand_guide (0xfc) because the digit 2 is
	 * below the letter g.
	 */
	public static final int tab4_new_hand_2_guide = 0x7f0300fb;
	public static final int tab4_new_hand_guide = 0x7f0300fc;
	/**
	 * The view_ group spans 0xfd to 0x114, 24 names.
	 */
	public static final int view_circle_comment_detail_header_merge = 0x7f0300fd;
	/**
	 * view_cow_man_group_merge (0xfe) precedes view_cow_man_merge (0xff) because g is below m
	 * after man_.
	 */
	public static final int view_cow_man_group_merge = 0x7f0300fe;
	public static final int view_cow_man_merge = 0x7f0300ff;
	public static final int view_friend_dynamic_list_pull_refresh_merge = 0x7f030100;
	public static final int view_his_com_header_merge = 0x7f030101;
	public static final int view_hot_list_merge = 0x7f030102;
	public static final int view_lever_header_merge = 0x7f030103;
	public static final int view_lever_my_trade_header_merge = 0x7f030104;
	public static final int view_list_merge = 0x7f030105;
	public static final int view_list_pull_refresh_merge = 0x7f030106;
	public static final int view_live_group = 0x7f030107;
	public static final int view_live_group_detail = 0x7f030108;
	public static final int view_live_today_stock = 0x7f030109;
	public static final int view_live_user_review = 0x7f03010a;
	public static final int view_live_video = 0x7f03010b;
	/**
	 * view_me (0x10c) precedes view_my_com_header_merge (0x10d) because e is below y.
	 */
	public static final int view_me = 0x7f03010c;
	public static final int view_my_com_header_merge = 0x7f03010d;
	public static final int view_my_join_footer_merge = 0x7f03010e;
	public static final int view_my_join_header_merge = 0x7f03010f;
	public static final int view_rank_header_merge = 0x7f030110;
	public static final int view_stock_chart_with_tab = 0x7f030111;
	public static final int view_stock_comment_merge = 0x7f030112;
	public static final int view_stock_detail_merge = 0x7f030113;
	public static final int view_top_tabbar_txt_merge = 0x7f030114;
	/**
	 * widget_tabs holds the last and highest value, 0x7f030115, index 277 counting from zero.
	 */
	public static final int widget_tabs = 0x7f030115;
}
