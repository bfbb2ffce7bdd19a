/*
 * The constructor sets the layout and widens the window to 80% of the screen. config then fills in
 * the texts, binds both buttons and returns the dialog so calls can be chained. Until config runs,
 * neither button has a click handler.
 */
package com.zenmeto.egold.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.egold.R;

/**
 * The confirm dialog: a title, a message, a cancel button and a confirm
 * button (R.layout.widget_confirm_dialog). Either button closes the dialog; confirm first runs
 * the listener given to config.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.widget_confirm_dialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width change takes effect only when the params are passed back through
        // setAttributes; a 1080px screen gives 864px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(params);
    }

    /**
     * Each call replaces both handlers. A null onConfirm makes confirm simply close the dialog.
     */
    public ConfirmDialog config(String title, String message, String confirmText, final View.OnClickListener onConfirm) {
        ((TextView) findViewById(R.id.dialog_title_tv)).setText(title);
        ((TextView) findViewById(R.id.dialog_message_tv)).setText(message);
        TextView confirmTv = (TextView) findViewById(R.id.dialog_confirm_tv);
        confirmTv.setText(confirmText);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still open.
                if (onConfirm != null) onConfirm.onClick(v);
                dismiss();
            }
        });
        findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return this;
    }
}
