/*
 * Each onCreateView builds the list view, either on its own or inside the subclass layout. It
 * wraps that view in a fresh ListViewHelper with a new data source and a BaseMultiTypeListAdapter,
 * binds views with ButterKnife and starts the first refresh. Row taps reach the fragment through
 * the adapter, and refresh and load-more states reach empty hooks for subclasses to override.
 */
package com.zenmeto.egold.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshListView;
import com.zenmeto.egold.widget.pulltorefresh.helper.DeFaultLoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.egold.widget.pulltorefresh.helper.ListViewHelper;
import com.zenmeto.egold.widget.pulltorefresh.helper.OnStateChangeListener;

import java.util.ArrayList;

/**
 * The list fragment base: the plain-list twin of BaseSectionListFragment.
 * The list, its data source and helper are built anew with each view, and the first page loads
 * at once. resultList is the data source's list of shown rows.
 */
public abstract class BaseListFragment extends BaseFragment implements OnStateChangeListener,
        AdapterView.OnItemClickListener {

    protected ListView listView;
    protected ListViewHelper listViewHelper;
    protected ArrayList resultList;

    protected abstract IDataSource getDataSource();

    protected abstract ArrayList<Class> getTemplateClasses();

    /** -1 builds the list in code; a custom layout must hold R.id.pullToRefreshListView. */
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        PullToRefreshListView refreshListView;
        // With the default of -1, the PullToRefreshListView itself becomes the fragment's root
        // view.
        if (getLayoutId() == -1) {
            refreshListView = new PullToRefreshListView(_activity);
            view = refreshListView;
        } else {
            view = inflater.inflate(getLayoutId(), container, false);
            refreshListView = (PullToRefreshListView) view.findViewById(R.id.pullToRefreshListView);
        }
        // onCreateView can run again on the same fragment, so the previous helper is destroyed
        // before a new one replaces it.
        if (listViewHelper != null) {
            listViewHelper.destory();
        }
        listViewHelper = new ListViewHelper(refreshListView);
        listViewHelper.init(new DeFaultLoadViewFactory());
        IDataSource dataSource = getDataSource();
        listViewHelper.setDataSource(dataSource);
        listView = refreshListView.getRefreshableView();
        // The same list object the adapter displays, so a subclass reads the shown rows through
        // it.
        resultList = dataSource.getResultList();
        BaseListAdapter adapter = new BaseMultiTypeListAdapter(listView, _activity, dataSource, getTemplateClasses(), listViewHelper);
        // Taps reach this fragment's onItemClick after the row template's own onItemClick.
        adapter.setOnItemClickListener(this);
        listViewHelper.setAdapter(adapter);
        listViewHelper.setOnStateChangeListener(this);
        // Bound before the refresh starts, so subclass views bound by ButterKnife are set before
        // any state callback.
        ButterKnife.bind(this, view);
        listViewHelper.refresh();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the latest helper is destroyed here; earlier ones were destroyed in onCreateView.
        listViewHelper.destory();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
