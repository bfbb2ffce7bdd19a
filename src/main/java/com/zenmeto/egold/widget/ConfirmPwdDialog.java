/*
 * Fills the screen with the window, sets the layout, and routes the close, cancel and confirm
 * views through one shared listener keyed by view id. Close and cancel dismiss the dialog, while
 * confirm passes the trimmed password to the callback set by setClicklistener. Views are bound in
 * the constructor, so setTitleText and setClicklistener can be called at any time afterwards.
 */
package com.zenmeto.egold.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.egold.R;

/**
 * The trade-password dialog, modelled on PwdDialog: shows the title text
 * (the amount), takes the password and hands it to DialogPwdInterface.doConfirm on confirm. The
 * dialog stays open after confirm; closing it is up to the callback.
 */
public class ConfirmPwdDialog extends Dialog {
    /**
     * The theme passed to the Dialog constructor for every instance.
     */
    private static final int dialogStyle = R.style.confirm_dialog;
    private ClearEditText pwdEt;
    private TextView titleTv;
    private DialogPwdInterface dialogCallback;

    /**
     * One handler serves all three views, and the view id decides the action.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_iv:
                case R.id.cancel_tv:
                    dismiss();
                    break;
                case R.id.confirm_tv:
                    // Without a callback, confirm does nothing and the dialog stays open.
                    if (dialogCallback != null)
                        dialogCallback.doConfirm(pwdEt.getText().toString().trim());
                    break;
                default:
                    break;
            }
        }
    };

    public ConfirmPwdDialog(Context context) {
        super(context, dialogStyle);
        Window window = this.getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // Centred and MATCH_PARENT in both directions, so the window covers the screen and the
        // layout positions its own panel.
        localLayoutParams.gravity = Gravity.CENTER;
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(localLayoutParams);

        View contentView = View.inflate(context, R.layout.widget_confirm_pwd_dialog, null);
        setContentView(contentView);
        titleTv = (TextView) contentView.findViewById(R.id.title_tv);
        // The cast requires pwd_et in the layout to be a ClearEditText; any other type throws
        // ClassCastException here.
        pwdEt = (ClearEditText) contentView.findViewById(R.id.pwd_et);
        contentView.findViewById(R.id.close_iv).setOnClickListener(clickListener);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(clickListener);
        contentView.findViewById(R.id.confirm_tv).setOnClickListener(clickListener);
    }

    public void setTitleText(String text) {
        titleTv.setText(text);
    }

    public interface DialogPwdInterface {
        void doConfirm(String pwd);
    }

    public void setClicklistener(DialogPwdInterface clickCallback) {
        this.dialogCallback = clickCallback;
    }
}
