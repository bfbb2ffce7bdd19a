// Stand-in for the Sina Weibo SDK's LogUtil (com.sina.weibo.sdk.utils), written from its callers.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
