/*
 * Runs a two-step top-up. The user's bank card is loaded, the amount is confirmed with the trading
 * password, and a recharge request makes the server send an SMS code, which is then checked. The
 * step is held in type: "1" means the RechangeDialog asks for the password, and "2" means it asks
 * for the SMS code. Each API reply arrives in onApiSuccess, keyed by method name, which starts the
 * next request. Any API failure dismisses the dialog and finishes the screen. money, password,
 * phone and rechargeBean carry data between the steps.
 */
package com.zenmeto.egold.ui.person;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.bean.RechargeBean;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StringUtils;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.RechangeDialog;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends BaseActivity implements RechangeDialog.DialogClickInterface {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.card_tv)
    TextView card_tv;
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.money_et)
    ClearEditText money_et;
    /**
     * Set by the recharge reply; its data is sent back with the SMS code for validation.
     */
    private RechargeBean rechargeBean;
    private LinearLayout bankLayout;
    /**
     * Drives the resend countdown shown in the dialog; cancelled when the dialog is dismissed.
     */
    private CountDownTimer timer;//发送验证码计时器
    /**
     * phone comes from the bank card reply, money is captured on click, password is stored between
     * validation and recharge, and type selects the dialog step.
     */
    private String phone, money, password, type;
    private RechangeDialog dialog;

    /**
     * Bound to next_tv. An empty or blank amount only shows a toast; otherwise a new dialog opens
     * at the password step.
     */
    @OnClick(R.id.next_tv)
    public void clickListener() {
        money = money_et.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            AppContext.showToast("请输入充值金额");
        } else {
            // Resetting type to "1" makes each new dialog start with the password even after an
            // earlier SMS step.
            type = "1";
            dialog = new RechangeDialog(_activity, type);
            dialog.setClicklistener(RechargeActivity.this);
            dialog.setTypeText("在线充值");
            dialog.setTitleText("" + money);
            dialog.show();
            // Stops the countdown so its ticks no longer update a dismissed dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (timer != null)
                        timer.cancel();
                }
            });
        }

    }


    /**
     * Called by the dialog's confirm button. The same input field holds the trading password in
     * step "1" and the SMS code in step "2".
     */
    @Override
    public void doCinfirm(String pwd) {
        KLog.a("弹窗获取pwd");
        if (type.equals("1")) {
            if (TextUtils.isEmpty(pwd)) {
                AppContext.showToast("请输入交易密码");
            } else {
                password = pwd;
                // The password is kept because the recharge call, made after validation succeeds,
                // needs it again.
                ac.api.validatedealpwd(pwd, this);
            }
        } else {
            if (TextUtils.isEmpty(pwd)) {
                AppContext.showToast("验证码不能为空");
            } else {
                // rechargeBean is only set after a successful recharge reply, which is also when
                // type becomes "2".
                ac.api.validateRechargeSmsCode(rechargeBean.getData().toString(), pwd, this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Found directly, not through the binding, because it has no @BindView field.
        bankLayout = (LinearLayout) findViewById(R.id.bank_ll);
        topbar.recovery()
                .setTitle("充值").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        StringUtils.InputHelperFormat(money_et, 2);
        // Without a bound card the user is sent to card binding and this screen closes; the card
        // lookup is skipped.
        if (ac.getProperty("bankcardBind").equals("0")) {
            //判断是否绑定银行卡，未绑定银行卡则跳转银行卡绑定界面
            UIHelper.jump(_activity, MyBankCardActivity.class);
            setResult(Activity.RESULT_OK);
            // finish() does not return early, so the bank layout listener below is still attached.
            finish();
        } else {
            ac.api.myBankcard(this);
        }
        bankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the bank info page stored in the bankInfoUrl property in the in-app web
                // view, with sharing off.
                String bankWeb = ac.getProperty("bankInfoUrl");
                Intent intent = new Intent(RechargeActivity.this, WebActivity.class);
                intent.putExtra("WebActivity_URL", bankWeb);
                intent.putExtra("WebActivity_TITLE", "E黄金");
                intent.putExtra("WebActivity_isShare", false);
                startActivity(intent);
            }
        });
    }

    /**
     * Only restarts the countdown; it sends no new request to the server.
     */
    private void resendCode() {
        startCountDown();//重新开始验证码倒计时

    }

    /**
     * Any failed request ends the top-up screen; the dialog is dismissed first so it is not left
     * over the finishing activity.
     */
    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String method) {
        super.onApiFailure(t, errorNo, strMsg, method);
        hideWaitDialog();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        finish();
    }

    private void startCountDown() {
        // 60000 ms total with 1000 ms ticks; with 42500 ms left the integer division gives 42,
        // shown as 已发送 42秒.
        timer = new CountDownTimer(60000, 1000) {//60表示1分钟
            @Override
            public void onTick(long millisUntilFinished) {
                // Resend stays disabled while counting and is enabled again in onFinish.
                dialog.getTimeText().setClickable(false);//设置不能点击
                dialog.setTimeText("已发送 " + millisUntilFinished / 1000 + "秒");//设置倒计时时间
            }

            @Override
            public void onFinish() {
                dialog.getTimeText().setClickable(true);//重新获得点击
                dialog.setTimeText("重新发送");
            }
        }.start();
    }

    View.OnClickListener resendListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            resendCode();
        }
    };

    @Override
    public void onApiStart(String method) {
        super.onApiStart(method);
        // Each request shows the wait dialog; both the success and failure callbacks hide it.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String method) {
        super.onApiSuccess(result, method);
        hideWaitDialog();
        // Only code 200 advances the flow; every other code goes to the shared error handler.
        if ("200".equals(result.code)) {
            if ("myBankcard".equals(method)) {
                // Fills bank logo, bank name and card tail, and remembers the bound mobile shown
                // later in the SMS prompt.
                MyBankcardBean myBankcardBean = (MyBankcardBean) result;
                if (myBankcardBean.getData() != null) {
                    ac.setImage(bank_iv, myBankcardBean.getData().getBankLogoImg());
                    bank_tv.setText(myBankcardBean.getData().getBankName());
                    card_tv.setText("尾号" + Func.getBankCard(myBankcardBean.getData().getBankCard()));
                    phone = myBankcardBean.getData().getBindMobile();
                }

            } else if ("validatedealpwd".equals(method)) {
                //交易密码验证通过
                ac.api.recharge(money, password, this);
            } else if ("recharge".equals(method)) {//充值，返回手机验证码
                // Switches the open dialog to the SMS step and starts the 60 second countdown.
                rechargeBean = (RechargeBean) result;
                dialog.setType("2");
                dialog.setPhone("短信验证码已发送至" + phone);
                // Set after the dialog changes so the next doCinfirm takes the SMS branch.
                type = "2";
                startCountDown();//开始验证码倒计时
            } else if ("validateRechargeSmsCode".equals(method)) {//验证短信验证码
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // The raw amount string is passed on, and the success screen parses it as a
                // double.
                bundle.putString("money", money);
                UIHelper.jump(_activity, RechargeSuccessActivity.class, bundle);
                finish();
            }
        } else if ("405".equals(result.code)) {
            // For code 405 the main screen is opened and, 500 ms later on the UI thread via
            // card_tv, MainEvent(4) is posted on the default EventBus before the error is handled.
            startActivity(new Intent(this, MainActivityNew.class));
            card_tv.postDelayed(new Runnable() {//延时发送事件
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
}
