package com.zenmeto.egold.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's file helper: the app's root folder on external storage and
 * files made in it.
 */
public class FileUtils {

	public static String getSdcardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** The app's own folder on external storage (null when that storage is unavailable). */
	public static File getRootDirOfSDForApp(Context context) {
		return context.getExternalFilesDir(null);
	}

	/** Creates the app's root folder. */
	public static void checkFile(Context context) {
		File root = getRootDirOfSDForApp(context);
		if (root != null) {
			root.mkdirs();
		}
	}

	/** A new file name in the app's root folder, ending in suffix; the file is not created. */
	public static File createFileWithSuffix(String suffix, Context context) {
		checkFile(context);
		return new File(getRootDirOfSDForApp(context), System.currentTimeMillis() + suffix);
	}

	/** Deletes the file, or the folder with everything in it. */
	public static void delete(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
