/*
 * Switches the login phone number using an SMS code. The code button sends a CHANGE_MOBILE code to
 * the typed number and starts a 60-second countdown on the button. The next button submits card
 * number, name, phone and code, where card number and name come from the launching bundle. An OK
 * change reply opens the success screen and closes this one, and any reply that is not OK goes to
 * the app's error handler.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeLoginPhoneActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.code_btn)
    Button code_btn;
    @BindView(R.id.code_cet)
    ClearEditText code_cet;
    @BindView(R.id.phone_cet)
    ClearEditText phone_cet;

    /**
     * phone and code are refreshed on every click, while cardNo and name are set once in onCreate.
     */
    private String phone, code, cardNo, name;
    private String changeType = "CHANGE_MOBILE"; // 短信验证码类型
    private CountDownTimer countDownTimer;

    private void sendCode() {
        ac.api.send(this, phone, changeType);
        // The countdown starts as soon as the request is issued, without waiting for the send
        // reply, so the button is locked even if the send fails.
        startCountDown();
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                code_btn.setClickable(false);
                // Shows whole seconds by integer division: with 45600 ms left the button reads 已发送
                // 45秒.
                code_btn.setText("已发送 " + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // The button becomes clickable again only after the full minute, which allows a
                // resend.
                code_btn.setClickable(true);
                code_btn.setText("重新发送");
            }
        }.start();
    }

    @OnClick({R.id.code_btn, R.id.next})
    public void click(View v) {

        phone = phone_cet.getText().toString().trim();
        code = code_cet.getText().toString().trim();
        switch (v.getId()) {
            case R.id.code_btn:
                if (TextUtils.isEmpty(phone)) {
                    AppContext.showToast("手机号不能为空");
                    break;
                }
                sendCode();
                break;
            case R.id.next:
                // Only the code is checked here; the phone is not checked again before the change
                // request.
                if (TextUtils.isEmpty(code)) {
                    AppContext.showToast("验证码不能为空");
                    break;
                }
                //切换
                ac.api.changeMobileWithSms(cardNo, name, phone, code, this);
                break;
        }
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
            if ("send".equals(api)) {
                AppContext.showToast("发送成功");
            } else if ("changeMobileWithSms".equals(api)) {
                UIHelper.jump(_activity, ChangeLoginPhoneSuccessActivity.class);
                finish();
            }
        } else {
            ac.handleErrorCode(_activity, re.code, re.msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_phone);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("更换登陆手机号")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        //信息
        name = _Bundle.getString("name");
        cardNo = _Bundle.getString("card");
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks cannot touch this activity's button after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
