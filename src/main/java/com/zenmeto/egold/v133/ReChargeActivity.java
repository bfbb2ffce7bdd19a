/*
 * Runs a recharge screen: the user enters an amount and confirms it with the trading password in a
 * dialog, and the payment goes through one of two channels picked by radio buttons. When the
 * bankcardBind property is "0", onCreate sends the user to MyBankCardActivity; otherwise it
 * requests the bound card, whose reply fills the bank name, logo, card tail and bindMobile. The
 * next button opens RechangeDialog in step "1". doCinfirm validates the password, and onApiSuccess
 * then either hands off to rechargeRongBao with its own callback, which opens a web page built
 * from returned HTML, or calls recharge, which moves the dialog to step "2" for an SMS code. A
 * validated SMS code opens the success screen. rechargeStep, amount, verifyCode and rechargeBean
 * carry state across these asynchronous steps, so the replies must arrive in that order.
 */
package com.zenmeto.egold.v133;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.bean.ReapalReChargeBean;
import com.zenmeto.egold.bean.RechargeBean;
import com.zenmeto.egold.ui.person.RechargeSuccessActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StringUtils;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.RechangeDialog;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值
 */
public class ReChargeActivity extends BaseActivity implements RechangeDialog.DialogClickInterface {

    @BindView(R.id.recharge_topbar)
    TopBarView topbar;
    @BindView(R.id.recharge_next_tv)
    TextView next_tv;
    @BindView(R.id.recharge_card_tv)
    TextView card_tv;
    @BindView(R.id.recharge_bank_tv)
    TextView bank_tv;
    @BindView(R.id.recharge_bank_iv)
    ImageView bank_iv;
    @BindView(R.id.recharge_money_et)
    ClearEditText money_et;
    @BindView(R.id.recharge_btn_rongbao_channel)
    RadioButton btnRongBao;
    @BindView(R.id.recharge_btn_yibao_channel)
    RadioButton btnYiBao;
    @BindView(R.id.btn_yb_statement)
    FrameLayout btnYbStatement;
    @BindView(R.id.btn_rb_statement)
    FrameLayout btnRbStatement;
    /**
     * Recreated by each startCountdown; only the latest instance is cancelled when the dialog is
     * dismissed.
     */
    private CountDownTimer countDownTimer;
    /**
     * verifyCode holds the trading password from step 1 and is sent with the recharge request.
     * amount is the trimmed text of money_et at the moment next is clicked.
     */
    private String verifyCode, amount;
    private RechangeDialog rechargeDialog;
    /**
     * Holds "1" while the dialog asks for the trading password and "2" after a recharge reply,
     * when it asks for the SMS code; doCinfirm branches on it.
     */
    private String rechargeStep;
    /**
     * Filled from the bound-card reply and shown in the step-2 prompt.
     */
    private String bindMobile;
    /**
     * When true, password validation leads to rechargeRongBao; when false, it leads to recharge
     * and the SMS step. Defaults to true, and onCreate also checks btnRongBao.
     */
    private boolean useRongBao = true;

    View.OnClickListener sendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendSmsCode();
        }
    };
    private String rongbaoInfoUrl, yibaoInfoUrl;

    private void sendSmsCode() {

        startCountdown();
    }

    /**
     * Both radio buttons share this listener, and each one's checked state alone decides
     * useRongBao. Switching from btnRongBao to btnYiBao therefore yields false from both
     * callbacks, whichever fires last.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView == btnRongBao) {
                if (isChecked) {
                    useRongBao = true;
                } else {
                    useRongBao = false;
                }
            } else if (buttonView == btnYiBao) {
                if (isChecked) {
                    useRongBao = false;
                } else {
                    useRongBao = true;
                }
            }
        }
    };

    /**
     * Opens the given channel statement URL in WebActivity with a fixed title and sharing turned
     * off.
     */
    private void openStatement(String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("WebActivity_URL", url);
        intent.putExtra("WebActivity_TITLE", "E黄金");
        intent.putExtra("WebActivity_isShare", false);
        startActivity(intent);
    }

    /**
     * Keeps the next button disabled while the amount field is empty, matching the disabled state
     * set in onCreate; only emptiness is checked, not the value.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s)) {
                next_tv.setBackground(getResources().getDrawable(R.drawable.selector_buy_btn));
                next_tv.setEnabled(true);
            } else {
                next_tv.setBackground(getResources().getDrawable(R.mipmap.btn_gray_no));
                next_tv.setEnabled(false);
            }
        }
    };

    /**
     * Counts down 60 seconds in one-second ticks, showing the seconds left on the dialog's time
     * text and making it unclickable; on finish the text becomes clickable again with a resend
     * label. With 45 300 ms left, the label shows 45 because the division truncates.
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // rechargeDialog is created in clickListener, before any request that leads here.
                rechargeDialog.getTimeText().setClickable(false);
                rechargeDialog.setTimeText("已发送 " + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                rechargeDialog.getTimeText().setClickable(true);
                rechargeDialog.setTimeText("重新发送");
            }
        };
        countDownTimer.start();
    }
    /**
     * Reply to the recharge request; its data is sent back with the SMS code in step 2.
     */
    private RechargeBean rechargeBean;

    /**
     * Each click builds a new dialog in step 1 and resets rechargeStep, so a new attempt starts
     * with the trading password.
     */
    @OnClick(R.id.recharge_next_tv)
    public void clickListener() {
        amount = money_et.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            AppContext.showToast("请输入充值金额");
        } else {
            rechargeStep = "1";
            rechargeDialog = new RechangeDialog(_activity, rechargeStep);
            rechargeDialog.setClicklistener(this);
            rechargeDialog.setTypeText("在线充值");
            rechargeDialog.setTitleText(amount + "");
            rechargeDialog.show();
            // Dismissing the dialog, whether by the user or by code, stops any running countdown
            // so its ticks stop updating a closed dialog.
            rechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            });
        }
    }

    @Override
    public void doCinfirm(String tt) {
        KLog.a("弹窗获取pwd");
        if (rechargeStep.equals("1")) {
            if (TextUtils.isEmpty(tt)) {
                AppContext.showToast("请输入交易密码");
            } else {
                // Kept so that the recharge call after validation can send the same password
                // again.
                verifyCode = tt;
                ac.api.validatedealpwd(tt, this);
            }
        } else {
            if (TextUtils.isEmpty(tt)) {
                AppContext.showToast("验证码不能为空");
            } else {
                // Pairs the entered SMS code with the data returned by the recharge reply.
                ac.api.validateRechargeSmsCode(rechargeBean.getData().toString(), tt, this);
            }
        }
    }

    /**
     * Any failed request on this activity, including the first bank-card lookup, closes the dialog
     * and leaves the screen.
     */
    @Override
    public void onApiFailure(Throwable e, int errorNo, String strMsg, String tag) {
        super.onApiFailure(e, errorNo, strMsg, tag);
        hideWaitDialog();
        if (rechargeDialog != null) {
            rechargeDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }


    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        // Results are told apart by the request's tag.
        if ("200".equals(result.code)) {
            if ("myBankcard".equals(tag)) {
                MyBankcardBean bankcard = ((MyBankcardBean) result);
                if (bankcard.getData() != null) {
                    ac.setImage(bank_iv, bankcard.getData().getBankLogoImg());
                    bank_tv.setText(bankcard.getData().getBankName());
                    card_tv.setText("尾号" + Func.getBankCard(bankcard.getData().getBankCard()));
                    bindMobile = bankcard.getData().getBindMobile();
                }
            } else if ("validatedealpwd".equals(tag)) {
                // With useRongBao set, the dialog is closed and the reply goes to rongBaoCallback
                // instead of this method. Otherwise recharge replies here and the dialog stays
                // open for step 2.
                if (useRongBao) {
                    if (rechargeDialog != null && rechargeDialog.isShowing()) {
                        rechargeDialog.dismiss();
                    }
                    ac.api.rechargeRongBao(amount, verifyCode, rongBaoCallback);
                } else {
                    ac.api.recharge(amount, verifyCode, this);
                }
            } else if ("recharge".equals(tag)) {
                rechargeBean = ((RechargeBean) result);
                // Step 2 reuses the open dialog: the type and prompt change, rechargeStep makes
                // the next confirm validate an SMS code, and the countdown starts.
                rechargeDialog.setType("2");
                rechargeDialog.setPhone("短信验证码已发送至" + bindMobile);
                rechargeStep = "2";
                startCountdown();
            } else if ("validateRechargeSmsCode".equals(tag)) {
                // On success the amount is passed to the success screen and this screen closes.
                rechargeDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("money", amount);
                UIHelper.jump(_activity, RechargeSuccessActivity.class, bundle);
                finish();
            }
        } else if ("405".equals(result.code)) {
            // For code "405" the main screen is opened, MainEvent(4) is posted after a 500 ms
            // delay, and the error is then handled as for other codes.
            startActivity(new Intent(this, MainActivityNew.class));
            // card_tv serves only as a handle for posting the delayed runnable on the UI thread.
            card_tv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new MainEvent(4));
                }
            }, 500);
            ac.handleErrorCode(_activity, result.code, result.msg);
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    /**
     * This callback bypasses the activity's handlers. A failure hides the wait dialog and shows a
     * toast but does not close the screen, and a non-200 result shows no error.
     */
    private ApiCallback rongBaoCallback = new ApiCallback() {
        @Override
        public void onApiFailure(Throwable e, int errorNo, String strMsg, String tag) {
            hideWaitDialog();
            AppContext.showToast("充值失败，请稍后重试");
        }

        @Override
        public void onApiLoading(long count, long current, String tag) {

        }

        @Override
        public void onApiStart(String tag) {
            showWaitDialog();
        }

        @Override
        public void onApiSuccess(Result result, String tag) {
            hideWaitDialog();
            if ("200".equals(result.code)) {
                String datas = ((ReapalReChargeBean) result).getData();
                if (!TextUtils.isEmpty(datas)) {
                    KLog.d("BuyGoldOrderActivity: ", datas);
                    Intent intent = new Intent(ReChargeActivity.this, WebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("local_html_text", datas);
                    intent.putExtras(bundle);
                    ReChargeActivity.this.startActivity(intent);
                } else {
                    KLog.d("BuyGoldOrderActivity: ", "返回为null");
                }

            }
        }

        @Override
        public void onParseError(String tag) {
            hideWaitDialog();
            AppContext.showToast("充值失败，请稍后重试");
        }
    };
    private ApiCallback emptyCallback = new ApiCallback() {
        @Override
        public void onApiFailure(Throwable e, int errorNo, String strMsg, String tag) {

        }

        @Override
        public void onApiLoading(long count, long current, String tag) {

        }

        @Override
        public void onApiStart(String tag) {

        }

        @Override
        public void onApiSuccess(Result result, String tag) {

        }

        @Override
        public void onParseError(String tag) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up in the window's
        // decor view.
        setContentView(R.layout.activity_recharge_layout);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("充值").setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        StringUtils.InputHelperFormat(money_et, 2);
        // Without a bound card the user is sent to MyBankCardActivity, RESULT_OK is set for the
        // caller and this screen finishes; the rest of onCreate still runs.
        if (ac.getProperty("bankcardBind").equals("0")) {
            UIHelper.jump(_activity, MyBankCardActivity.class);
            setResult(RESULT_OK);
            finish();
        } else {
            ac.api.myBankcard(this);
        }

        rongbaoInfoUrl = ac.getProperty("rongbaoBankInfoUrl");
        yibaoInfoUrl = ac.getProperty("yibaoBankInfoUrl");

        // Starts disabled because the field is empty; amountWatcher enables the button on the
        // first character.
        next_tv.setBackground(getResources().getDrawable(R.mipmap.btn_gray_no));
        next_tv.setEnabled(false);
        money_et.addTextChangedListener(amountWatcher);
        // Listeners are attached before setChecked so that checking btnRongBao runs
        // checkChangeListener and sets useRongBao.
        btnRongBao.setOnCheckedChangeListener(checkChangeListener);
        btnYiBao.setOnCheckedChangeListener(checkChangeListener);
        btnRongBao.setChecked(true);
    }

    /**
     * Both statement panels share this handler, which compares the clicked view with the bound
     * fields by identity.
     */
    @OnClick({R.id.btn_yb_statement, R.id.btn_rb_statement})
    public void onStatementClick(View view) {
        if (view == btnRbStatement) {
            openStatement(rongbaoInfoUrl);
        } else if (view == btnYbStatement) {
            openStatement(yibaoInfoUrl);
        }
    }
}
