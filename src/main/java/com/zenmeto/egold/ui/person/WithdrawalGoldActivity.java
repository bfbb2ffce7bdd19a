/*
 * Gold-withdrawal menu screen with two image entries: one opens GoldListActivity and the other
 * opens ExistGoldActivity, each through UIHelper.jump. The top bar's back icon closes the screen.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

/**
 * Title:提金
 */
public class WithdrawalGoldActivity extends BaseActivity {

    //返回
    @BindView(R.id.topbar)
    TopBarView topbar;
    //可提金条
    @BindView(R.id.kd_tv)
    ImageView kd_tv;
    //金条在途
    @BindView(R.id.jdzt_tv)
    ImageView jdzt_tv;

    @OnClick({R.id.kd_tv,R.id.jdzt_tv})
    public void click(View v){
        // Dispatch is by view id, so both entries share this one handler.
        switch (v.getId()){
            case R.id.kd_tv:
                UIHelper.jump(_activity, GoldListActivity.class);
                break;
            case R.id.jdzt_tv:
                UIHelper.jump(_activity, ExistGoldActivity.class);
                break;
            default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_gold);
        // Binding must follow setContentView, because it looks up views in the content that was
        // just set.
        ButterKnife.bind(this);
        //返回
        topbar.recovery()
                .setTitle("提黄金")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
    }
}
