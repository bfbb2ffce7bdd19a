/*
 * Takes an account (phone number) typed by the user and asks the server whether it is already
 * registered, then routes either to the password login screen or to the first registration step,
 * with the account in the extras. ButterKnife binds the fields and click handlers in onCreate.
 * NextClick triggers ac.api.isRegister, whose progress comes back through onApiStart and
 * onApiSuccess inherited from BaseActivity. The requestSucceeded flag records the last outcome,
 * and onDestroy uses it to decide whether a LoginEvent is posted on the EventBus.
 */
package com.zenmeto.egold.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.IsRegisterBean;
import com.zenmeto.egold.bean.LoginEvent;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入账号界面   登录&注册
 */
public class LoginRegisterActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.account)
    ClearEditText account_et;
    @BindView(R.id.wechat)
    ImageView wechat_iv;
    @BindView(R.id.wechat_tv)
    TextView wechat_tv;

    /**
     * Last trimmed input sent to isRegister. onApiSuccess reads it again to forward to the next
     * screen, so it must be set before the request goes out.
     */
    String account;
    /**
     * True after the last isRegister reply was OK; if it is still false at destroy, a
     * LoginEvent(true) is posted.
     */
    private boolean requestSucceeded = false;


    /**
     * Marks the result as RESULT_OK for the caller; onDestroy calls it whatever the outcome.
     */
    public void fin() {
        setResult(Activity.RESULT_OK);
    }

    @OnClick(R.id.next)
    public void NextClick() {
        // Trimmed before sending. The length filter caps input at 11 characters and the button is
        // disabled while the field is empty, but the format is not checked.
        account = account_et.getText().toString().trim();
        ac.api.isRegister(this, account);
    }

    @OnClick({R.id.wechat, R.id.wechat_tv})
    public void wechatClick() {

    }

    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        // Every API start shows the wait dialog, and onApiSuccess hides it.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String apiName) {
        super.onApiSuccess(result, apiName);
        hideWaitDialog();
        if (result.isOK()) {
            requestSucceeded = true;
            // The cast relies on isRegister being the only request this screen makes, so every
            // result arriving here is an IsRegisterBean.
            IsRegisterBean bean = (IsRegisterBean) result;
            KLog.a("是否注册？=" + bean.isData());
            Bundle bundle = new Bundle();
            bundle.putString("account", account);
            // isData true means the account is registered. Example: false gives the bundle
            // {"account", "type"="1"} and opens RegisterOneActivity, where type "1" selects
            // validateRegisterSmsCode.
            if (bean.isData()) {
                //已注册 --跳到登录界面
                UIHelper.jump(_activity, LoginActivity.class, bundle);
            } else {
                //未注册 --跳到注册界面
                bundle.putString("type", "1");
                UIHelper.jump(_activity, RegisterOneActivity.class, bundle);
            }
        } else {
            requestSucceeded = false;
            // The application context handles the error code and message, and this screen stays
            // open for another try.
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("登录&注册").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        account_et.addTextChangedListener(new TextWatcher() {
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
                // Reads the field rather than s so that trimming applies: input of only spaces
                // counts as empty and keeps next disabled.
                String account = account_et.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    next_btn.setBackground(getResources().getDrawable(R.mipmap.btn_gray_no));
                    next_btn.setEnabled(false);
                } else {
                    next_btn.setBackground(getResources().getDrawable(R.drawable.selector_buy_btn));
                    next_btn.setEnabled(true);
                }
            }
        });
        //账户长度限制
        account_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    protected void onDestroy() {
        fin();
        // If the user leaves before any OK reply, or the last reply was an error, listeners
        // receive LoginEvent(true).
        if (!requestSucceeded) {
            EventBus.getDefault().post(new LoginEvent(true));
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
