/*
 * Keeps one lazily created wrapper around a private SharedPreferences file, named after the
 * package name that AppGlobal reports. The file is opened once in the constructor and reused by
 * every read and write. Reads fall back to false, 0 or null for missing keys. Writes go through
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.obsalia.xttz.response2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.obsalia.xttz.component.AppGlobal;

public class AppPrefs {

	private static volatile AppPrefs instance;
	
	SharedPreferences prefs = null;
	
	/**
	 * Double-checked locking on the volatile field builds the instance once, so AppGlobal must
	 * already hold a context by the first call.
	 */
	public static AppPrefs Instance() {
		if(instance == null) {
			synchronized(AppPrefs.class) {
				if(instance == null) {
					instance = new AppPrefs();
				}
			}
		}
		return instance;
	}
	
	private AppPrefs() {
		initPrefs();
	}
	
	private void initPrefs() {
		prefs = AppGlobal.getInstance().getContext().getSharedPreferences(AppGlobal.getInstance().getPackageName(),Context.MODE_PRIVATE);
	}
	
	public void clearAllData() {
		Editor e = prefs.edit();
		e.clear();
		e.apply();
	}
	
	public boolean getBool(String key) {
		return prefs.getBoolean(key, false);
	}
	
	public int getInt(String key) {
		return prefs.getInt(key, 0);
	}
	
	public String getString(String key) {
		return prefs.getString(key, null);
	}
	
	public void removeData(String key) {
		Editor e = prefs.edit();
		e.remove(key);
		e.apply();
	}
	
	public void setBool(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}
	
	public void setInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
	
	public void setString(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}
}
