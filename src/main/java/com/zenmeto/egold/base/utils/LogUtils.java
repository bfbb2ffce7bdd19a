package com.zenmeto.egold.base.utils;

import android.util.Log;

/**
 * Stands in for the app's missing log helper used by the HTTP layer.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
