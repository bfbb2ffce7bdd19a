/*
 * Password-reset screen driven by an SMS code, used for either the login password or the trade
 * password depending on the "type" bundle value. onCreate reads phone and type, sets the title and
 * shows a masked phone hint. nextClick either requests a code (sendCode plus a 60-second button
 * countdown) or validates the form and calls forgetPwd or forgetDealPwd on ac.api. Each API answer
 * comes back through onApiSuccess, keyed by tag, and onDestroy cancels any running countdown.
 */
package com.zenmeto.egold.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.utils.ObjectAnimatorTools;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

/**
 * 忘记密码界面
 */
public class ForgetPwdActivity extends BaseActivity {

    /**
     * Filled from the name field just before submit, as its trimmed text or "" when blank; only
     * the login-password request sends it.
     */
    String name;

    /**
     * Same rule as name: trimmed card text or "", sent only with forgetPwd.
     */
    String card;

    private String phone;

    private TextView phoneNumTv;

    /**
     * Passed to ac.api.send as the purpose of the SMS code; onCreate sets it to "UPDATE_PWD" in
     * both branches.
     */
    private String action;

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.tv_hint)
    TextView hint_tv;
    @BindView(R.id.voice)
    TextView voice_tv;

    @BindView(R.id.code)
    EditText code_et;

    @BindView(R.id.name)
    EditText name_et;

    @BindView(R.id.card)
    EditText card_et;

    @BindView(R.id.pwd)
    EditText pwd_et;

    @BindView(R.id.confirm_pwd)
    EditText confirm_pwd_et;

    @BindView(R.id.get_code_btn)
    Button get_code_btn;

    @BindView(R.id.pwd_ll)
    LinearLayout pwd_ll;
    @BindView(R.id.name_ll)
    LinearLayout name_ll;
    @BindView(R.id.card_ll)
    LinearLayout card_ll;

    private String type;    // 1--修改登录密码   其他--修改交易密码

    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);

        // _Bundle is supplied by BaseActivity; phone must be non-null and at least 7 characters,
        // or the masking below throws.
        phone = _Bundle.getString("phone");
        type = _Bundle.getString("type");

        if ("1".equals(type)){  // 忘记登录密码界面
            topbar.recovery()
                    .setTitle("重置登录密码")
                    .setTitleColor(R.color.c_58596e)
                    .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

            action = "UPDATE_PWD";
        }else{      // 忘记交易密码界面
            topbar.recovery()
                    .setTitle("重置交易密码")
                    .setTitleColor(R.color.c_58596e)
                    .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
            // Same action value as the login-password branch, so sendCode issues an identical
            // request for either type.
            action = "UPDATE_PWD";
        }

        phoneNumTv = (TextView)findViewById(R.id.phone_num_tv);
        phoneNumTv.setText(phone+"");

        // Keeps the first 3 characters and everything from index 7, e.g. "13800001111" becomes
        // "138" + "****" + "1111"; a phone shorter than 7 characters throws
        // StringIndexOutOfBoundsException.
        String phoneOne = phone.substring(0,3);
        String phoneTwo = phone.substring(7,phone.length());
        String phoneLast = phoneOne+"****"+phoneTwo;


        hint_tv.setText("您的手机"+phoneLast+"会收到一条有4位验证码的短信");
    }


    @OnClick({R.id.next,R.id.get_code_btn})
    public void nextClick(View view){
        switch (view.getId()){
            case R.id.next:
                String code = code_et.getText().toString().trim();
                name_et.getText().toString().trim();
                card_et.getText().toString().trim();
                String pwd = pwd_et.getText().toString().trim();
                String confirmPwd = confirm_pwd_et.getText().toString().trim();

                // Checks run in order and stop at the first failure with a toast; only the two
                // empty-field cases also shake a view.
                if (TextUtils.isEmpty(code)){
                    ObjectAnimatorTools.onVibrationView(code_et);
                    AppContext.showToast("验证码不能为空");
                }else if (TextUtils.isEmpty(pwd)){
                    ObjectAnimatorTools.onVibrationView(pwd_ll);
                    AppContext.showToast("密码不能为空");
                }else if (pwd.length()<6||pwd.length()>32){
                    AppContext.showToast("请输入6-32位密码");
                }else if (!pwd.equals(confirmPwd)){
                    AppContext.showToast("两次输入的密码不一样，请重新输入");
                }else {
                    if (TextUtils.isEmpty(name_et.getText().toString().trim())) {
                        name = "";
                    }else{
                        name = name_et.getText().toString().trim();

                    }
                    if (TextUtils.isEmpty(card_et.getText().toString().trim())) {
                        card = "";
                    }else{
                        card = card_et.getText().toString().trim();

                    }
                    // Type "1" sends name and card as well; any other type uses forgetDealPwd with
                    // phone, password and code only.
                    if ("1".equals(type)) { // 修改登录密码
                        ac.api.forgetPwd(this, phone, pwd, code, name, card);
                    }else{
                        ac.api.forgetDealPwd(this, phone, pwd, code);
                    }
                }
                break;
            case R.id.get_code_btn:
                sendCode();
                break;
        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Paired with hideWaitDialog in onApiSuccess.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        // The response is routed by its tag. Only the two reset actions close the
        // screen; "send" just confirms.
        if (result.isOK()){
            if ("send".equals(tag)){
                AppContext.showToast("发送成功");
            }
            if ("forgetPwd".equals(tag)){
                AppContext.showToast("密码重置成功,请重新登录");
                finish();
            }
            if ("forgetDealPwd".equals(tag)){
                AppContext.showToast("交易密码重置成功");
                finish();
            }
        }else{
            // Any non-OK result, whatever its tag, goes to ac.handleErrorCode with the server code
            // and message.
            ac.handleErrorCode(_activity,result.code,result.msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish no longer touch get_code_btn after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void sendCode(){
        // The countdown starts right after the request is issued, without waiting for the "send"
        // reply.
        ac.api.send(this, phone, action);
        startCountDown();
    }

    /**
     * 开始点击倒计时
     */
    private void startCountDown() {

        // Runs 60,000 ms in 1,000 ms steps; integer division shows whole seconds, e.g. 59,400 ms
        // remaining gives "59s后重新发送".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // The button is made unclickable inside each tick, and onFinish makes it clickable
                // again with the "重新发送" label.
                get_code_btn.setClickable(false);
                get_code_btn.setText(millisUntilFinished / 1000 + "s后重新发送");
            }

            @Override
            public void onFinish() {
                get_code_btn.setClickable(true);
                get_code_btn.setText("重新发送");

            }
        }.start();

    }
}
