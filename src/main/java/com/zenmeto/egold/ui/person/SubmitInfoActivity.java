/*
 * Shows a form screen with a top bar, a next button and four image views. Tapping next opens
 * SubmitInfoFinishActivity and closes this screen, so going back from the finish screen skips it.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class SubmitInfoActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.sb_iv)
    ImageView sb_iv;
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    @BindView(R.id.card_n_iv)
    ImageView card_n_iv;
    @BindView(R.id.card_p_iv)
    ImageView card_p_iv;

    @OnClick(R.id.next)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.next:
                UIHelper.jump(_activity, SubmitInfoFinishActivity.class);
                // Finishing after the jump takes this screen out of the back stack.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required views cannot be found.
        setContentView(R.layout.activity_submit_info);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("提交资料").setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
    }
}
