package com.zenmeto.egold.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receiver of the location result (extras "province" and "city"); the location SDK that sends it is not in this build.
public class BaiduLocReceiver extends BroadcastReceiver {
    public static final String ACTION_LOC_SUCCESS = "baidu_loc_success";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
