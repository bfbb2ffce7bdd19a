// Stand-in for the KLog logging library (com.socks.library.KLog), written from its callers.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KLog {
    private static boolean show = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        show = isShowLog;
    }

    public static void a(Object msg) {
        log(Log.ASSERT, callerTag(), msg);
    }

    public static void d(String tag, Object msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, callerTag(), msg);
    }

    public static void e(String tag, Object msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void i(String tag, Object msg) {
        log(Log.INFO, tag, msg);
    }

    /** Logs the text as indented JSON when it parses as an object or array, else as it is. */
    public static void json(String tag, String json) {
        if (!show) {
            return;
        }
        String text = json;
        if (json != null) {
            try {
                String trimmed = json.trim();
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(4);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(4);
                }
            } catch (JSONException e) {
                text = json;
            }
        }
        log(Log.DEBUG, tag, text);
    }

    private static void log(int priority, String tag, Object msg) {
        if (show) {
            // Prints msg bare in one entry, unlike KLog, which prefixes the caller's file, line
            // and method and splits text past the system's length limit into several entries.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    private static String callerTag() {
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String name = caller.getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
