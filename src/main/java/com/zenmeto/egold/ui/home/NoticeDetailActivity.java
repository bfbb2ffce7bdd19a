/*
 * Shows the notice detail screen: it inflates its layout, binds the top bar, then sets the bar's
 * title and a back button that closes the activity.
 */
package com.zenmeto.egold.ui.home;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Binding has to come after setContentView, or the topbar lookup finds nothing.
        ButterKnife.bind(this);

        this.topbar.recovery()
                .setTitle("公告详情")
                .setLeftImageButton(R.mipmap.icon_returnx,UIHelper.finish(this._activity));
    }
}
