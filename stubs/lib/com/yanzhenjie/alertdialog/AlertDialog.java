// Stand-in for the yanzhenjie AlertDialog library (com.yanzhenjie.alertdialog.AlertDialog), written from its callers.
package com.yanzhenjie.alertdialog;

import android.content.Context;

public final class AlertDialog {

    private AlertDialog() {
    }

    public static android.app.AlertDialog.Builder newBuilder(Context context) {
        return new android.app.AlertDialog.Builder(context);
    }
}
