/*
 * Declares two unprefixed action strings for a missing group and a missing activity; onReceive
 * performs no work on receipt.
 */
package com.zenmeto.egold.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GroupOrActiveNoExistReceiver extends BroadcastReceiver {
    public static final String ACTION_GROUP_NO_EXIST = "groupNoExist";//群组不存在
    public static final String ACTION_ACTIVE_NO_EXIST = "activeNoExist";//活动不存在

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
