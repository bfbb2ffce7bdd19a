package com.zenmeto.egold.utils;

import android.app.Dialog;
import android.content.Context;

import com.zenmeto.egold.widget.WaitDialog;

/**
 * The app's loading-dialog factory; builds the app's WaitDialog, not shown.
 */
public class LoadingDialogUtils {

	public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
		WaitDialog dialog = new WaitDialog(context);
		dialog.setMessage(msg);
		dialog.setCancelable(cancelable);
		return dialog;
	}
}
