/*
 * Holds screen metrics captured once by init and offers unit conversion and display-formatting
 * helpers built on them. init must run before dp2px, px2dp or the size getters, because until then
 * density and all sizes stay 0. The formatting helpers use shared static formatters and do not
 * depend on init.
 */
package com.zenmeto.egold.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Common Utils
 **/
public class Utils {
	/** width of screen(px) */
	private static int screenWidth;
	/** height of screen(px) */
	private static int screenHeight;
	/** height of statusBar(px) */
	private static int statusBarHeight;
	/** density of screen(dp/dip and px) */
	private static float density;

	private static WeakReference<Activity> activityRef;
	private static boolean initialized;

	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy年MM月dd日 HH:mm");
	private static DecimalFormat percentFormat = new DecimalFormat("##.00");

	/**
	 * convert dp to px
	 */
	public static int dp2px(float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: density
		// 1.5 and 15dp give 22.5 + 0.5 = 23.
		return (int) (density * dp + 0.5f);
	}

	/**
	 * get masked phone number (middle four digits replaced by '*')
	 */
	public static String getEncryptedPhoneNumber(String number) {
		// Any input that is not exactly 11 characters yields null; "12345678901" becomes
		// "123****8901".
		if (TextUtils.isEmpty(number) || number.length() != 11)
			return null;

		return number.substring(0, 3) + "****" + number.substring(7, 11);
	}

	/**
	 * get formatted time string
	 */
	public static String getFormattedTime(long millis) {
		return dateTimeFormat.format(millis);
	}

	public static String getPercent(String percent) {
		// A null or non-numeric string makes Double.valueOf throw; "##.00" always shows two
		// decimals and no forced integer digit, so "5" gives "5.00" and "0.5" gives ".50".
		return percentFormat.format(Double.valueOf(percent));
	}

	/**
	 * @return the screenHeight
	 */
	public static int getScreenHeight() {
		return screenHeight;
	}

	/**
	 * @return the screenWidth
	 */
	public static int getScreenWidth() {
		return screenWidth;
	}

	public static int getStatusBarHeight() {
		return statusBarHeight;
	}

	/**
	 * init screen metrics once
	 */
	public static void init(Activity activity) {
		// Only the first call takes effect; later calls, even with a different activity, change
		// nothing.
		if (!initialized) {
			activityRef = new WeakReference<Activity>(activity);
			density = activityRef.get().getResources().getDisplayMetrics().density;
			DisplayMetrics dm = new DisplayMetrics();
			activityRef.get().getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			int screenHeight = dm.heightPixels;
			// Width keeps the shorter side and height the longer, so a landscape 1920x1080 report
			// is stored as 1080 wide, 1920 high.
			Utils.screenWidth = screenWidth < screenHeight ? screenWidth : screenHeight;
			Utils.screenHeight = screenWidth < screenHeight ? screenHeight
					: screenWidth;
			int resourceId = activityRef.get().getResources()
							.getIdentifier("status_bar_height", "dimen", "android");
			// getIdentifier returns 0 when the resource is absent, leaving statusBarHeight at 0.
			if (resourceId > 0)
				Utils.statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

			initialized = true;
		}
	}

	/**
	 * convert px to dp
	 */
	public static int px2dp(float px) {
		return (int) (px / density + 0.5f);
	}

}
