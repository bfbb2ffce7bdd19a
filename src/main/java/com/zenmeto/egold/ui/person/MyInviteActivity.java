/*
 * Lists the user's invitations as MyInviteTpl rows from a MyInviteDataSource, inside the
 * activity_myinvite layout that this subclass names for BaseListActivity. onCreate sets up the top
 * bar and starts the first refresh. Each completed refresh copies ac.commission into money_tv.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.MyInviteDataSource;
import com.zenmeto.egold.tpl.MyInviteTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshListView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class MyInviteActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    private PullToRefreshListView pullToRefreshListView;

    @BindView(R.id.money_tv)
    TextView money_tv;

    @Override
    protected IDataSource getDataSource() {
        // A new data source is built on each call.
        return new MyInviteDataSource(_activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinvite;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<Class>();
        tpls.add(MyInviteTpl.class);
        return tpls;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having set the content view, since the required lookups for
        // topbar and money_tv throw when those views are absent.
        ButterKnife.bind(this);
        // Looked up by hand instead of bound, so the binding class does not touch it.
        pullToRefreshListView = (PullToRefreshListView)findViewById(R.id.pullToRefreshListView);
        topbar.recovery().setTitle("我的邀请").setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        listViewHelper.refresh();
    }

    @Override
    public void onEndRefresh(IDataAdapter mAdapter, Object objData) {
        // MyInviteDataSource has stored the commission of the loaded page.
        money_tv.setText(ac.commission);
    }
}
