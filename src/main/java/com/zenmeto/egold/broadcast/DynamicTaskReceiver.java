/*
 * Declares three bare, unprefixed task-related action strings and one constant named as a bundle
 * key rather than an action; onReceive handles none of them.
 */
package com.zenmeto.egold.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DynamicTaskReceiver extends BroadcastReceiver {
    public static final String ACTION_ADD_TASK = "ADD_TASK";
    public static final String ACTION_TASK_FAIL = "TASK_FAIL";
    public static final String ACTION_TASK_EMPTY = "TASK_EMPTY";
    public static final String BUNDLE_KEY_TASK_KEY = "task";

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
