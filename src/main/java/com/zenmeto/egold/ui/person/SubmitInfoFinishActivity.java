/*
 * Closing screen of the submission flow. Tapping next sets RESULT_OK, finishes this screen and
 * asks AppManager to finish MyAccountActivity as well.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class SubmitInfoFinishActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next;

    @OnClick(R.id.next)
    public void click() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
        // This also closes MyAccountActivity, so the user does not go back to it.
        AppManager.getAppManager().finishActivity(MyAccountActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_info_finish);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("提交资料").setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
    }
}
