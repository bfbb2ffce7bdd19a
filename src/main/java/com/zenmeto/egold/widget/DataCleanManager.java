/*
 * Empties and measures the app's internal and external cache directories: clearAllCache deletes
 * each direct child of both folders through FileUtils.delete, and getTotalCacheSize adds up the
 * file lengths of both trees and turns the kilobyte count into a two-decimal string with a unit.
 */
package com.zenmeto.egold.widget;

import android.content.Context;

import com.zenmeto.egold.utils.FileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's cache cleaner: the internal and external cache folders.
 */
public class DataCleanManager {

	public static void clearAllCache(Context context) {
		clear(context.getCacheDir());
		clear(context.getExternalCacheDir());
	}

	/** The size of both cache folders, e.g. "0K", "512.00K", "1.25M". */
	public static String getTotalCacheSize(Context context) throws Exception {
		// getExternalCacheDir can return null; size counts null as 0, so the sum covers whichever
		// folders exist.
		double kb = (size(context.getCacheDir()) + size(context.getExternalCacheDir())) / 1024.0;
		if (kb < 1) {
			return "0K";
		}
		String[] units = {"K", "M", "G", "T"};
		int unit = 0;
		// For example, 1,572,864 bytes is 1536 KB, which is divided once to 1.5 with unit M and
		// returned as "1.50M"; the unit index stops at T, so larger sizes are shown in T.
		while (kb >= 1024 && unit < units.length - 1) {
			kb /= 1024;
			unit++;
		}
		return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
	}

	private static void clear(File dir) {
		File[] children = dir == null ? null : dir.listFiles();
		if (children != null) {
			for (File child : children) {
				FileUtils.delete(child);
			}
		}
	}

	private static long size(File file) {
		if (file == null) {
			return 0;
		}
		File[] children = file.listFiles();
		if (children == null) {
			return file.length();
		}
		long total = 0;
		for (File child : children) {
			total += size(child);
		}
		return total;
	}
}
