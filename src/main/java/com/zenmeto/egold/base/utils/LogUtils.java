package com.zenmeto.egold.base.utils;

import android.util.Log;

/**
 * The app's log helper used by the HTTP layer.
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
