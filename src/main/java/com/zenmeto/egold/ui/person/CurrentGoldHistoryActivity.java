/*
 * Shows the current-gold transaction history as a refreshable list. The layout comes from
 * getLayoutId, the data from a GoldHistoryDataSource created with the argument "1", and the row
 * views from GoldHistoryTpl. onCreate binds the top bar, sets the title and back button, and then
 * starts the first load.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.GoldHistoryDataSource;
import com.zenmeto.egold.tpl.GoldHistoryTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class CurrentGoldHistoryActivity extends BaseListActivity{
    @BindView(R.id.topbar)
    TopBarView topbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class never calls setContentView, so the layout from getLayoutId must already be in
        // place when super.onCreate returns; otherwise topbar cannot be found.
        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("活期金交易记录")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        // Starts loading the first page as soon as the screen is set up.
        listViewHelper.refresh();
    }
    public void setType() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_goldhistory_activity;
    }

    @Override
    protected IDataSource getDataSource() {
        // A new data source is created on every call.
        return new GoldHistoryDataSource(_activity,"1");
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(GoldHistoryTpl.class);
        return tpls;
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object data) {

    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {

    }
}
