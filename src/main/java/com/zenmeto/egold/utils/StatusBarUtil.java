package com.zenmeto.egold.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's status-bar helper: a transparent status bar with dark icons
 * that the layout draws under, and the padding that keeps views below it.
 */
public class StatusBarUtil {

	/** Transparent status bar with dark icons (API 23+), content laid out beneath it. */
	public static void darkMode(Activity activity) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	/**
	 * Moves the view's content below the status bar: adds its height to the top padding, and to a
	 * fixed layout height.
	 */
	public static void setPaddingSmart(Context context, View view) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return;
		}
		int statusBarHeight = 0;
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (id > 0) {
			statusBarHeight = context.getResources().getDimensionPixelSize(id);
		}
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null && lp.height > 0) {
			lp.height += statusBarHeight;
		}
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
				view.getPaddingRight(), view.getPaddingBottom());
	}
}
