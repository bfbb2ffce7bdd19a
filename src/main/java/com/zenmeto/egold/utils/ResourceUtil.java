package com.zenmeto.egold.utils;

import android.content.Context;

/**
 * Stands in for the app's missing resource helper; AppContext only builds it with the application
 * context.
 */
public class ResourceUtil {

	private final Context context;

	public ResourceUtil(Context context) {
		this.context = context;
	}
}
