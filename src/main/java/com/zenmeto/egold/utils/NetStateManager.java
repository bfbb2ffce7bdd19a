package com.zenmeto.egold.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * The app's network-state holder: after initNetworkState it keeps the
 * current network type (TDevice codes), updated on every connectivity change.
 */
public class NetStateManager {

	private static final NetStateManager instance = new NetStateManager();

	private int networkType;

	public static NetStateManager getInstance() {
		return instance;
	}

	public void initNetworkState(Context context) {
		networkType = TDevice.getNetworkType();
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				networkType = TDevice.getNetworkType();
			}
		}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
}
