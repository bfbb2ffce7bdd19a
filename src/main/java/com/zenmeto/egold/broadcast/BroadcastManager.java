package com.zenmeto.egold.broadcast;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers and unregisters the app's receivers for the screen that owns them.
 */
public class BroadcastManager {

    public static void registerBaiduLocReceiver(Context context, BaiduLocReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(BaiduLocReceiver.ACTION_LOC_SUCCESS));
    }

    public static void unRegisterBaiduLocReceiver(Context context, BaiduLocReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
