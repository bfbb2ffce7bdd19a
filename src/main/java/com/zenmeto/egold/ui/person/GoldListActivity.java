/*
 * Shows a pull-to-refresh list of physical gold products on top of BaseListActivity. It supplies
 * the layout, a GoldListDataSource that loads the rows, and GoldListTpl as the only row template,
 * and it starts the first load from onCreate.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.GoldListDataSource;
import com.zenmeto.egold.tpl.GoldListTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class GoldListActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        topbar.recovery()
                .setTitle("实物黄金产品")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        // Starts the first load when the screen opens, without waiting for the user to pull.
        listViewHelper.refresh();
    }

    @Override
    protected IDataSource getDataSource() {
        // A new data source is created on each call and is tied to this activity.
        return new GoldListDataSource(_activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_list;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> list = new ArrayList<Class>();
        list.add(GoldListTpl.class);
        return list;
    }

    @Override
    public void onEndLoadMore(IDataAdapter mAdapter, Object mData) {

    }

    @Override
    public void onEndRefresh(IDataAdapter mAdapter, Object mData) {

    }
}
