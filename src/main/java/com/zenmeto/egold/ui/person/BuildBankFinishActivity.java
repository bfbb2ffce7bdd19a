/*
 * Shows the last screen of the card-binding flow. Its next button posts a MainEvent carrying 2 on
 * the default EventBus and then starts MainActivityNew.
 */
package com.zenmeto.egold.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.widget.TopBarView;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定结束界面
 */

public class BuildBankFinishActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;

    @OnClick(R.id.next)
    public void nextClick() {
        // The event is posted before the next activity starts, so subscribers already registered
        // on the default bus receive it first.
        EventBus.getDefault().post(new MainEvent(2));
        Intent intent = new Intent(this, MainActivityNew.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_bank_finish);
        // Binding has to follow setContentView, because the lookups search the inflated view tree
        // for topbar and next.
        ButterKnife.bind(this);
    }

}
