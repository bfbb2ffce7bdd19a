/*
 * Shows the fixed-term gold transaction list on top of the shared list-screen base class. It
 * supplies a data source built with "2", the layout and a single row template, then sets up the
 * top bar and starts the first refresh.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.GoldHistoryDataSource;
import com.zenmeto.egold.tpl.TermGoldHistoryTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * Title:定期金交易记录
 */
public class TermGoldHistoryActivity extends BaseListActivity {

    //返回
    @BindView(R.id.topbar)
    TopBarView topbar;
    @Override
    protected IDataSource getDataSource() {
        // The "2" passed here is the only value this screen gives GoldHistoryDataSource to pick
        // which history it loads.
        return new GoldHistoryDataSource(_activity,"2");
    }

    public void setType(){

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_goldhistory_activity;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // With only one template class in the list, every row is rendered by TermGoldHistoryTpl.
        ArrayList<Class> classes = new ArrayList<Class>();
        classes.add(TermGoldHistoryTpl.class);
        return classes;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the topbar use below; until it runs, topbar is still null.
        ButterKnife.bind(this);
        //返回
        topbar.recovery()
                .setTitle("定期金交易记录")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        // listViewHelper comes from the base class, and the refresh starts only once the top bar
        // is ready.
        listViewHelper.refresh();
    }

}
