/*
 * Shows a password-change success screen. Its next button opens LoginRegisterActivity and closes
 * this screen, and the top bar's left button also finishes it.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeFinishActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next;

    @OnClick(R.id.next)
    public void click() {
        UIHelper.jump(_activity, LoginRegisterActivity.class);
        // Finishing keeps this screen from staying in the back stack behind the login screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_finish);
        ButterKnife.bind(this);

        // The title and back button are set after binding, once topbar is no longer null.
        topbar.recovery().setTitle("修改密码成功")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
    }
}
