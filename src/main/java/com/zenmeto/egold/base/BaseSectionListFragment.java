/*
 * Fragment version of the section list: a pull-to-refresh sectioned list shown inside a fragment.
 * onCreateView builds or finds the control and rebuilds the helper and adapter for each view,
 * while dataSource and resultList are kept from the first call. Item clicks are registered on the
 * ListView, and both clicks and long clicks are registered on the adapter. The view is finished
 * with init, which loads data only when the list is empty, and then with ButterKnife binding.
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
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshSectionListView;
import com.zenmeto.egold.widget.pulltorefresh.helper.DeFaultLoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.egold.widget.pulltorefresh.helper.ILoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.ListViewHelper;
import com.zenmeto.egold.widget.pulltorefresh.helper.OnStateChangeListener;

import java.util.ArrayList;

public abstract class BaseSectionListFragment<Model> extends BaseFragment implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, OnStateChangeListener<ArrayList<Model>> {

	protected PullToRefreshSectionListView refreshListView;
	protected ListView listView;
	protected BaseListAdapter<Model> adapter;
	protected ListViewHelper<Model> listViewHelper;
	protected IDataSource<Model> dataSource;
	protected ArrayList<Model> resultList;

	protected abstract IDataSource<Model> getDataSource();

	protected abstract ArrayList<Class> getTemplateClasses();

	/**
	 * This is the only automatic load in this file; a subclass overriding init must keep this
	 * empty-list check or start its own load.
	 */
	protected void init() {
		if (resultList.size() == 0) {
			listViewHelper.refresh();
		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		if (getLayoutId() == getDefaultLayoutId()) {
			refreshListView = new PullToRefreshSectionListView(_activity);
			view = refreshListView;
		} else {
			// The custom layout is inflated without a parent; the control found inside it is then
			// used as if it had been built in code.
			view = inflater.inflate(getLayoutId(), null);
			refreshListView = (PullToRefreshSectionListView) view.findViewById(R.id.pullToRefreshListView);
		}

		// The helper and adapter are rebuilt for each new view; the data source is created only on
		// the first call and survives view recreation. The listeners below are reattached every time.
		if (listViewHelper != null) {
			listViewHelper.destory();
		}
		listViewHelper = new ListViewHelper<Model>(refreshListView);
		listViewHelper.init(getLoadViewFactory());
		if (dataSource == null) {
			dataSource = getDataSource();
		}
		listViewHelper.setDataSource(dataSource);
		
		// Here the refreshable view is used as a plain ListView; no cast to the pinned-section
		// list type is needed.
		listView = refreshListView.getRefreshableView();
		listView.setDivider(getResources().getDrawable(R.drawable.c_divider_line));
		listView.setOnItemClickListener(this);

		if (resultList == null) {
			resultList = dataSource.getResultList();
		}

		listViewHelper.setOnStateChangeListener(this);
		// This adapter is built from dataSource itself, not from the kept resultList.
		adapter = new BaseMultiTypeListAdapter<Model>(listView, _activity, dataSource, getTemplateClasses(), listViewHelper);
		listViewHelper.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		adapter.setOnItemLongClickListener(this);
		// init runs after the adapter and state listener are attached, so any refresh it starts
		// reports to both.
		init();
		 // Binding comes last so that subclass fields annotated for ButterKnife are resolved
		 // against the finished view tree.
		 ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the helper from the latest view.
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
		return -1;
	}

	@Override
	public void onStartRefresh(IDataAdapter<ArrayList<Model>> mAdapter) {

	}

	@Override
	public void onEndRefresh(IDataAdapter<ArrayList<Model>> mAdapter, ArrayList<Model> data) {

	}

	@Override
	public void onStartLoadMore(IDataAdapter<ArrayList<Model>> mAdapter) {

	}

	@Override
	public void onEndLoadMore(IDataAdapter<ArrayList<Model>> mAdapter, ArrayList<Model> data) {

	}

	public void refresh() {
		listViewHelper.doPullRefreshing(true, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

		// Returns false, the AdapterView contract value for a long click that is not consumed;
		// subclasses override this to handle long clicks.
		return false;
	}
}
