/*
 * Shows the settings layout and binds only its top bar, which gets a title and a back button that
 * finishes the activity.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

/**
 * Settings page of the old "me" tab; it holds only its top bar.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        topbar.recovery().setTitle("设置").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
    }
}
