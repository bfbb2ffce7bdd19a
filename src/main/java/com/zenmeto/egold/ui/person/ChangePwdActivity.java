/*
 * Lets a signed-in user change the login password. A submit tap validates the three password
 * fields and calls updatePwd, passing this activity, only when every check passes. The onApi
 * overrides show a wait dialog when the call starts and hide it when it ends. A successful result
 * closes the account and password-manager screens, opens ChangeFinishActivity, calls cleanUserInfo
 * and finishes this screen; an error result goes to handleErrorCode. A separate link opens
 * ForgetPwdActivity with the stored phone number.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.ui.login.ForgetPwdActivity;
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class ChangePwdActivity extends BaseActivity{
    @BindView(R.id.topbar)
    TopBarView topbar;

    @BindView(R.id.submit_btn)
    Button submit_btn;

    @BindView(R.id.pwd_cet)
    CEditText pwd_cet;
    @BindView(R.id.new_pwd_cet)
    CEditText new_pwd_cet;
    @BindView(R.id.confirm_pwd_cet)
    CEditText confirm_pwd_cet;

    private TextView forgetPassTv;

    /**
     * Checks run in order and stop at the first failure, each with a toast: empty old password,
     * empty new password, new length outside 6 to 16, then a differing confirmation. Values are
     * trimmed first, so a 7-character entry ending in a space counts as 6 and passes.
     */
    @OnClick(R.id.submit_btn)
    public void click() {
        String pwd = pwd_cet.getText().toString().trim();
        String newPwd = new_pwd_cet.getText().toString().trim();
        String confirmPwd = confirm_pwd_cet.getText().toString().trim();

        if (TextUtils.isEmpty(pwd)) {
            AppContext.showToast("请输入原登陆密码");
        } else if (TextUtils.isEmpty(newPwd)) {
            AppContext.showToast("请输入新密码");
        } else {
            // Both ends are inclusive: lengths 6 and 16 pass, while 5 and 17 are rejected.
            if (newPwd.length() < 6 || newPwd.length() > 16) {
                AppContext.showToast("密码长度为6-16位");
            } else {
                // An empty confirmation also lands here, because it cannot equal a non-empty new
                // password.
                if (!confirmPwd.equals(newPwd)) {
                    AppContext.showToast("两次输入的密码不一致，请重新输入");
                } else {
                    // At this point confirmPwd equals newPwd, so either value could be sent.
                    ac.api.updatePwd(pwd, confirmPwd, this);//修改登录密码
                }
            }
        }

    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String api) {
        super.onApiFailure(t, errorNo, strMsg, api);
        hideWaitDialog();
    }

    @Override
    public void onApiStart(String api) {
        super.onApiStart(api);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String api) {
        super.onApiSuccess(result, api);
        // The dialog opened in onApiStart is hidden before the result is examined, whether or not
        // the call succeeded.
        hideWaitDialog();
        if (result.isOK()) {
            // Finishing these earlier screens means that going back from the finish screen cannot
            // land on account pages that predate the password change.
            AppManager.getAppManager().finishActivity(MyAccountActivity.class);
            AppManager.getAppManager().finishActivity(PwdManagerActivity.class);
            UIHelper.jump(_activity, ChangeFinishActivity.class);
            ac.cleanUserInfo();
            finish();
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);

        topbar.recovery()
                .setTitle("修改登录密码")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        forgetPassTv = (TextView) findViewById(R.id.forget_pass_tv);
        forgetPassTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The reset screen receives the phone number stored under mobilePhone and type 1;
                // ForgetPwdActivity decides what that type selects.
                b.putString("phone",ac.getProperty("mobilePhone"));
                b.putString("type","1");
                UIHelper.jump(_activity, ForgetPwdActivity.class,b);
            }
        });
    }
}
