/*
 * A bottom sheet with title, message, left, right and cancel texts, set up through chainable
 * setters that each return the dialog. Every click handler these setters install runs the caller's
 * listener first and then dismisses the dialog, so callers need not dismiss it. The config
 * overloads only chain those setters; the three-string one fixes the left text to a label that
 * just dismisses and wraps the given listener on the right. This class attaches no click handler
 * to a view until its setter runs.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.egold.R;

public class ChangePhoneDialog extends Dialog implements DialogInterface.OnShowListener {
    private static final int BOTTOM_STYLE = R.style.bottom_dialog;
    private Context context;
    private Activity activity;
    private TextView titleTv;
    private TextView messageTv;
    private TextView leftTv;
    private TextView rightTv;
    private TextView cancelTv;
    private View.OnClickListener clickListener;

    public ChangePhoneDialog(Context context) {
        super(context, BOTTOM_STYLE);
        init(context);
    }
    private View contentView;

    public ChangePhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }


    /**
     * This superclass constructor takes no theme argument, so BOTTOM_STYLE is not applied here.
     */
    public ChangePhoneDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * The cast requires an Activity context; any other context throws ClassCastException.
     */
    private void init(Context context) {
        this.context = context;
        activity = (Activity) context;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A touch outside the sheet cancels it.
        setCanceledOnTouchOutside(true);
        contentView = View.inflate(context, R.layout.dialog_change_phone, null);
        setContentView(contentView);
        titleTv = (TextView) findViewById(R.id.title);
        cancelTv = (TextView) findViewById(R.id.cancel);
        messageTv = (TextView) findViewById(R.id.message);
        leftTv = (TextView) findViewById(R.id.left);
        rightTv = (TextView) findViewById(R.id.right);
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * Each setter touches a different view, so the chain's order does not change the result.
     */
    public ChangePhoneDialog config(int titleResId, int messageResId, int leftTxResId, int rightTxResId, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        return setTitleText(titleResId).setMessageText(messageResId).setLeft(leftTxResId, leftListener).setRight(rightTxResId, rightListener);
    }

    public ChangePhoneDialog config(String title,String message,String rightTxt,final View.OnClickListener listener) {
        // The left handler only dismisses; no caller code runs on that side.
        return setTitleText(title).setMessageText(message).setLeft("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePhoneDialog.this.dismiss();
            }
        }).setRight(rightTxt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is captured as given; a null one throws NullPointerException on
                // click before dismiss is reached.
                listener.onClick(v);
                ChangePhoneDialog.this.dismiss();
            }
        });
    }

    public ChangePhoneDialog config(String title, String message, String leftTxt, String rightTxt, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        return setTitleText(title).setMessageText(message).setLeft(leftTxt, leftListener).setRight(rightTxt, rightListener);
    }
    /**
     * Binds the title click and the cancel click in one call; each wrapper dismisses after its
     * listener.
     */
    public ChangePhoneDialog configClick( View.OnClickListener titleClick, View.OnClickListener cancletitleClick){
        return setChangeClick(titleClick).setCancel(cancletitleClick);
    }
    
    /**
     * A view keeps a single click listener, so calling this again replaces the earlier wrapper.
     */
    public ChangePhoneDialog setCancel(final View.OnClickListener listener){
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                ChangePhoneDialog.this.dismiss();
            }
        });
        return  this;
    }
    
    /**
     * Turns the title text into a clickable action that runs the listener and then closes the
     * dialog.
     */
    public ChangePhoneDialog setChangeClick(final View.OnClickListener listener){
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                ChangePhoneDialog.this.dismiss();
            }
        });
        return  this;
    }

    /**
     * The resource-id and string overloads differ only in how the text is set; both install the
     * same run-then-dismiss wrapper.
     */
    public ChangePhoneDialog setLeft(int textRes, final View.OnClickListener listener) {
        leftTv.setText(textRes);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                ChangePhoneDialog.this.dismiss();
            }
        });
        return this;
    }

    public ChangePhoneDialog setLeft(String text, final View.OnClickListener listener) {
        leftTv.setText(text);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                ChangePhoneDialog.this.dismiss();
            }
        });
        return this;
    }

    public ChangePhoneDialog setMessageText(int resId) {
        messageTv.setText(resId);
        return this;
    }

    public ChangePhoneDialog setMessageText(String text) {
        messageTv.setText(text);
        return this;
    }

    /**
     * Same wrapper as setLeft: the caller's listener runs, then the dialog dismisses, even if the
     * listener already closed it.
     */
    public ChangePhoneDialog setRight(int textRes, final View.OnClickListener listener) {
        rightTv.setText(textRes);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                ChangePhoneDialog.this.dismiss();

            }
        });
        return this;
    }

    public ChangePhoneDialog setRight(String text, final View.OnClickListener listener) {
        rightTv.setText(text);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                ChangePhoneDialog.this.dismiss();

            }
        });
        return this;
    }

    /**
     * Plain text is shown as given; the int overload below looks up a string resource.
     */
    public ChangePhoneDialog setTitleText(String text) {
        titleTv.setText(text);
        return this;
    }

    public ChangePhoneDialog setTitleText(int resId) {
        titleTv.setText(resId);
        return this;
    }


}
