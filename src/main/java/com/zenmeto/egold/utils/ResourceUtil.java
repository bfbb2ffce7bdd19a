package com.zenmeto.egold.utils;

import android.content.Context;

/**
 * The app's resource helper; AppContext only builds it with the application
 * context.
 */
public class ResourceUtil {

	private final Context context;

	public ResourceUtil(Context context) {
		this.context = context;
	}
}
