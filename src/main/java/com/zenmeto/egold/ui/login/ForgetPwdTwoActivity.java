/*
 * Screen with a title bar and a next button, where both the back arrow and the button just close
 * the activity via the click listener from UIHelper.finish.
 */
package com.zenmeto.egold.ui.login;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class ForgetPwdTwoActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_two);
        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("重置密码")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
    }
    @OnClick(R.id.next)
    public void nextClick(){
        // Calls the finishing listener directly, passing next_btn as the clicked view, so the
        // button behaves like the back arrow.
        UIHelper.finish(_activity).onClick(next_btn);
    }
}
