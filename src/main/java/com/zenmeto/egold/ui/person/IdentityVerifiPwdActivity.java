/*
 * First identity check step: checks the trade password with the server, then moves to
 * IdentityVerifiActivity. An empty entry is rejected locally. Otherwise the request is sent with
 * this activity as its callback: a wait dialog shows when the call starts and is hidden when the
 * result arrives.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

/**
 * 身份验证  -- 1
 */
public class IdentityVerifiPwdActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.pwd_cet)
    CEditText pwd_cet;
    @BindView(R.id.next)
    Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_verifi_pwd);

        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("身份验证")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
    }

    @OnClick({ R.id.next})
    public void click() {
        String pwd = pwd_cet.getText().toString().trim();

        // Blank or spaces-only input is rejected here, since it is trimmed first, and no request
        // is sent.
        if (TextUtils.isEmpty(pwd)) {
            AppContext.showToast("交易密码不能为空");
            return;
        }
        // This activity is the callback, so onApiStart and onApiSuccess below receive the events
        // for this call.
        ac.api.validatedealpwd(pwd, this);
    }

    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String apiName) {
        super.onApiSuccess(result, apiName);
        // The wait dialog is hidden before the result is checked, so it closes on both outcomes.
        hideWaitDialog();
        if(result.isOK()) {
            UIHelper.jump(_activity, IdentityVerifiActivity.class);
            finish();
        } else {
            // On failure the code and message go to the shared error handler and this screen stays
            // open for another try.
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }
}
