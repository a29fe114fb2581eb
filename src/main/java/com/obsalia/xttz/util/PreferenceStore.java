/*
 * Reads and writes small app settings across several private SharedPreferences files. Each method
 * opens its file by name from the stored context and writes synchronously with commit. App_Info
 * holds per-user flags and values whose keys append the user id, and User_Info holds the last
 * login's name, password and type. The systemsetting, msgshow and helpbanner files hold display
 * switches. Reads fall back to defaults, and the first-time flags default to true, so a user with
 * no stored entry counts as new.
 */
package com.obsalia.xttz.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferenceStore {

	private Context context = null;

	/**
	 * The context is kept for the object's lifetime, and every other method needs it to be
	 * non-null.
	 */
	public PreferenceStore(Context context) {
		this.context = context;
	}

	public void clearAppInfo() {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		SharedPreferences.Editor e = sp.edit();
		e.clear();
		e.commit();
	}

	/**
	 * Only App_Info and User_Info are wiped; systemsetting, msgshow and helpbanner keep their
	 * values.
	 */
	public void clearPreferences() {
		this.clearAppInfo();
		this.clearUserInfo();
	}

	public void clearUserInfo() {
		SharedPreferences sp = context.getSharedPreferences("User_Info", 0);
		Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Keys join the name and the id, so user 42 reads clientId42.
	 */
	public String getClientId(long userId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		return sp.getString("clientId" + userId, null);
	}

	public long getLastCircleTime(long userId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		return sp.getLong("lastCircleTime" + userId, 0);
	}

	/**
	 * 获取上次登录类型
	 */
	public LoginType getLoginType() {
		SharedPreferences sp = context.getSharedPreferences("User_Info", 0);
		// Stored numbers match the LoginType ordinals written by the save methods, so 2 maps to
		// Plat_QQ_Login; a missing entry or any value outside 1 to 3 yields Default.
		int type = sp.getInt("LoginType", 0);
		LoginType loginType = LoginType.Default;
		switch (type) {
		case 1:
			loginType = LoginType.Plat_User_Login;
			break;
		case 2:
			loginType = LoginType.Plat_QQ_Login;
			break;
		case 3:
			loginType = LoginType.Plat_WeChat_Login;
			break;
		case 0:
		default:
			break;
		}
		return loginType;
	}

	public boolean getPerferences(String key) {
		SharedPreferences sp = context.getSharedPreferences("systemsetting", 0);
		return sp.getBoolean(key, false);
	}

	public String getUserName() {
		SharedPreferences sp = context.getSharedPreferences("User_Info", 0);
		return sp.getString("username", null);
	}

	public String getUserPassword() {
		SharedPreferences sp = context.getSharedPreferences("User_Info", 0);
		return sp.getString("password", null);
	}

	public boolean isFristHelpBanners(long userId) {
		SharedPreferences sp = context.getSharedPreferences("helpbanner", 0);
		// The key is the bare user id, such as "42"; isFristJoin uses the same form in App_Info,
		// but the two live in different files, so their entries stay apart.
		return sp.getBoolean(userId + "", true);
	}

	public boolean isFristJoin(long userId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		return sp.getBoolean(userId + "", true);
	}

	public boolean isFristOpenTab1(long userId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		return sp.getBoolean("openTab1" + userId, true);
	}

	public boolean isFristOpenTab2(long userId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		return sp.getBoolean("openTab2" + userId, true);
	}

	public boolean isFristOpenTab3(long userId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		return sp.getBoolean("openTab3" + userId, true);
	}

	public boolean isFristOpenTab4(long userId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		return sp.getBoolean("openTab4" + userId, true);
	}

	/**
	 * Any key in msgshow can be read here, while save(boolean) writes only ishow.
	 */
	public boolean isHasShowMsg(String key) {
		SharedPreferences sp = context.getSharedPreferences("msgshow", 0);
		return sp.getBoolean(key, false);
	}

	public void save(boolean isShow) {
		SharedPreferences sp = context.getSharedPreferences("msgshow", 0);
		Editor editor = sp.edit();
		editor.putBoolean("ishow", isShow);
		editor.commit();
	}

	/**
	 * The four switches are stored under total, ticai, guess and mode, and getPerferences reads
	 * them back with false as the default.
	 */
	public void save(boolean total, boolean ticai, boolean guess, boolean mode) {
		SharedPreferences sp = context.getSharedPreferences("systemsetting", 0);
		Editor editor = sp.edit();
		editor.putBoolean("total", total);
		editor.putBoolean("ticai", ticai);
		editor.putBoolean("guess", guess);
		editor.putBoolean("mode", mode);
		editor.commit();
	}

	public void saveLoginType(LoginType loginType) {
		SharedPreferences sp = context.getSharedPreferences("User_Info", 0);
		Editor editor = sp.edit();
		// Clearing first also removes the username and password written by saveUserInfo, so only
		// the type survives.
		editor.clear();
		editor.commit();
		editor.putInt("LoginType", loginType.ordinal());
		editor.commit();
	}

	/**
	 * 保存用户名密码和登录类型
	 */
	public void saveUserInfo(String userName, String userPassword, LoginType loginType) {
		SharedPreferences sp = context.getSharedPreferences("User_Info", 0);
		Editor editor = sp.edit();
		// The clear runs before the new values, so after the second commit User_Info holds exactly
		// these three entries.
		editor.clear();
		editor.commit();
		editor.putString("username", userName);
		editor.putString("password", userPassword);
		editor.putInt("LoginType", loginType.ordinal());
		editor.commit();
	}

	public void setClientId(long userId, String clientId) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		Editor editor = sp.edit();
		editor.putString("clientId" + userId, clientId);
		editor.commit();
	}

	public void setFristHelpBanners(long userId, boolean value) {
		SharedPreferences sp = context.getSharedPreferences("helpbanner", 0);
		Editor editor = sp.edit();
		editor.putBoolean(userId + "", value);
		editor.commit();
	}

	public void setFristJoin(long userId, boolean b) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		Editor editor = sp.edit();
		editor.putBoolean(userId + "", b);
		editor.commit();
	}

	/**
	 * Each tab flag sits under openTabN plus the user id, so tab 3 for user 7 is stored as
	 * openTab37.
	 */
	public void setFristOpenTab1(long userId, boolean value) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		Editor editor = sp.edit();
		editor.putBoolean("openTab1" + userId, value);
		editor.commit();
	}

	public void setFristOpenTab2(long userId, boolean value) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		Editor editor = sp.edit();
		editor.putBoolean("openTab2" + userId, value);
		editor.commit();
	}

	public void setFristOpenTab3(long userId, boolean value) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		Editor editor = sp.edit();
		editor.putBoolean("openTab3" + userId, value);
		editor.commit();
	}

	public void setFristOpenTab4(long userId, boolean value) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		Editor editor = sp.edit();
		editor.putBoolean("openTab4" + userId, value);
		editor.commit();
	}

	/**
	 * The value is stored as a long under lastCircleTime plus the id, and getLastCircleTime
	 * returns 0 until one is written.
	 */
	public void setLastCircleTime(long userId, long value) {
		SharedPreferences sp = context.getSharedPreferences("App_Info", 0);
		Editor editor = sp.edit();
		editor.putLong("lastCircleTime" + userId, value);
		editor.commit();
	}
}
