/*
 * Shows the result of a login phone change. Its next button closes any open MyAccountActivity,
 * opens the login/register screen and finishes this one.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeLoginPhoneSuccessActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    TextView next;

    @OnClick(R.id.next)
    public void click() {
        AppManager am = AppManager.getAppManager();
        // Closes the account screen held by AppManager before moving on to login.
        am.finishActivity(MyAccountActivity.class);
        UIHelper.jump(_activity, LoginRegisterActivity.class);
        // Finishes after the jump, so this screen is not left behind the login screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_success);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("更换登陆手机号")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
    }


}
