/*
 * Sets the layout, then wires a ListViewHelper around the layout's PullToRefreshListView. The
 * subclass's data source supplies pages, and a BaseMultiTypeListAdapter over that source's result
 * list renders them with the subclass's templates. Refresh and load-more states arrive at no-op
 * hooks that a subclass may override, and the helper is destroyed with the activity.
 */
package com.zenmeto.egold.base;

import android.os.Bundle;
import android.widget.ListView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshListView;
import com.zenmeto.egold.widget.pulltorefresh.helper.DeFaultLoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.egold.widget.pulltorefresh.helper.ListViewHelper;
import com.zenmeto.egold.widget.pulltorefresh.helper.OnStateChangeListener;

import java.util.ArrayList;

/**
 * The list screen base: the plain-list twin of BaseSectionListActivity.
 * getLayoutId must hold a PullToRefreshListView with id pullToRefreshListView. onCreate starts no
 * load; a subclass calls listViewHelper.refresh().
 */
public abstract class BaseListActivity extends BaseActivity implements OnStateChangeListener {

    protected ListView listView;
    protected ListViewHelper listViewHelper;

    protected abstract IDataSource getDataSource();

    protected abstract ArrayList<Class> getTemplateClasses();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, because the helper needs the list view from this layout.
        setContentView(getLayoutId());
        PullToRefreshListView refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        listViewHelper = new ListViewHelper(refreshListView);
        listViewHelper.init(new DeFaultLoadViewFactory());
        // Fetched once, so the helper and the adapter share the same source and therefore the same
        // result list.
        IDataSource dataSource = getDataSource();
        listViewHelper.setDataSource(dataSource);
        listView = refreshListView.getRefreshableView();
        // Passes this activity as the BaseActivity that each row template's init casts its context
        // to.
        listViewHelper.setAdapter(new BaseMultiTypeListAdapter(listView, this, dataSource, getTemplateClasses(), listViewHelper));
        listViewHelper.setOnStateChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listViewHelper.destory();
    }

    @Override
    public void onStartRefresh(IDataAdapter adapter) {
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object result) {
    }

    @Override
    public void onStartLoadMore(IDataAdapter adapter) {
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object result) {
    }
}
