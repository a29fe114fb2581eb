package com.obsalia.xttz.util;

public enum LoginType {
	/** 默认类型 */
	Default,
	/** 平台用户登录 */
	Plat_User_Login,
	/** QQ登录 */
	Plat_QQ_Login,
	/** 微信登录 */
	Plat_WeChat_Login,
	/** 新浪微博登录 */
	Plat_Sina_Login
}
