/*
 * Wraps the private SharedPreferences file named by APP_CONFIG so callers read and write typed
 * values by key. Each single-key setter opens its own editor and commits with apply, which writes
 * asynchronously, while the bulk set and remove batch all their keys into one editor. Readers
 * return a default for a missing key: false for booleans and 0 for longs.
 */
package com.zenmeto.egold;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Properties;

/**
 * The app's settings store: string, boolean and long properties kept in one
 * SharedPreferences file. A missing string property reads as null.
 */
public class AppConfig {

	private static final String APP_CONFIG = "config";

	private final SharedPreferences sp;

	private AppConfig(SharedPreferences sp) {
		this.sp = sp;
	}

	public static AppConfig getAppConfig(Context context) {
		return new AppConfig(getSharedPreferences(context));
	}

	public static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE);
	}

	public String getProperty(String key) {
		return sp.getString(key, null);
	}

	public void setProperty(String key, String value) {
		sp.edit().putString(key, value).apply();
	}

	/**
	 * Copies every string-named property, including those only present in the defaults, and
	 * commits them in a single apply.
	 */
	public void set(Properties ps) {
		SharedPreferences.Editor editor = sp.edit();
		for (String key : ps.stringPropertyNames()) {
			editor.putString(key, ps.getProperty(key));
		}
		editor.apply();
	}

	public void set(String key, boolean value) {
		sp.edit().putBoolean(key, value).apply();
	}

	public void set(String key, long value) {
		sp.edit().putLong(key, value).apply();
	}

	public boolean getBoolean(String key) {
		return sp.getBoolean(key, false);
	}

	public long getLong(String key) {
		return sp.getLong(key, 0);
	}

	public void remove(String... keys) {
		SharedPreferences.Editor editor = sp.edit();
		for (String key : keys) {
			editor.remove(key);
		}
		editor.apply();
	}
}
