/*
 * Presents a recharge confirmation sheet pinned to the bottom of the screen that asks for either a
 * trading password or an SMS code, depending on the type string. initView inflates
 * dialog_rechange, looks up its views and sets row visibility from type. The chained setters then
 * fill in the title, method, phone, bank and countdown text, and setType can switch the mode
 * later. The confirm view sends the trimmed password or code to the DialogClickInterface callback,
 * and show also schedules a soft-keyboard toggle.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.socks.library.KLog;

/**
 * description:充值弹框dialog
 *
 */
public class RechangeDialog extends Dialog implements DialogInterface.OnShowListener {
    private static final int dialogStyle = R.style.confirm_dialog;
    private Context context;
    private Activity activity;
    private TextView titleTv;   //标题
    private TextView typeTv;         //充值方式
    private TextView phoneTv;   //手机号
    private TextView actionTv;   //充值
    private TextView timeText;   //倒计时
    private TextView bankTv;       //银行卡
    private ClearEditText codeEt, pwdEt; //短信验证码 交易密码
    private RelativeLayout verifyPwdLayout;  //交易密码
    private LinearLayout codeLayout; //验证码
    private ImageView closeIv;  //关闭按钮
    private View contentView;   //整个View

    /**
     * Only exactly "1" selects password mode; the default empty string, or any other value, means
     * SMS code mode.
     */
    private String type = ""; //充值的方式 "1"：交易密码充值  其他：验证码充值

    private DialogClickInterface clickListener;

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The countdown view also gets this listener in initView but matches neither branch,
            // so its taps do nothing until setCodeClick replaces the listener.
            if (v.getId() == closeIv.getId()) {
                dismiss();
            } else if (v.getId() == actionTv.getId()) {
                // The dialog stays open after confirm, and the callback owner dismisses it.
                // Example: with type "1" and "  8888 " in the password field, the callback gets
                // doCinfirm("8888"); with type "" the code field is read instead.
                if (clickListener != null) {
                    if (type.equals("1"))
                        clickListener.doCinfirm(pwdEt.getText().toString().trim());
                    else
                        clickListener.doCinfirm(codeEt.getText().toString().trim());
                }
            }
        }
    };

    public RechangeDialog(Context context) {
        super(context, dialogStyle);
        initView(context);
    }

    public RechangeDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    public RechangeDialog(Context context, String type) {
        super(context, dialogStyle);
        // type must be set before initView, which reads it to pick the visible rows. A null here
        // would throw at the type check.
        this.type = type;
        initView(context);
    }

    private void initView(final Context context) {
        this.context = context;
        // Because of this cast, every constructor needs an Activity context; any other Context
        // throws ClassCastException.
        activity = (Activity) context;
        Window window = this.getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        localLayoutParams.gravity = Gravity.BOTTOM;
        localLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(localLayoutParams);
        // Outside taps do not close the sheet; the close image dismisses it.
        setCanceledOnTouchOutside(false);

        contentView = View.inflate(context, R.layout.dialog_rechange,
                null);
        setContentView(contentView);

        timeText = (TextView) findViewById(R.id.code);

        bankTv = (TextView) findViewById(R.id.tv_bank);
        codeLayout = (LinearLayout) findViewById(R.id.code_ll);
        verifyPwdLayout = (RelativeLayout) findViewById(R.id.tv_verify_pwd);

        titleTv = (TextView) findViewById(R.id.title);

        typeTv = (TextView) findViewById(R.id.type_tv);
        phoneTv = (TextView) findViewById(R.id.tv_phone);


        actionTv = (TextView) findViewById(R.id.action);
        // This is the lookup timeText keeps, the countdown view that getTimeText, setTimeText and
        // setCodeClick act on.
        timeText = (TextView) findViewById(R.id.tv_code);

        pwdEt = (ClearEditText) findViewById(R.id.pwd);
        codeEt = (ClearEditText) findViewById(R.id.code);

        closeIv = (ImageView) findViewById(R.id.image);

        actionTv.setOnClickListener(onClickListener);
        closeIv.setOnClickListener(onClickListener);
        timeText.setOnClickListener(onClickListener);

        setOnShowListener(this);

        // setBank, setPhone and setTypeText can later override the bank and phone rows one by one
        // after this initial choice.
        if (type.equals("1")) {
            verifyPwdLayout.setVisibility(View.VISIBLE);
            phoneTv.setVisibility(View.GONE);
            codeLayout.setVisibility(View.GONE);
            bankTv.setVisibility(View.GONE);
        } else {
            verifyPwdLayout.setVisibility(View.GONE);
            phoneTv.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.VISIBLE);
            bankTv.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Delegates to setCodeClick and returns this dialog for chaining.
     */
    public RechangeDialog codeClick(View.OnClickListener onClickListener) {
        return setCodeClick(onClickListener);
    }

    /**
     * Returns the tv_code view, the same view that setTimeText writes to and setCodeClick listens
     * on.
     */
    public TextView getTimeText() {
        return timeText;
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * 设置银行卡
     */
    public RechangeDialog setBank(String str) {
        // Forces the bank row visible even in password mode, where initView hid it.
        bankTv.setVisibility(View.VISIBLE);
        bankTv.setText(str);
        return this;
    }

    /**
     * 回调接口
     */
    public interface DialogClickInterface {
        void doCinfirm(String pwd);  //确定充值
    }


    public void setClicklistener(
            DialogClickInterface clickCallback) {
        this.clickListener = clickCallback;
    }

    /**
     * 设置点击获取验证码回调
     */
    public RechangeDialog setCodeClick(final View.OnClickListener onClick) {
        // Replaces the listener set in initView, and the wrapper forwards every tap to onClick. A
        // null onClick only fails when the view is actually tapped.
        timeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClick.onClick(v);
            }
        });
        return this;
    }


    /**
     * 设置充值方式
     */
    public RechangeDialog setConfirmPayTypeText(String str) {
        typeTv.setText(str);
        return this;
    }

    /**
     * 设置手机号码
     */
    public RechangeDialog setPhone(String str) {
        // Forces the phone row visible even in password mode, where initView hid it.
        phoneTv.setVisibility(View.VISIBLE);
        phoneTv.setText(str);
        return this;
    }


    /**
     * 设置倒计时验证码
     */
    public RechangeDialog setTimeText(String str) {
        timeText.setText(str);
        return this;
    }

    /**
     * 设置标题
     */
    public RechangeDialog setTitleText(String str) {
        titleTv.setText(str);
        return this;
    }

    /**
     * 设置支付方式  0：需要短信验证码  1：需要交易密码
     */
    public RechangeDialog setType(String str) {
        // "1" shows the password row in place of the phone and code rows, as initView does; bank
        // visibility is left unchanged.
        KLog.a("type=" + str);
        verifyPwdLayout.setVisibility("1".equals(str) ? View.VISIBLE : View.GONE);
        phoneTv.setVisibility("1".equals(str) ? View.GONE : View.VISIBLE);
        codeLayout.setVisibility("1".equals(str) ? View.GONE : View.VISIBLE);
        // Stored so that later confirm taps read the field matching the row now shown.
        this.type = str;
        return this;
    }


    /**
     * 设置充值方式文字并隐藏银行卡
     */
    public RechangeDialog setTypeText(String str) {
        typeTv.setText(str);
        // Hides the bank row regardless of mode, unlike setConfirmPayTypeText, which only sets the
        // text.
        bankTv.setVisibility(View.GONE);
        return this;
    }

    @Override
    public void show() {
        super.show();
        try {
            // Runs 500 ms after super.show on the title view's handler. toggleSoftInput flips the
            // keyboard state, showing it if hidden and hiding it if open. The surrounding try
            // covers only the scheduling, because the runnable executes later, outside it.
            titleTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
