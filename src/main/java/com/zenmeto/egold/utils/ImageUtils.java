package com.zenmeto.egold.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Stands in for the app's missing image helper.
 */
public class ImageUtils {

	/** The picture in the file, or null when it cannot be decoded. */
	public static Bitmap getBitmapByPath(String path) {
		return BitmapFactory.decodeFile(path);
	}
}
