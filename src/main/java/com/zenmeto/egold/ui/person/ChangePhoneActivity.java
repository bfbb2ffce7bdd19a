/*
 * First step of changing the login phone: the screen shows the stored phone number and asks
 * whether it can still receive SMS. Yes opens a dialog whose resend control sends a CHANGE_MOBILE
 * code to the stored number and runs a 60-second countdown on that control. Confirming a code asks
 * the server to validate it, and an OK reply moves on to IdentityVerifiPwdActivity after stopping
 * the timer and closing the dialog. No goes to SubmitInfoActivity instead.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.VerifiPhoneDialog;

public class ChangePhoneActivity extends BaseActivity implements VerifiPhoneDialog.VerifiPhoneInterface {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.ok_iv)
    ImageView ok_iv;
    @BindView(R.id.no_iv)
    ImageView no_iv;
    @BindView(R.id.status_tv)
    TextView status_tv;

    private String changeType = "CHANGE_MOBILE";
    /**
     * Created anew on each yes tap; the countdown callbacks and the success handler use whichever
     * dialog was created last.
     */
    private VerifiPhoneDialog verifiDialog;
    private CountDownTimer countDownTimer;

    @OnClick({R.id.ok_iv, R.id.no_iv})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.ok_iv: //是
                verifiDialog = new VerifiPhoneDialog(_activity);
                verifiDialog.configClick(resendListener);
                verifiDialog.setClicklistener(this);
                verifiDialog.show();
                break;
            case R.id.no_iv: //否
                UIHelper.jump(_activity, SubmitInfoActivity.class);
                finish();
                break;
        }
    }


    /**
     * Attached to the dialog's resend control, so sending happens only from inside an open dialog,
     * which keeps verifiDialog set while the countdown ticks.
     */
    View.OnClickListener resendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendCode();
        }
    };

    @Override
    public void confirm(String code) {
        // An empty code is rejected locally and no request is made.
        if (TextUtils.isEmpty(code)) {
            AppContext.showToast("验证码不能不空");
        } else {
            //验证
            ac.api.validateChangeMobileSmsCode(this, code);
        }
    }

    private void sendCode() {
        // The code goes to the stored number, not to a typed one.
        String phone = ac.getProperty("mobilePhone");
        ac.api.send(this, phone, changeType);
        startCountDown();
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifiDialog.getTimeText().setClickable(false);
                verifiDialog.setTimeText("已发送 " + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                verifiDialog.getTimeText().setClickable(true);
                verifiDialog.setTimeText("重新发送");
            }
        }.start();
    }

    @Override
    public void onApiStart(String api) {
        super.onApiStart(api);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result re, String api) {
        super.onApiSuccess(re, api);
        hideWaitDialog();
        if (re.isOK()) {
            if ("validateChangeMobileSmsCode".equals(api)) {
                UIHelper.jump(_activity, IdentityVerifiPwdActivity.class);
                // The timer is cancelled before the dialog is dismissed and the activity finished,
                // so later ticks do not update a closed dialog.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                verifiDialog.dismiss();
                finish();
            } else if ("send".equals(api)) {
                AppContext.showToast("发送成功");
            }
        } else {
            ac.handleErrorCode(_activity, re.code, re.msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("变更登录手机号")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        String str1 = "您正在修改E黄金账户的登录手机号，请确定";
        // The stored number is wrapped in a font tag so Html.fromHtml shows it in the highlight
        // colour between the two parts of the message.
        String str2 = "<font color='#FFC042'>" + ac.getProperty("mobilePhone") + "</font>";
        String str3 = "是否可以正常接收短信验证码!</font>";
        String str = str1 + str2 + str3;
        status_tv.setText(Html.fromHtml(str));
    }
}
