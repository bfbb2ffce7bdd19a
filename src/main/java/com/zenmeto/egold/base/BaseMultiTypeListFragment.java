/*
 * Shows a pull-to-refresh list in a fragment, where the data source delivers a list of model lists
 * and rows are drawn by the template classes the subclass supplies. onCreateView first gets the
 * list control, either built in code or found in a custom layout. It then creates a ListViewHelper
 * bound to that control and attaches the subclass's data source. Finally it sets a
 * BaseMultiTypeListAdapter over the data source's result list and registers the fragment as both
 * item-click and state-change listener. The refresh and load-more callbacks are empty hooks for
 * subclasses to override.
 */
package com.zenmeto.egold.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshListView;
import com.zenmeto.egold.widget.pulltorefresh.helper.DeFaultLoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.egold.widget.pulltorefresh.helper.ILoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.ListViewHelper;
import com.zenmeto.egold.widget.pulltorefresh.helper.OnStateChangeListener;

import java.util.ArrayList;

public abstract class BaseMultiTypeListFragment<Model extends Result> extends BaseFragment implements AdapterView.OnItemClickListener,
		OnStateChangeListener<ArrayList<ArrayList<Model>>> {

	protected PullToRefreshListView refreshListView;
	protected ListView listView;

	protected ListViewHelper<ArrayList<Model>> listViewHelper;
	protected IDataSource<ArrayList<Model>> dataSource;
	protected ArrayList<ArrayList<Model>> resultList;

	protected abstract IDataSource<ArrayList<Model>> getDataSource();

	protected abstract ArrayList<Class> getTemplateClasses();

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view;
		// When getLayoutId is not overridden it equals the -1 marker, so the control is built in
		// code and is the whole returned view; otherwise the custom layout is inflated without a
		// parent.
		if (getLayoutId() == getDefaultLayoutId()) {
			refreshListView = new PullToRefreshListView(_activity);
			view = refreshListView;
		} else {
			view = inflater.inflate(getLayoutId(), null);
			refreshListView = (PullToRefreshListView) view
					.findViewById(R.id.pullToRefreshListView);
		}

		// Data source and result list are built only on the first call and reused when the view is
		// recreated for the same fragment instance. Helper and adapter are rebuilt for each new view.
		if (listViewHelper != null) {
			listViewHelper.destory();
		}
		listViewHelper = new ListViewHelper<ArrayList<Model>>(refreshListView);
		listViewHelper.init(getLoadViewFactory());
		if (dataSource == null) {
			dataSource = getDataSource();
		}
		listViewHelper.setDataSource(dataSource);

		listView = refreshListView.getRefreshableView();
		listView.setDivider(getResources().getDrawable(R.color.divider_line));
		listView.setOnItemClickListener(this);

		if (resultList == null) {
			resultList = dataSource.getResultList();
		}

		listViewHelper.setOnStateChangeListener(this);
		// A new adapter is built for each new view, but it is given the kept resultList, so rows
		// loaded before a view recreation are shown again.
		listViewHelper.setAdapter( new BaseMultiTypeListAdapter<ArrayList<Model>>(listView, _activity, resultList, getTemplateClasses(), listViewHelper));
		// A refresh starts only while the list is empty, so a recreated view that still holds rows
		// does not reload them.
		if (resultList.size() == 0) {
			listViewHelper.refresh();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The helper released here is the one created by the latest onCreateView call.
		listViewHelper.destory();
	}

	protected ILoadViewFactory getLoadViewFactory() {
		return new DeFaultLoadViewFactory();
	}

	// 自定义布局中需包含ID为R.id.pullToRefreshListView的下拉刷新控件
	protected int getLayoutId() {
		return getDefaultLayoutId();
	}

	protected final int getDefaultLayoutId() {
		// -1 is the marker that getLayoutId compares against; an override should return a real
		// layout resource instead.
		return -1;
	}

	@Override
	public void onStartRefresh(
			IDataAdapter<ArrayList<ArrayList<Model>>> mAdapter) {

	}

	@Override
	public void onEndRefresh(IDataAdapter<ArrayList<ArrayList<Model>>> mAdapter,
			ArrayList<ArrayList<Model>> data) {

	}

	@Override
	public void onStartLoadMore(
			IDataAdapter<ArrayList<ArrayList<Model>>> mAdapter) {

	}

	@Override
	public void onEndLoadMore(
			IDataAdapter<ArrayList<ArrayList<Model>>> mAdapter,
			ArrayList<ArrayList<Model>> data) {

	}

	public void refresh() {
		// Lets callers reload the list on demand through the helper, separately from the automatic
		// refresh that onCreateView starts on an empty list.
		listViewHelper.doPullRefreshing(true, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
}
