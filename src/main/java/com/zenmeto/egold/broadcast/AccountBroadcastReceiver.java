/*
 * Holds the intent action strings for account register, login and logout broadcasts, prefixed with
 * the app package name; onReceive does no work for any intent it gets.
 */
package com.zenmeto.egold.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AccountBroadcastReceiver extends BroadcastReceiver {
    /**
     * receiver 监听的action
     */
    public static String ACTION_REGISTER = "com.zenmeto.egold.register";
    public static String ACTION_LOGIN = "com.zenmeto.egold.login";
    public static String ACTION_LOGOUT = "com.zenmeto.egold.logout";

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
