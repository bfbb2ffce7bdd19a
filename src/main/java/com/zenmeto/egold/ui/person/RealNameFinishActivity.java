/*
 * Shows the screen reached after real-name authentication succeeds. The label and action of its
 * single button depend on the stored bankcardBind property. With "0" the button sends the user to
 * bank card binding, and otherwise it only closes the screen.
 */
package com.zenmeto.egold.ui.person;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.TopBarView;

public class RealNameFinishActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;

    /**
     * Invoked through the generated binding's debounced click listener on the next button.
     */
    @OnClick(R.id.next)
    public void nextClick() {
        //判断是否绑定银行卡，未绑定银行卡则跳转银行卡绑定界面
        if (ac.getProperty("bankcardBind").equals("0")) {
            UIHelper.jump(_activity, MyBankCardActivity.class);
            // RESULT_OK is set only on the bank-card path, so a caller can tell whether binding
            // was started.
            setResult(Activity.RESULT_OK);
        }
        // Runs on both paths, so this screen never stays on the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_finish);
        ButterKnife.bind(this);
        // The back button on the top bar finishes the activity through UIHelper.finish.
        topbar.recovery()
                .setTitle("实名认证")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        //判断是否绑定银行卡，有绑定银行卡绑定则显示 “完成”
        if (ac.getProperty("bankcardBind").equals("0")) next_btn.setText("绑定银行卡");
        else next_btn.setText("完成");
    }
}
