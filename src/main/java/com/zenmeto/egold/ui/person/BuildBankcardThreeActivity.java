/*
 * Collects the SMS code for a pending card binding and confirms it with the server. onCreate reads
 * bind_code, phone and card from the incoming bundle, shows the phone number and starts a
 * 60-second countdown on the status label. Tapping status requests a new code for the same card
 * and phone. Tapping next sends the bind code and the entered code to bindCardConfirm. A
 * successful confirm records the card as bound and opens the finish screen; failed results go to
 * the shared error handler.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.socks.library.KLog;

/**
 * 添加输入验证码界面
 */

public class BuildBankcardThreeActivity extends BaseActivity {

    /**
     * Filled from the extras in onCreate. bindCode identifies the binding request that the
     * confirmation refers to.
     */
    private String bindCode, cardNumber, phoneNumber;

    private CountDownTimer countDownTimer;

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.account)
    TextView account_tv;
    @BindView(R.id.status)
    TextView status_tv;
    @BindView(R.id.status_num)
    TextView num_tv;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.pwd)
    ClearEditText pwd_et;

    View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @OnClick({R.id.next, R.id.status})
    public void nextClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                String code = pwd_et.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    AppContext.showToast("验证码不能为空");
                } else {
                    // Disabled so the code cannot be submitted again while confirmation is in
                    // flight; onApiSuccess enables it again.
                    next_btn.setEnabled(false);
                    ac.api.bindCardConfirm(this, bindCode, code);
                }
                break;
            case R.id.status:
                // 点击发送验证码
                ac.api.bindCardRequest(this, cardNumber, phoneNumber);
                // The first onTick of the new timer makes the label unclickable until onFinish,
                // which blocks further resend taps for 60 seconds.
                runCountdownTimer();
                break;
        }
    }

    @Override
    public void onApiStart(String funcName) {
        super.onApiStart(funcName);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String funcName) {
        super.onApiSuccess(result, funcName);
        hideWaitDialog();
        // Re-enabled for every result, success or failure, so the user can retry after an error.
        next_btn.setEnabled(true);
        if (result.isOK()) {
            if ("bindCardConfirm".equals(funcName)) {
                KLog.a("返回绑卡成功");
                // Stores "1" under bankcardBind and the full card number under bankCard, only
                // after a successful confirm.
                ac.setProperty("bankcardBind", "1");
                ac.setProperty("bankCard", cardNumber);
                UIHelper.jumpForResult(_activity, BuildBankFinishActivity.class, 1000);
                finish();
            }
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    // 重新发送验证码
    private void startResendCountdown() {
        status_tv.setClickable(false);
        runCountdownTimer();
    }

    /**
     * Runs counter down 60 second
     */
    private void runCountdownTimer() {
        // Runs for 60 s and ticks every 1 s. Each call assigns a new timer to the field, and
        // onDestroy cancels whichever timer is stored there.
        countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                status_tv.setClickable(false);
                // Integer division truncates, so 59400 ms remaining shows as 59.
                status_tv.setText(millisUntilFinished / 1000 + "秒s后重新发送");
            }

            @Override
            public void onFinish() {
                status_tv.setClickable(true);
                status_tv.setText("重新发送");
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_bank_three);
        ButterKnife.bind(this);
        bindCode = _Bundle.getString("bind_code");
        phoneNumber = _Bundle.getString("phone");
        cardNumber = _Bundle.getString("card");

        topbar.recovery().setTitle("添加银行卡").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity))
                .setRightText("取消添加", finishListener);
        topbar.getRight_tv().setTextColor(getResources().getColor(R.color.c_FD8F07));

        account_tv.setText(phoneNumber);

        // The countdown starts on entry, so the resend label cannot be tapped for the first 60
        // seconds.
        startResendCountdown();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
