/*
 * Shows a full-screen password prompt for unbinding, built from the dialog_unbind_pwd layout.
 * Construction wires the close, cancel and unbind views to one shared click listener. Close and
 * cancel dismiss the dialog. Unbind hands the trimmed password to the callback registered through
 * setClicklistener and leaves the dialog open, so the callback owner decides when to dismiss it.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeto.egold.R;

/**
 * description:输入密码 dialog
 *
 */
public class PwdDialog extends Dialog implements DialogInterface.OnShowListener {
    private static final int dialogStyle = R.style.confirm_dialog;
    private Context context;
    private Activity activity;
    private ImageView closeIv;  //关闭按钮
    private ClearEditText pwdEt;
    private TextView cancelTv, unbindTv;  //取消  解绑
    private View contentView;   //整个View
    private DialogPwdInterface dialogCallback;  //dialog回调

    /**
     * Dispatches on the ids of the three views wired in initView; taps from any other view fall to
     * the default branch and are ignored.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_iv:
                    dismiss();
                    break;
                case R.id.cancel_tv:
                    dismiss();
                    break;
                case R.id.unbind_tv:
                    // With no callback registered, tapping unbind does nothing. The text is
                    // trimmed, so "  123 " arrives as "123", and blank input arrives as an empty
                    // string.
                    if (dialogCallback != null)
                        dialogCallback.unbind(pwdEt.getText().toString().trim());
                    break;
                default:
                    break;
            }
        }
    };

    public PwdDialog(Context context) {
        super(context, dialogStyle);
        initView(context);
    }

    public PwdDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    public PwdDialog(Context context, boolean cancelable,
                     OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    private void initView(final Context context) {
        this.context = context;
        // Because of this cast, every constructor needs an Activity context; any other Context
        // throws ClassCastException here.
        activity = (Activity) context;
        Window window = this.getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.gravity = Gravity.CENTER;
        localLayoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
        localLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(localLayoutParams);
        setCanceledOnTouchOutside(true);

        contentView = View.inflate(context, R.layout.dialog_unbind_pwd,
                null);
        setContentView(contentView);

        closeIv = (ImageView) contentView
                .findViewById(R.id.close_iv);

        pwdEt = (ClearEditText) contentView
                .findViewById(R.id.pwd_et);

        cancelTv = (TextView) contentView
                .findViewById(R.id.cancel_tv);
        unbindTv = (TextView) contentView
                .findViewById(R.id.unbind_tv);

        closeIv.setOnClickListener(clickListener);
        cancelTv.setOnClickListener(clickListener);
        unbindTv.setOnClickListener(clickListener);

        setOnShowListener(this);
    }


    /**
     * Left empty, so registering as show listener triggers no further code.
     */
    @Override
    public void onShow(DialogInterface dialog) {

    }


    /**
     * 回调
     */
    public interface DialogPwdInterface {
        void unbind(String pwd); //确定解绑
    }

    /**
     * Replaces any earlier callback; passing null turns the unbind button into a no-op.
     */
    public void setClicklistener(
            DialogPwdInterface clickCallback) {
        this.dialogCallback = clickCallback;
    }


}
