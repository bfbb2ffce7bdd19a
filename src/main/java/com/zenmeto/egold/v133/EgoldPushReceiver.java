/*
 * Handles push notification broadcasts. A tap on a notification starts MainActivityNew in a new
 * task and passes along the broadcast's extras; a received notification triggers nothing.
 * Exceptions are caught inside onReceive.
 */
package com.zenmeto.egold.v133;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenmeto.egold.activity.MainActivityNew;

public class EgoldPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        try {
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
                // 收到了通知

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
                // 用户点击了通知，打开new的intent启动应用
                Intent mainIntent = new Intent(context, MainActivityNew.class);
                // Needed because a receiver's context is not an activity, and starting an activity
                // from such a context requires a new task.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.putExtras(bundle);
                context.startActivity(mainIntent);
            }
        } catch (Exception e) {

        }
    }
}
