package com.zenmeto.egold.ui.login;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;

/**
 * Shown after a successful registration (the user is already saved as logged in). "Next" closes
 * the login entry screen as a password login does, and this screen.
 */
public class RegisterFinishActivity extends BaseActivity {
    @BindView(R.id.next)
    Button next_btn;

    @OnClick(R.id.next)
    public void nextClick() {
        AppManager.getAppManager().finishActivity(LoginRegisterActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_finish);
        ButterKnife.bind(this);
    }
}
