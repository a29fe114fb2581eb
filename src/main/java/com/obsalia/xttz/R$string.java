/*
 * Declares 450 public static final int constants and nothing else: there are no methods, no
 * mutable state and no required call order, so callers only read the values. Every value shares
 * the upper half 0x7f06 and differs only in the low 16 bits, which run from 0x0000 to 0x01c1 with
 * no gaps or repeats. Apart from the single build-id field holding 0x0000, values rise by one per
 * field in listing order. That listing order is ASCII order of the names, so all upper-case names
 * come before all lower-case ones. Because each field is a compile-time constant, code that uses
 * one gets the number copied into it when it is compiled.
 */
package com.obsalia.xttz;

/**
 * Final and made only of static members, so it is used through its class name and an instance
 * would carry no data. Every field is a constant int expression, so the values can serve as switch
 * case labels and are inlined into referencing classes. Renumbering a field here without
 * recompiling those classes leaves them holding the old number.
 */
public final class R$string {
	/**
	 * Numbering starts at 0x7f060001 because 0x7f060000 belongs to the build-id field further
	 * down. Up to that field, a field's low half equals its position counted from this line,
	 * starting at 1. For example, MSG_WELCOME is the tenth field and holds 0x7f06000a.
	 */
	public static final int APPLY=0x7f060001;
	public static final int COMMENT=0x7f060002;
	public static final int COMPLETE_PERSON_DATA=0x7f060003;
	public static final int DEPUTY_TASK_WALL_TITLE=0x7f060004;
	public static final int EVERY_DAY_SIGN=0x7f060005;
	public static final int GIFT=0x7f060006;
	public static final int INVESTMENT_TYPE_TITLE=0x7f060007;
	public static final int INVITE_FRIEND=0x7f060008;
	public static final int MONEY_RECORD_TITLE=0x7f060009;
	public static final int MSG_WELCOME=0x7f06000a;
	public static final int REWARD=0x7f06000b;
	public static final int SIGN_TITLE=0x7f06000c;
	public static final int STR_ABOUT_01=0x7f06000d;
	/**
	 * The twenty challenge entries form one contiguous block. _01 is 0x7f06000e (low half 14) and
	 * _20 is 0x7f060021 (low half 33), and 33 − 14 = 19 steps covers exactly 20 fields. Stepping
	 * by one from the first id to the last reaches each of them and nothing else, but only while
	 * no name that sorts between them exists.
	 */
	public static final int STR_CHALLENGE_01=0x7f06000e;
	public static final int STR_CHALLENGE_02=0x7f06000f;
	public static final int STR_CHALLENGE_03=0x7f060010;
	public static final int STR_CHALLENGE_04=0x7f060011;
	public static final int STR_CHALLENGE_05=0x7f060012;
	public static final int STR_CHALLENGE_06=0x7f060013;
	public static final int STR_CHALLENGE_07=0x7f060014;
	public static final int STR_CHALLENGE_08=0x7f060015;
	public static final int STR_CHALLENGE_09=0x7f060016;
	public static final int STR_CHALLENGE_10=0x7f060017;
	public static final int STR_CHALLENGE_11=0x7f060018;
	public static final int STR_CHALLENGE_12=0x7f060019;
	public static final int STR_CHALLENGE_13=0x7f06001a;
	public static final int STR_CHALLENGE_14=0x7f06001b;
	public static final int STR_CHALLENGE_15=0x7f06001c;
	public static final int STR_CHALLENGE_16=0x7f06001d;
	public static final int STR_CHALLENGE_17=0x7f06001e;
	public static final int STR_CHALLENGE_18=0x7f06001f;
	public static final int STR_CHALLENGE_19=0x7f060020;
	public static final int STR_CHALLENGE_20=0x7f060021;
	public static final int STR_CIRCLE_01=0x7f060022;
	public static final int STR_CIRCLE_02=0x7f060023;
	public static final int STR_COMMON_01=0x7f060024;
	public static final int STR_COMMON_02=0x7f060025;
	public static final int STR_COMMON_03=0x7f060026;
	public static final int STR_COMMON_04=0x7f060027;
	public static final int STR_COMMON_05=0x7f060028;
	public static final int STR_COMMON_06=0x7f060029;
	public static final int STR_COMMON_07=0x7f06002a;
	public static final int STR_COMMON_08=0x7f06002b;
	public static final int STR_COMMON_09=0x7f06002c;
	public static final int STR_COMMON_10=0x7f06002d;
	public static final int STR_COMPONENT_01=0x7f06002e;
	public static final int STR_COMPONENT_02=0x7f06002f;
	public static final int STR_COMPONENT_03=0x7f060030;
	public static final int STR_COMPONENT_04=0x7f060031;
	public static final int STR_COMPONENT_05=0x7f060032;
	public static final int STR_COMPONENT_06=0x7f060033;
	public static final int STR_COMPONENT_07=0x7f060034;
	/**
	 * In ASCII the underscore (0x5F) sorts after every capital letter. That is why STR_COMMON_*,
	 * then STR_COMPONENT_*, then this STR_COM_SETTING_01 follow one another, even though COM_ is
	 * the shortest prefix. Adding a name while keeping values ascending in listing order means
	 * placing it by that rule.
	 */
	public static final int STR_COM_SETTING_01=0x7f060035;
	public static final int STR_DESC=0x7f060036;
	public static final int STR_DISCOVERY_01=0x7f060037;
	public static final int STR_FRIEND_01=0x7f060038;
	public static final int STR_FRIEND_02=0x7f060039;
	public static final int STR_FRIEND_03=0x7f06003a;
	public static final int STR_FRIEND_04=0x7f06003b;
	public static final int STR_FRIEND_05=0x7f06003c;
	public static final int STR_FRIEND_06=0x7f06003d;
	public static final int STR_FRIEND_07=0x7f06003e;
	public static final int STR_FRIEND_08=0x7f06003f;
	public static final int STR_FRIEND_09=0x7f060040;
	/**
	 * Java names are case-sensitive, so STR_Friend_Forward is a separate constant from the
	 * STR_FRIEND_* run above. It follows that run because lower-case r (0x72) sorts after
	 * upper-case R (0x52), which gives it 0x7f060041, right after STR_FRIEND_09 at 0x7f060040.
	 */
	public static final int STR_Friend_Forward=0x7f060041;
	public static final int STR_Friend_Netvalue=0x7f060042;
	public static final int STR_Friend_Recommend=0x7f060043;
	public static final int STR_Friend_Recommend_Num=0x7f060044;
	public static final int STR_GUESS_01=0x7f060045;
	public static final int STR_GUESS_THEME_01=0x7f060046;
	public static final int STR_GUESS_THEME_02=0x7f060047;
	public static final int STR_GUESS_THEME_03=0x7f060048;
	public static final int STR_GUESS_THEME_04=0x7f060049;
	public static final int STR_GUESS_THEME_05=0x7f06004a;
	public static final int STR_GUESS_THEME_06=0x7f06004b;
	public static final int STR_GUESS_THEME_07=0x7f06004c;
	public static final int STR_GUESS_THEME_08=0x7f06004d;
	/**
	 * The STR_HEARTBEAT_* groups come before STR_HEART_EXPLOIT_* and STR_HEART_STAR_* because,
	 * after the shared HEART, B (0x42) sorts before the underscore (0x5F). Within them, CIRCLE,
	 * LIVE, RANK and SUB take 0x7f06004e through 0x7f060065 in that alphabetical order.
	 */
	public static final int STR_HEARTBEAT_CIRCLE_01=0x7f06004e;
	public static final int STR_HEARTBEAT_CIRCLE_02=0x7f06004f;
	public static final int STR_HEARTBEAT_CIRCLE_03=0x7f060050;
	public static final int STR_HEARTBEAT_CIRCLE_04=0x7f060051;
	public static final int STR_HEARTBEAT_CIRCLE_05=0x7f060052;
	public static final int STR_HEARTBEAT_CIRCLE_06=0x7f060053;
	public static final int STR_HEARTBEAT_CIRCLE_07=0x7f060054;
	public static final int STR_HEARTBEAT_LIVE_01=0x7f060055;
	public static final int STR_HEARTBEAT_RANK_01=0x7f060056;
	public static final int STR_HEARTBEAT_RANK_02=0x7f060057;
	public static final int STR_HEARTBEAT_RANK_03=0x7f060058;
	public static final int STR_HEARTBEAT_RANK_04=0x7f060059;
	public static final int STR_HEARTBEAT_RANK_05=0x7f06005a;
	public static final int STR_HEARTBEAT_RANK_06=0x7f06005b;
	public static final int STR_HEARTBEAT_RANK_07=0x7f06005c;
	public static final int STR_HEARTBEAT_SUB_01=0x7f06005d;
	public static final int STR_HEARTBEAT_SUB_02=0x7f06005e;
	public static final int STR_HEARTBEAT_SUB_03=0x7f06005f;
	public static final int STR_HEARTBEAT_SUB_04=0x7f060060;
	public static final int STR_HEARTBEAT_SUB_05=0x7f060061;
	public static final int STR_HEARTBEAT_SUB_06=0x7f060062;
	public static final int STR_HEARTBEAT_SUB_07=0x7f060063;
	public static final int STR_HEARTBEAT_SUB_08=0x7f060064;
	public static final int STR_HEARTBEAT_SUB_09=0x7f060065;
	public static final int STR_HEART_EXPLOIT_01=0x7f060066;
	public static final int STR_HEART_EXPLOIT_02=0x7f060067;
	public static final int STR_HEART_EXPLOIT_03=0x7f060068;
	public static final int STR_HEART_EXPLOIT_04=0x7f060069;
	public static final int STR_HEART_EXPLOIT_05=0x7f06006a;
	public static final int STR_HEART_EXPLOIT_06=0x7f06006b;
	public static final int STR_HEART_EXPLOIT_07=0x7f06006c;
	public static final int STR_HEART_EXPLOIT_08=0x7f06006d;
	public static final int STR_HEART_STAR_01=0x7f06006e;
	public static final int STR_HEART_STAR_02=0x7f06006f;
	public static final int STR_HELP_01=0x7f060070;
	public static final int STR_HELP_02=0x7f060071;
	public static final int STR_HELP_03=0x7f060072;
	public static final int STR_HELP_04=0x7f060073;
	public static final int STR_HELP_05=0x7f060074;
	public static final int STR_HELP_06=0x7f060075;
	public static final int STR_HELP_07=0x7f060076;
	public static final int STR_HELP_08=0x7f060077;
	public static final int STR_HELP_09=0x7f060078;
	public static final int STR_HELP_10=0x7f060079;
	public static final int STR_HELP_11=0x7f06007a;
	public static final int STR_HELP_12=0x7f06007b;
	public static final int STR_HELP_13=0x7f06007c;
	public static final int STR_HELP_14=0x7f06007d;
	public static final int STR_HOME_01=0x7f06007e;
	/**
	 * STR_HOME_01 precedes STR_HOME_DLG1 because the digit 0 (0x30) sorts before D (0x44). The two
	 * dialog names are told apart only by their final digit, with no underscore before it.
	 */
	public static final int STR_HOME_DLG1=0x7f06007f;
	public static final int STR_HOME_DLG2=0x7f060080;
	public static final int STR_HOT_RANKS_01=0x7f060081;
	public static final int STR_HOT_RANKS_02=0x7f060082;
	public static final int STR_HOT_RANKS_03=0x7f060083;
	public static final int STR_HOT_RANKS_04=0x7f060084;
	public static final int STR_HOT_RANKS_05=0x7f060085;
	public static final int STR_HOT_RANKS_06=0x7f060086;
	public static final int STR_HOT_RANKS_07=0x7f060087;
	public static final int STR_HOT_RANKS_08=0x7f060088;
	public static final int STR_HOT_RANKS_09=0x7f060089;
	public static final int STR_HOT_RANKS_10=0x7f06008a;
	public static final int STR_HOT_RANKS_11=0x7f06008b;
	public static final int STR_KLINE_01=0x7f06008c;
	public static final int STR_KLINE_02=0x7f06008d;
	public static final int STR_KLINE_03=0x7f06008e;
	public static final int STR_KLINE_04=0x7f06008f;
	public static final int STR_KLINE_05=0x7f060090;
	public static final int STR_KLINE_06=0x7f060091;
	public static final int STR_KLINE_07=0x7f060092;
	public static final int STR_KLINE_08=0x7f060093;
	public static final int STR_KLINE_09=0x7f060094;
	public static final int STR_KLINE_10=0x7f060095;
	public static final int STR_KLINE_11=0x7f060096;
	public static final int STR_KLINE_12=0x7f060097;
	public static final int STR_KLINE_13=0x7f060098;
	public static final int STR_KLINE_14=0x7f060099;
	public static final int STR_KLINE_15=0x7f06009a;
	public static final int STR_KLINE_16=0x7f06009b;
	public static final int STR_KLINE_17=0x7f06009c;
	/**
	 * The number after STR_LARGE_CAP_ is part of the name, not a position. Only 01, 02, 03, 08,
	 * 10, 12, 13, 15 and 17 exist, and they take the nine consecutive values 0x7f06009d to
	 * 0x7f0600a5. So _08 is 0x7f0600a0, directly after _03 at 0x7f06009f, and computing an id from
	 * the suffix gives the wrong field.
	 */
	public static final int STR_LARGE_CAP_01=0x7f06009d;
	public static final int STR_LARGE_CAP_02=0x7f06009e;
	public static final int STR_LARGE_CAP_03=0x7f06009f;
	public static final int STR_LARGE_CAP_08=0x7f0600a0;
	public static final int STR_LARGE_CAP_10=0x7f0600a1;
	public static final int STR_LARGE_CAP_12=0x7f0600a2;
	public static final int STR_LARGE_CAP_13=0x7f0600a3;
	public static final int STR_LARGE_CAP_15=0x7f0600a4;
	public static final int STR_LARGE_CAP_17=0x7f0600a5;
	public static final int STR_LEVER_01=0x7f0600a6;
	public static final int STR_LEVER_02=0x7f0600a7;
	public static final int STR_LEVER_03=0x7f0600a8;
	public static final int STR_LEVER_04=0x7f0600a9;
	public static final int STR_LEVER_05=0x7f0600aa;
	public static final int STR_LEVER_06=0x7f0600ab;
	public static final int STR_LEVER_07=0x7f0600ac;
	public static final int STR_LEVER_08=0x7f0600ad;
	public static final int STR_LEVER_09=0x7f0600ae;
	public static final int STR_LOGIN=0x7f0600af;
	public static final int STR_LOGIN_NAME=0x7f0600b0;
	public static final int STR_LOGIN_NAME_HINT=0x7f0600b1;
	public static final int STR_LOGIN_PWD=0x7f0600b2;
	public static final int STR_LOGIN_PWD_HINT=0x7f0600b3;
	/**
	 * The all-capital STR_LOGIN names above come first, each prefix before its longer extensions.
	 * The mixed-case STR_Login_* names start here at 0x7f0600b4 because lower-case o sorts after
	 * every capital.
	 */
	public static final int STR_Login_01=0x7f0600b4;
	public static final int STR_Login_02=0x7f0600b5;
	public static final int STR_Login_03=0x7f0600b6;
	public static final int STR_Login_04=0x7f0600b7;
	public static final int STR_Login_05=0x7f0600b8;
	public static final int STR_Login_06=0x7f0600b9;
	public static final int STR_Login_07=0x7f0600ba;
	public static final int STR_Login_08=0x7f0600bb;
	public static final int STR_Login_09=0x7f0600bc;
	public static final int STR_Login_10=0x7f0600bd;
	public static final int STR_Login_11=0x7f0600be;
	public static final int STR_Login_12=0x7f0600bf;
	public static final int STR_Login_13=0x7f0600c0;
	public static final int STR_Login_14=0x7f0600c1;
	public static final int STR_Login_15=0x7f0600c2;
	public static final int STR_Login_16=0x7f0600c3;
	public static final int STR_Login_17=0x7f0600c4;
	public static final int STR_Login_18=0x7f0600c5;
	public static final int STR_Login_19=0x7f0600c6;
	public static final int STR_Login_20=0x7f0600c7;
	public static final int STR_Login_21=0x7f0600c8;
	public static final int STR_Login_22=0x7f0600c9;
	public static final int STR_Login_23=0x7f0600ca;
	public static final int STR_Login_24=0x7f0600cb;
	public static final int STR_Login_25=0x7f0600cc;
	public static final int STR_Login_26=0x7f0600cd;
	public static final int STR_Login_27=0x7f0600ce;
	public static final int STR_Login_28=0x7f0600cf;
	public static final int STR_Login_29=0x7f0600d0;
	public static final int STR_Login_30=0x7f0600d1;
	public static final int STR_Login_31=0x7f0600d2;
	public static final int STR_Login_32=0x7f0600d3;
	public static final int STR_Login_33=0x7f0600d4;
	public static final int STR_Login_34=0x7f0600d5;
	public static final int STR_Login_35=0x7f0600d6;
	public static final int STR_Login_36=0x7f0600d7;
	public static final int STR_Login_37=0x7f0600d8;
	public static final int STR_Login_38=0x7f0600d9;
	/**
	 * STR_Login_Title follows STR_Login_38 because T (0x54) sorts after every digit. _01 at
	 * 0x7f0600b4 plus 37 steps puts _38 at 0x7f0600d9, so this field takes 0x7f0600da.
	 */
	public static final int STR_Login_Title=0x7f0600da;
	public static final int STR_MATCH_01=0x7f0600db;
	public static final int STR_MATCH_02=0x7f0600dc;
	public static final int STR_MATCH_03=0x7f0600dd;
	public static final int STR_MATCH_04=0x7f0600de;
	public static final int STR_MATCH_05=0x7f0600df;
	public static final int STR_MATCH_06=0x7f0600e0;
	public static final int STR_MATCH_07=0x7f0600e1;
	public static final int STR_MATCH_08=0x7f0600e2;
	public static final int STR_MATCH_09=0x7f0600e3;
	public static final int STR_MATCH_10=0x7f0600e4;
	public static final int STR_MATCH_11=0x7f0600e5;
	public static final int STR_MATCH_12=0x7f0600e6;
	public static final int STR_MATCH_13=0x7f0600e7;
	public static final int STR_MATCH_14=0x7f0600e8;
	public static final int STR_MATCH_15=0x7f0600e9;
	public static final int STR_MATCH_16=0x7f0600ea;
	public static final int STR_ME_01=0x7f0600eb;
	public static final int STR_MONEY_MANAGER_01=0x7f0600ec;
	/**
	 * STR_MONEY_MANAGER_02 exists only as the two-level names _02_01 and _02_02, and there is no
	 * _05. From _03 on, suffix and value therefore drift apart: _06 is 0x7f0600f1, immediately
	 * after _04 at 0x7f0600f0.
	 */
	public static final int STR_MONEY_MANAGER_02_01=0x7f0600ed;
	public static final int STR_MONEY_MANAGER_02_02=0x7f0600ee;
	public static final int STR_MONEY_MANAGER_03=0x7f0600ef;
	public static final int STR_MONEY_MANAGER_04=0x7f0600f0;
	public static final int STR_MONEY_MANAGER_06=0x7f0600f1;
	public static final int STR_MONEY_MANAGER_07=0x7f0600f2;
	public static final int STR_MONEY_MANAGER_08=0x7f0600f3;
	public static final int STR_MONEY_MANAGER_09=0x7f0600f4;
	public static final int STR_MONEY_MANAGER_10=0x7f0600f5;
	public static final int STR_MONEY_MANAGER_11=0x7f0600f6;
	public static final int STR_MONEY_MANAGER_12=0x7f0600f7;
	public static final int STR_MONEY_MANAGER_13=0x7f0600f8;
	public static final int STR_MONEY_MANAGER_14=0x7f0600f9;
	public static final int STR_MORE_02=0x7f0600fa;
	public static final int STR_MY_FRIEND_01=0x7f0600fb;
	public static final int STR_MY_MSG_01=0x7f0600fc;
	public static final int STR_PERSON_CENTER_01=0x7f0600fd;
	public static final int STR_PERSON_CENTER_02=0x7f0600fe;
	public static final int STR_PERSON_CENTER_03=0x7f0600ff;
	public static final int STR_PERSON_CENTER_04=0x7f060100;
	public static final int STR_PERSON_CENTER_05=0x7f060101;
	public static final int STR_PERSON_CENTER_06=0x7f060102;
	public static final int STR_PERSON_CENTER_07=0x7f060103;
	public static final int STR_PERSON_CENTER_08=0x7f060104;
	public static final int STR_PERSON_CENTER_09=0x7f060105;
	public static final int STR_PERSON_CENTER_10=0x7f060106;
	public static final int STR_PERSON_CENTER_11=0x7f060107;
	public static final int STR_PRODUCT_01=0x7f060108;
	public static final int STR_PRODUCT_02=0x7f060109;
	public static final int STR_PRODUCT_03=0x7f06010a;
	public static final int STR_PRODUCT_04=0x7f06010b;
	public static final int STR_PRODUCT_05=0x7f06010c;
	public static final int STR_PRODUCT_06=0x7f06010d;
	public static final int STR_PRODUCT_07=0x7f06010e;
	public static final int STR_PRODUCT_08=0x7f06010f;
	public static final int STR_PRODUCT_09=0x7f060110;
	public static final int STR_PRODUCT_10=0x7f060111;
	public static final int STR_PRODUCT_11=0x7f060112;
	public static final int STR_PRODUCT_12=0x7f060113;
	public static final int STR_PRODUCT_13=0x7f060114;
	public static final int STR_PRODUCT_14=0x7f060115;
	public static final int STR_PRODUCT_15=0x7f060116;
	public static final int STR_PRODUCT_16=0x7f060117;
	public static final int STR_RANDOM_FINANCING_01=0x7f060118;
	public static final int STR_RANDOM_FINANCING_02=0x7f060119;
	public static final int STR_RANDOM_FINANCING_03=0x7f06011a;
	public static final int STR_RANDOM_FINANCING_04=0x7f06011b;
	public static final int STR_RANDOM_FINANCING_05=0x7f06011c;
	public static final int STR_RANDOM_FINANCING_06=0x7f06011d;
	public static final int STR_RANDOM_FINANCING_07=0x7f06011e;
	public static final int STR_RANDOM_FINANCING_08=0x7f06011f;
	/**
	 * There is no STR_RANDOM_FINANCING_09, so _10 takes 0x7f060120, one past _08 at 0x7f06011f.
	 * The 24 names in this group (eight before the hole, sixteen after) still occupy an unbroken
	 * value range ending at 0x7f06012f.
	 */
	public static final int STR_RANDOM_FINANCING_10=0x7f060120;
	public static final int STR_RANDOM_FINANCING_11=0x7f060121;
	public static final int STR_RANDOM_FINANCING_12=0x7f060122;
	public static final int STR_RANDOM_FINANCING_13=0x7f060123;
	public static final int STR_RANDOM_FINANCING_14=0x7f060124;
	public static final int STR_RANDOM_FINANCING_15=0x7f060125;
	public static final int STR_RANDOM_FINANCING_16=0x7f060126;
	public static final int STR_RANDOM_FINANCING_17=0x7f060127;
	public static final int STR_RANDOM_FINANCING_18=0x7f060128;
	public static final int STR_RANDOM_FINANCING_19=0x7f060129;
	public static final int STR_RANDOM_FINANCING_20=0x7f06012a;
	public static final int STR_RANDOM_FINANCING_21=0x7f06012b;
	public static final int STR_RANDOM_FINANCING_22=0x7f06012c;
	public static final int STR_RANDOM_FINANCING_23=0x7f06012d;
	public static final int STR_RANDOM_FINANCING_24=0x7f06012e;
	public static final int STR_RANDOM_FINANCING_25=0x7f06012f;
	public static final int STR_SETTING_01=0x7f060130;
	public static final int STR_SETTING_02=0x7f060131;
	public static final int STR_SETTING_03=0x7f060132;
	public static final int STR_SETTING_04=0x7f060133;
	public static final int STR_SETTING_05=0x7f060134;
	public static final int STR_SETTING_06=0x7f060135;
	public static final int STR_SETTING_07=0x7f060136;
	public static final int STR_SETTING_08=0x7f060137;
	public static final int STR_SETTING_09=0x7f060138;
	public static final int STR_SETTING_10=0x7f060139;
	public static final int STR_SETTING_11=0x7f06013a;
	public static final int STR_SETTING_12=0x7f06013b;
	public static final int STR_SETTING_13=0x7f06013c;
	public static final int STR_STAR_PERSON_01=0x7f06013d;
	public static final int STR_STAR_PERSON_02=0x7f06013e;
	public static final int STR_STOCK_DETAIL_COMMENT_01=0x7f06013f;
	/**
	 * STR_STOP sorts after STR_STOCK_DETAIL_COMMENT_01 (C before P) and before STR_Splash_01,
	 * whose lower-case p follows every capital. The three therefore hold 0x7f06013f, 0x7f060140
	 * and 0x7f060141.
	 */
	public static final int STR_STOP=0x7f060140;
	public static final int STR_Splash_01=0x7f060141;
	public static final int STR_TASK_01=0x7f060142;
	public static final int STR_TASK_02=0x7f060143;
	public static final int STR_TASK_03=0x7f060144;
	public static final int STR_TASK_04=0x7f060145;
	public static final int STR_TASK_05=0x7f060146;
	public static final int STR_TASK_06=0x7f060147;
	/**
	 * STR_TA_COM and STR_TA_FRIEND come after all six STR_TASK_* names because S (0x53) sorts
	 * before the underscore. This places them at 0x7f060148 and 0x7f060149.
	 */
	public static final int STR_TA_COM=0x7f060148;
	public static final int STR_TA_FRIEND=0x7f060149;
	public static final int STR_THEME_01=0x7f06014a;
	public static final int STR_TITLE_01=0x7f06014b;
	public static final int STR_TITLE_02=0x7f06014c;
	public static final int STR_TITLE_03=0x7f06014d;
	public static final int STR_TITLE_04=0x7f06014e;
	public static final int STR_TITLE_05=0x7f06014f;
	public static final int STR_TRAIN_01=0x7f060150;
	public static final int STR_TRAIN_RECORD_01=0x7f060151;
	public static final int STR_USER_01=0x7f060152;
	public static final int STR_USER_02=0x7f060153;
	public static final int STR_USER_03=0x7f060154;
	public static final int STR_USER_04=0x7f060155;
	public static final int STR_USER_05=0x7f060156;
	public static final int STR_USER_MSG_01=0x7f060157;
	public static final int STR_USER_MSG_02=0x7f060158;
	public static final int STR_USER_MSG_03=0x7f060159;
	public static final int STR_USER_MSG_04=0x7f06015a;
	public static final int STR_WALLET_01=0x7f06015b;
	public static final int STR_WALLET_02=0x7f06015c;
	/**
	 * The last upper-case name, at 0x7f06015d, follows every STR_* name because T sorts after S.
	 * DEPUTY_TASK_WALL_TITLE shares most of its name but sits near the top at 0x7f060004.
	 */
	public static final int TASK_WALL_TITLE=0x7f06015d;
	/**
	 * Lower-case names start here at 0x7f06015e and run to the end of the list. In ASCII every
	 * lower-case letter follows every capital, so these names form one block after all upper-case
	 * ones.
	 */
	public static final int action_settings=0x7f06015e;
	public static final int app_name=0x7f06015f;
	public static final int auth_cancel=0x7f060160;
	public static final int auth_complete=0x7f060161;
	public static final int auth_error=0x7f060162;
	public static final int cancel=0x7f060163;
	/**
	 * The one field out of step with listing order. It holds 0x7f060000, the lowest value in the
	 * class, although its name sorts between cancel (0x7f060163) and the next field (0x7f060164).
	 * The values around it skip nothing, so the other 449 fields fill 0x7f060001 to 0x7f0601c1
	 * exactly. Code that assumes value order matches name order has to handle this field
	 * separately.
	 */
	public static final int com_crashlytics_android_build_id=0x7f060000;
	public static final int douban=0x7f060164;
	public static final int dropbox=0x7f060165;
	public static final int email=0x7f060166;
	public static final int evernote=0x7f060167;
	public static final int exit=0x7f060168;
	public static final int facebook=0x7f060169;
	public static final int finish=0x7f06016a;
	public static final int flickr=0x7f06016b;
	public static final int foursquare=0x7f06016c;
	public static final int google_plus_client_inavailable=0x7f06016d;
	public static final int googleplus=0x7f06016e;
	public static final int instagram=0x7f06016f;
	public static final int instagram_client_inavailable=0x7f060170;
	public static final int kaixin=0x7f060171;
	public static final int line=0x7f060172;
	public static final int line_client_inavailable=0x7f060173;
	public static final int linkedin=0x7f060174;
	public static final int list_friends=0x7f060175;
	public static final int login_failed_msg=0x7f060176;
	public static final int login_failed_title=0x7f060177;
	public static final int logining=0x7f060178;
	public static final int mingdao=0x7f060179;
	public static final int mingdao_share_content=0x7f06017a;
	public static final int multi_share=0x7f06017b;
	public static final int my_stocks_title_name=0x7f06017c;
	public static final int neteasemicroblog=0x7f06017d;
	public static final int pinterest=0x7f06017e;
	public static final int pinterest_client_inavailable=0x7f06017f;
	/**
	 * The three names beginning portfilioedit_ and the two beginning portfolioedit_ are different
	 * prefixes and stand as spelled. They sort apart because i precedes o: the first set takes
	 * 0x7f060180 to 0x7f060182 and the second 0x7f060183 to 0x7f060184. A search on one prefix
	 * does not find the other.
	 */
	public static final int portfilioedit_alert_str=0x7f060180;
	public static final int portfilioedit_drag_str=0x7f060181;
	public static final int portfilioedit_moveto_top_str=0x7f060182;
	public static final int portfolioedit_name_code_str=0x7f060183;
	public static final int portfolioedit_order_str=0x7f060184;
	/**
	 * pull_to_refresh sorts before its longer extensions, giving it 0x7f060185. The footer labels
	 * then precede the plain labels because f comes before p and r. The footer trio takes
	 * 0x7f060186 to 0x7f060188 and the other trio ends at 0x7f06018b.
	 */
	public static final int pull_to_refresh=0x7f060185;
	public static final int pull_to_refresh_footer_pull_label=0x7f060186;
	public static final int pull_to_refresh_footer_refreshing_label=0x7f060187;
	public static final int pull_to_refresh_footer_release_label=0x7f060188;
	public static final int pull_to_refresh_pull_label=0x7f060189;
	public static final int pull_to_refresh_refreshing_label=0x7f06018a;
	public static final int pull_to_refresh_release_label=0x7f06018b;
	public static final int qq=0x7f06018c;
	public static final int qq_client_inavailable=0x7f06018d;
	public static final int qzone=0x7f06018e;
	public static final int refreshing=0x7f06018f;
	public static final int release_to_refresh=0x7f060190;
	public static final int renren=0x7f060191;
	public static final int retry_login=0x7f060192;
	public static final int select_one_plat_at_least=0x7f060193;
	public static final int shake2share=0x7f060194;
	public static final int share=0x7f060195;
	public static final int share_canceled=0x7f060196;
	public static final int share_completed=0x7f060197;
	public static final int share_failed=0x7f060198;
	public static final int share_to=0x7f060199;
	public static final int share_to_mingdao=0x7f06019a;
	public static final int share_to_qq=0x7f06019b;
	public static final int share_to_qzone=0x7f06019c;
	public static final int share_to_qzone_default=0x7f06019d;
	public static final int sharing=0x7f06019e;
	public static final int shortmessage=0x7f06019f;
	public static final int sinaweibo=0x7f0601a0;
	/**
	 * soft_must_update sorts ahead of the soft_update_* group because m precedes u. soft_updating
	 * closes the run at 0x7f0601a8 because the underscore (0x5F) in soft_update_ sorts before i
	 * (0x69).
	 */
	public static final int soft_must_update=0x7f0601a1;
	public static final int soft_update_cancel=0x7f0601a2;
	public static final int soft_update_exit=0x7f0601a3;
	public static final int soft_update_info=0x7f0601a4;
	public static final int soft_update_later=0x7f0601a5;
	public static final int soft_update_title=0x7f0601a6;
	public static final int soft_update_updatebtn=0x7f0601a7;
	public static final int soft_updating=0x7f0601a8;
	public static final int sohumicroblog=0x7f0601a9;
	public static final int sohusuishenkan=0x7f0601aa;
	public static final int stock_code=0x7f0601ab;
	public static final int stock_oper=0x7f0601ac;
	public static final int stock_search_hint_text=0x7f0601ad;
	public static final int stock_search_title_name=0x7f0601ae;
	public static final int stock_title_name=0x7f0601af;
	public static final int stock_zf=0x7f0601b0;
	public static final int tencentweibo=0x7f0601b1;
	public static final int tumblr=0x7f0601b2;
	public static final int twitter=0x7f0601b3;
	public static final int use_login_button=0x7f0601b4;
	public static final int userid_found=0x7f0601b5;
	public static final int vkontakte=0x7f0601b6;
	public static final int website=0x7f0601b7;
	public static final int wechat=0x7f0601b8;
	public static final int wechat_client_inavailable=0x7f0601b9;
	public static final int wechatfavorite=0x7f0601ba;
	public static final int wechatmoments=0x7f0601bb;
	public static final int weibo_oauth_regiseter=0x7f0601bc;
	public static final int weibo_upload_content=0x7f0601bd;
	public static final int yixin=0x7f0601be;
	public static final int yixin_client_inavailable=0x7f0601bf;
	public static final int yixinmoments=0x7f0601c0;
	/**
	 * The last field in ASCII order holds 0x7f0601c1, the highest value in the class. The first
	 * low half not used by any field is therefore 0x01c2.
	 */
	public static final int youdao=0x7f0601c1;
}
