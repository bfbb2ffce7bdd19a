/*
 * Base activity for a sectioned list with pinned headers inside a pull-to-refresh control.
 * onCreate sets the layout and finds the PullToRefreshSectionListView. It then creates the
 * ListViewHelper, takes the subclass's data source and asks getAdapter for the adapter. The order
 * matters, because the default getAdapter reads the listView, dataSource and listViewHelper
 * fields, which must already be set. No refresh is started automatically here, so loading is left
 * to subclasses or to refresh().
 */
package com.zenmeto.egold.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.astickyheader.PinnedSectionListView;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshSectionListView;
import com.zenmeto.egold.widget.pulltorefresh.helper.DeFaultLoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.egold.widget.pulltorefresh.helper.ILoadViewFactory;
import com.zenmeto.egold.widget.pulltorefresh.helper.ListViewHelper;
import com.zenmeto.egold.widget.pulltorefresh.helper.OnStateChangeListener;

import java.util.ArrayList;

public abstract class BaseSectionListActivity<Model> extends BaseActivity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener ,OnStateChangeListener<ArrayList<Model>> {
	
	protected PullToRefreshSectionListView refreshListView;
	protected PinnedSectionListView listView;
	protected BaseListAdapter<Model> adapter;
	protected ListViewHelper<Model> listViewHelper;
	protected IDataSource<Model> dataSource;
	protected ArrayList<Model> resultList;
	
	protected abstract IDataSource<Model> getDataSource();
	
	/**
	 * The default adapter is built from dataSource and the template classes; an override must
	 * return a BaseListAdapter because onCreate casts the result to that type.
	 */
	protected IDataAdapter<ArrayList<Model>> getAdapter() {
		return new BaseMultiTypeListAdapter<Model>(listView, this, dataSource, getTemplateClasses(), listViewHelper);
	}

	protected abstract ArrayList<Class> getTemplateClasses();
	

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Subclasses that keep the -1 marker get the shared c_list_section_activity layout.
		if (getLayoutId() == getDefaultLayoutId()) {
			setContentView(R.layout.c_list_section_activity);
		} else {
			setContentView(getLayoutId());
		}
        
		refreshListView = (PullToRefreshSectionListView) findViewById(R.id.pullToRefreshListView);
		listViewHelper = new ListViewHelper<Model>(refreshListView);

		listViewHelper.init(getLoadViewFactory());
		dataSource = getDataSource();
		listViewHelper.setDataSource(dataSource);

		// The refreshable view is cast to PinnedSectionListView, so a custom layout's
		// pull-to-refresh control must contain that list type.
		listView = (PinnedSectionListView) refreshListView.getRefreshableView();
		listView.setDivider(getResources().getDrawable(R.drawable.c_divider_line));
		
		resultList = dataSource.getResultList();
		adapter = (BaseListAdapter<Model>) getAdapter();
		listViewHelper.setAdapter(adapter);
		
		// Click and long-click listeners are registered on the adapter rather than on listView;
		// the adapter is what routes them to this activity's handlers.
		adapter.setOnItemClickListener(this);
		adapter.setOnItemLongClickListener(this);
        listViewHelper.setOnStateChangeListener(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the helper created in onCreate.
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
	public void onEndRefresh(IDataAdapter<ArrayList<Model>> mAdapter,
			ArrayList<Model> data) {
		
	}

	@Override
	public void onStartLoadMore(IDataAdapter<ArrayList<Model>> mAdapter) {
		
	}

	@Override
	public void onEndLoadMore(IDataAdapter<ArrayList<Model>> mAdapter,
			ArrayList<Model> data) {
		
	}
	
	public void refresh(){
		// Public entry for reloading the list through the helper.
		listViewHelper.doPullRefreshing(true, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Returning false follows the AdapterView long-click contract for an event that is not
		// consumed.
		return false;
	}
}
