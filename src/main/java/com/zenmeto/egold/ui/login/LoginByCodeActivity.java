/*
 * Signs a user in with an SMS code for a phone number passed in the launching intent. onCreate
 * reads the number, binds the views and listeners, creates the presenter, then simulates a tap on
 * the get-code view so that a code is requested as soon as the screen opens. That order matters
 * because the click handler needs both the presenter and the bound views. The presenter reports
 * back through getSmsResult and loginByCodeResult. A successful login saves the user info, opens
 * the main screen and closes this one.
 */
package com.zenmeto.egold.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.model.LoginBean;
import com.zenmeto.egold.persenter.LoginByCodePersenter;
import com.zenmeto.egold.persenter.view.LogByCodeView;
import com.zenmeto.egold.utils.TextViewCd;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.vcedittext.VerificationCodeEditText;
import com.zenmeto.egold.widget.TopBarView;

/**
 * 验证码登录
 */
public class LoginByCodeActivity extends BaseActivity implements View.OnClickListener, LogByCodeView {

    /**
     * Intent extra key for the phone number that is shown on screen and used for both the SMS
     * request and the login.
     */
    public static final String PHONE_NUM = "phone_num";

    private TopBarView topBar;
    private TextView accountTv;     //账户
    private TextView getCodeTv;     //获取验证码
    private VerificationCodeEditText codeEditText;
    private TextView nextTv;

    private TextView passwordLoginTv;    //密码登录

    private String phoneNum;

    private LoginByCodePersenter presenter;

    /**
     * Kept so onDestroy can cancel the countdown; it stays null until a code request passes the
     * length check.
     */
    private CountDownTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_code);

        phoneNum = getIntent().getStringExtra(PHONE_NUM);

        topBar = findViewById(R.id.topbar);
        topBar.recovery()
                .setTitle("登录").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        initViews();
        initListeners();
        presenter = new LoginByCodePersenter(this);
        // performClick runs onClick synchronously, so the first code request goes out here; it
        // must come after the presenter is created on the line above.
        getCodeTv.performClick();
    }

    private void initViews() {
        accountTv = findViewById(R.id.account_tv);
        accountTv.setText(phoneNum);
        getCodeTv = findViewById(R.id.get_code_tv);
        nextTv = findViewById(R.id.next);
        passwordLoginTv = findViewById(R.id.password_login);
        codeEditText = findViewById(R.id.am_et);
    }

    private void initListeners() {
        getCodeTv.setOnClickListener(this);
        passwordLoginTv.setOnClickListener(this);
        nextTv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code_tv:
                // Only exactly 11 characters pass, and the characters themselves are not checked.
                // On any other length no timer starts and the view stays enabled.
                if (phoneNum.length() == 11) {
                    // Disabled before the 60-second countdown (60000 ms total, ticking every 1000
                    // ms) starts, so repeated taps during the countdown send no further requests.
                    getCodeTv.setEnabled(false);
                    codeTimer = new TextViewCd(60000, 1000, getCodeTv).start();
                    presenter.getSms(phoneNum);
                } else {
                    Toast.makeText(this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.password_login:
                Bundle bundle = new Bundle();
                bundle.putString("account", phoneNum);
                // Passes the number on under "account", the same key LoginRegisterActivity uses
                // for LoginActivity, then finishes so that back does not return here.
                UIHelper.jump(_activity, LoginActivity.class, bundle);
                finish();
                break;
            case R.id.next:
                // The wait dialog is hidden only in loginByCodeResult. An empty code is not
                // checked here and is sent as is.
                showWaitDialog();
                presenter.loginByCode(phoneNum, codeEditText.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void getSmsResult(Boolean res, String errMsg) {
        // On failure the presenter's message is shown unchanged.
        if (res) AppContext.showToast("验证码发送成功");
        else Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginByCodeResult(Boolean res, LoginBean bean) {
        // Hidden before branching so the dialog closes on both outcomes.
        hideWaitDialog();
        if (res) {
            ac.saveUserInfoV2(bean);
            AppContext.showToast("登录成功");
            Intent intent = new Intent(this, MainActivityNew.class);
            startActivity(intent);
            finish();
        } else {
            // Every failure shows the same generic message, and bean is not read on this path.
            Toast.makeText(this, "未知错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no request passed the length check; cancelling stops further ticks from
        // touching the view after the screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
