/*
 * Answers device and package queries by reading through BaseApplication.context() on every call,
 * so the application must be set up before any of them runs. Nothing is cached: network type,
 * density, screen size and version data are fetched fresh from system services, resources and the
 * package manager each time.
 */
package com.zenmeto.egold.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.base.BaseApplication;

/**
 * The app's device-info helper; reads the application context.
 */
public class TDevice {

	/**
	 * Codes that getNetworkType returns and that NetStateManager stores as its network type.
	 */
	private static final int NETTYPE_NONE = 0;
	private static final int NETTYPE_WIFI = 1;
	private static final int NETTYPE_MOBILE = 2;

	/** NETTYPE_NONE (0) without a connected network, else NETTYPE_WIFI or NETTYPE_MOBILE. */
	public static int getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) BaseApplication.context()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when there is no default network, so null is checked
		// before isConnected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return NETTYPE_NONE;
		}
		// Any connected type other than TYPE_WIFI counts as NETTYPE_MOBILE.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? NETTYPE_WIFI : NETTYPE_MOBILE;
	}

	public static float dpToPixel(float dp) {
		// No rounding is done: 8dp at density 2.0 gives 16.0f, and at density 1.5 gives 12.0f.
		return dp * BaseApplication.context().getResources().getDisplayMetrics().density;
	}

	public static float getScreenWidth() {
		// Whole pixels from the resources' DisplayMetrics, widened to float.
		return BaseApplication.context().getResources().getDisplayMetrics().widthPixels;
	}

	public static float getScreenHeight() {
		return BaseApplication.context().getResources().getDisplayMetrics().heightPixels;
	}

	/** versionCode of the installed package, or 0 when it cannot be read. */
	public static int getVersionCode() {
		Context context = BaseApplication.context();
		try {
			// Flags 0 ask for no extra package data; only versionCode is read.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getVersionName() {
		return AppManager.getVersionName(BaseApplication.context());
	}
}
