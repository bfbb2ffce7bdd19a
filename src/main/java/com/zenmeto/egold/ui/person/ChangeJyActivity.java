/*
 * Lets the user change their transaction password. Tapping submit checks the three fields locally,
 * then asks the server to validate the old password. Only when that reply is OK does onApiSuccess
 * send the modify request, using the old and new values kept in fields, and an OK modify reply
 * closes the screen. The reset link instead opens the password-recovery screen with the stored
 * phone number. Every request shows a wait dialog when it starts and hides it on a reply or a
 * failure.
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
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.ui.login.ForgetPwdActivity;
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeJyActivity extends BaseActivity {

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
    @BindView(R.id.reset_iv)
    TextView reset_iv;

    /**
     * Held between the validate request and its reply, because onApiSuccess needs both values to
     * issue the modify request.
     */
    private String newPwd, oldPwd;

    @OnClick({R.id.reset_iv, R.id.submit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.reset_iv:
                Bundle bundle = new Bundle();
                bundle.putString("phone", ac.getProperty("mobilePhone"));
                bundle.putString("type", "2");
                UIHelper.jump(_activity, ForgetPwdActivity.class, bundle);
                break;
            case R.id.submit_btn:
                oldPwd = pwd_cet.getText().toString().trim();
                newPwd = new_pwd_cet.getText().toString().trim();
                String confirmPwd = confirm_pwd_cet.getText().toString().trim();

                // Checks run in order and break at the first failure, so only one toast shows. The
                // confirm field is checked only for a match, since an empty confirm value never
                // equals a non-empty new password.
                if (TextUtils.isEmpty(oldPwd)) {
                    AppContext.showToast("请输入原交易密码");
                    break;
                }

                if (TextUtils.isEmpty(newPwd)) {
                    AppContext.showToast("请输入新交易密码");
                    break;
                }

                // Length is counted after trimming: "12345" (5 characters) is rejected, "123456"
                // and any 16-character value pass, and 17 characters fail.
                if(newPwd.length() < 6 || newPwd.length() > 16){
                    AppContext.showToast("交易密码长度为6-16位");
                    break;
                }

                if (!newPwd.equals(confirmPwd)) {
                    AppContext.showToast("两次输入的密码不一致，请重新输入");
                    break;
                }

                // Only the old password is sent here; the new one goes out later, in onApiSuccess.
                ac.api.validatedealpwd(oldPwd, this);
                break;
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
    public void onApiSuccess(Result re, String api) {
        super.onApiSuccess(re, api);
        hideWaitDialog();
        if (re.isOK()) {
            if ("validatedealpwd".equals(api)) {
                ac.api.modifyDealpwd(oldPwd, newPwd, this);
            } else if ("settingDealpwd".equals(api)) {
                AppContext.showToast("恭喜您，设置交易密码成功");
                finish();
            } else if ("modifyDealpwd".equals(api)) {
                AppContext.showToast("修改交易密码成功");
                finish();
            }
        } else {
            ac.handleErrorCode(_activity, re.code, re.msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_jy);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("修改交易密码")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

    }
}
