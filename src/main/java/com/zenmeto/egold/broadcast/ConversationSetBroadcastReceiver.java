/*
 * Defines package-prefixed broadcast action strings for three conversation settings. The receiver
 * itself takes no action in onReceive, whatever intent arrives.
 */
package com.zenmeto.egold.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConversationSetBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_SET_TOP = "com.zenmeto.egold.set_top";//置顶
    public static final String ACTION_NO_TIP = "com.zenmeto.egold.no_tip";//免打扰
    public static final String ACTION_CLEAR_MSG_RECORD = "com.zenmeto.egold.clear_msg_record";//清空聊天记录

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
