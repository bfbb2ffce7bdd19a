/*
 * First registration step: it sends an SMS code to the account from the extras as soon as the
 * screen opens, then checks the entered code with the server. The "type" extra selects the path:
 * "1" validates a normal registration code, and "2" validates a code for binding a WeChat openId.
 * Both requests answer through onApiSuccess, keyed by apiName. The answer either moves on to
 * RegisterTwoActivity with the account, code and type, or saves the member info when the WeChat
 * account is already bound. A 60-second countdown on the resend view follows every send.
 */
package com.zenmeto.egold.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.SendCodeBean;
import com.zenmeto.egold.bean.WechatHadBindBean;
import com.zenmeto.egold.utils.ObjectAnimatorTools;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.vcedittext.VerificationCodeEditText;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

public class RegisterOneActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.account)
    TextView account_tv;
    @BindView(R.id.code)
    TextView code_tv;

    @BindView(R.id.code_login)
    TextView code_login_tv;
    @BindView(R.id.code_cet)
    ClearEditText code_cet;
    @BindView(R.id.agreement_ll)
    LinearLayout agreement_ll;
    @BindView(R.id.code_rl)
    RelativeLayout code_rl;

    /**
     * codeType is set to "REGISTER" in onCreate and passed with every send.
     */
    private String account, codeType;
    /**
     * Set in NextClick before validation, so onApiSuccess forwards exactly the code that was
     * checked.
     */
    private String code;
    private String type, openId;
    /**
     * Looked up by id in onCreate rather than by ButterKnife; its text alone decides whether next
     * is enabled.
     */
    private VerificationCodeEditText codeEditText;
    /**
     * Refers to the most recently started countdown, which is the one onDestroy cancels.
     */
    private CountDownTimer countDownTimer;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_one);
        ButterKnife.bind(this);
        codeEditText = (VerificationCodeEditText) findViewById(R.id.am_et);
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables next; the code's length is not checked here.
                if (s.toString().length() > 0) {
                    next_btn.setBackground(getResources().getDrawable(R.drawable.selector_buy_btn));
                    next_btn.setEnabled(true);
                } else {
                    next_btn.setBackground(getResources().getDrawable(R.mipmap.btn_gray_no));
                    next_btn.setEnabled(false);
                }
            }
        });
        topbar.recovery().setTitle("注册").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // The extras must carry "account" and "type"; WeChat registration adds "openId".
        Bundle bundle = getIntent().getExtras();
        account = bundle.getString("account");
        type = bundle.getString("type");
        openId = bundle.getString("openId");
        account_tv.setText(account);
        KLog.a("openId==" + openId);
        // Must be set before sendSmsCode, which passes it to the send request.
        codeType = "REGISTER";
        sendSmsCode();
    }

    @OnClick(R.id.next)
    public void NextClick() {

        // Trimmed; an empty result shakes the code row and shows a toast instead of sending a
        // request.
        code = codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ObjectAnimatorTools.onVibrationView(code_rl);
            AppContext.showToast("验证码不能为空");
        } else if ("1".equals(type)) {
            ac.api.validateRegisterSmsCode(this, account, code);
        } else if ("2".equals(type)) {
            // openId is null unless the caller supplied it.
            ac.api.validateSmsCode(this, openId, account, code);
        }

    }

    @OnClick(R.id.code)
    public void codeClick() {
        //发送验证码
        ac.api.send(this, account, codeType);
        // Starts without waiting for the send reply; the first tick makes code_tv unclickable, so
        // taps during the 60 seconds are ignored.
        startCountDown();
    }

    @OnClick(R.id.code_login)
    public void code_loginClick() {
        // Opens the URL stored under the app property "agreementRegisterUrl".
        UIHelper.showAgreement(this, ac.getProperty("agreementRegisterUrl"));
    }

    private void startCountDown() {
        // 60000 ms in total, ticking every 1000 ms. Example: with 42500 ms left, integer division
        // gives "已发送 42秒". onFinish makes the view clickable again and shows the resend text.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                code_tv.setClickable(true);
                code_tv.setText("重新发送");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                code_tv.setClickable(false);
                code_tv.setText("已发送 " + millisUntilFinished / 1000 + "秒");
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        // Shown for every request, including code sends.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String apiName) {
        super.onApiSuccess(result, apiName);
        hideWaitDialog();
        if (result.isOK()) {
            // Type "1" path: account, code and type "1" go to RegisterTwoActivity, and this screen
            // is not finished.
            if ("validateRegisterSmsCode".equals(apiName)) {//注册验证码校验通过

                Bundle bundle = new Bundle();
                bundle.putString("account", account);
                bundle.putString("code", code);
                bundle.putString("type", "1");
                UIHelper.jump(_activity, RegisterTwoActivity.class, bundle);
            } else if ("send".equals(apiName)) {//发送验证码

                SendCodeBean bean = (SendCodeBean) result;
                // A successful send only shows a toast.
                AppContext.showToast("发送成功");
            } else if ("validateSmsCode".equals(apiName)) {
                //微信授权+绑定-验证验证码返回

                WechatHadBindBean bean = (WechatHadBindBean) result;
                // Counts as already bound only when isHadBind is true and a member DTO is present.
                // Otherwise the flow continues to RegisterTwoActivity with type "2" and the
                // openId.
                if (bean.getData().isHadBind() && bean.getData().getMemberOutPutDto() != null) {
                    //账号已经绑定，直接登录
                    AppContext.showToast("绑定成功");
                    ac.saveUserInfo(bean.getData().getMemberOutPutDto());
                } else {
                    //绑定
                    Bundle bundle = new Bundle();
                    bundle.putString("account", account);
                    bundle.putString("code", code);
                    bundle.putString("openId", openId);
                    bundle.putString("type", "2");
                    UIHelper.jump(_activity, RegisterTwoActivity.class, bundle);
                }
                // Finishes on both WeChat outcomes, unlike the type "1" path.
                finish();
            }
        } else {
            // Every failed reply, including a failed send, goes to the shared error handler.
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        ac.api.send(this, account, codeType);
        // Made unclickable at once, before the timer's first tick; only onFinish makes it
        // clickable again.
        code_tv.setClickable(false);
        startCountDown();
    }

}
