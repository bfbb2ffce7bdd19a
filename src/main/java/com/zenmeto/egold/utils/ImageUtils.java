package com.zenmeto.egold.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The app's image helper.
 */
public class ImageUtils {

	/** The picture in the file, or null when it cannot be decoded. */
	public static Bitmap getBitmapByPath(String path) {
		return BitmapFactory.decodeFile(path);
	}
}
