package com.zenmeto.egold.widget.pulltorefresh.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;

/**
 * The list helper. refresh loads page 1 and loadMore the next page through
 * the data source on a worker thread; the page is handed to the adapter on the main thread, the
 * load view shows the state and the OnStateChangeListener is told. Pulling the list down
 * refreshes; pulling it up, or a scroll that stops at the last row, loads more.
 */
public class ListViewHelper<T> {

    private final PullToRefreshBase<ListView> refreshView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IDataSource<T> dataSource;
    private IDataAdapter<ArrayList<T>> adapter;
    private OnStateChangeListener<ArrayList<T>> onStateChangeListener;
    private ILoadViewFactory.ILoadView loadView;
    private boolean loading;
    private boolean lastWasRefresh;
    /** Bumped by every load and by destory; a result is applied only if it is still current. */
    private volatile int generation;
    /** Lets one worker at a time use the data source. */
    private final Object sourceLock = new Object();

    public ListViewHelper(PullToRefreshBase<ListView> refreshView) {
        this.refreshView = refreshView;
    }

    public void init(ILoadViewFactory factory) {
        ListView listView = refreshView.getRefreshableView();
        loadView = factory.madeLoadView();
        loadView.init(listView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastWasRefresh) {
                    refresh();
                } else {
                    loadMore();
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
                refresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
                loadMore();
            }
        });
    }

    public void setDataSource(IDataSource<T> dataSource) {
        this.dataSource = dataSource;
    }

    public void setAdapter(IDataAdapter<ArrayList<T>> adapter) {
        this.adapter = adapter;
        refreshView.getRefreshableView().setAdapter((ListAdapter) adapter);
    }

    public IDataAdapter<ArrayList<T>> getAdapter() {
        return adapter;
    }

    public void setOnStateChangeListener(OnStateChangeListener<ArrayList<T>> onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public ILoadViewFactory.ILoadView getLoadView() {
        return loadView;
    }

    /** Reloads page 1, dropping the result of any load still running. */
    public void refresh() {
        load(true);
    }

    /** Loads the next page, unless a load is running or the data source has no more. */
    public void loadMore() {
        if (loading || !dataSource.hasMore()) {
            refreshView.onPullUpRefreshComplete();
            return;
        }
        load(false);
    }

    /** Shows the pull-down header after delayMillis, then refreshes. */
    public void doPullRefreshing(boolean smoothScroll, int delayMillis) {
        refreshView.doPullRefreshing(smoothScroll, delayMillis);
    }

    public void destory() {
        generation++;
        handler.removeCallbacksAndMessages(null);
    }

    private void load(final boolean isRefresh) {
        final int current = ++generation;
        loading = true;
        lastWasRefresh = isRefresh;
        if (isRefresh) {
            if (adapter.isEmpty()) {
                loadView.showLoading();
            }
            onStateChangeListener.onStartRefresh(adapter);
        } else {
            loadView.showLoading();
            onStateChangeListener.onStartLoadMore(adapter);
        }
        new Thread() {
            @Override
            public void run() {
                ArrayList<T> page = null;
                Exception error = null;
                try {
                    synchronized (sourceLock) {
                        if (current != generation) {
                            return;
                        }
                        page = isRefresh ? dataSource.refresh() : dataSource.loadMore();
                    }
                } catch (Exception e) {
                    error = e;
                }
                final ArrayList<T> result = page;
                final Exception failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (current == generation) {
                            finish(isRefresh, result, failure);
                        }
                    }
                });
            }
        }.start();
    }

    private void finish(boolean isRefresh, ArrayList<T> page, Exception error) {
        loading = false;
        if (error != null) {
            error.printStackTrace();
            loadView.showFail(error);
        } else {
            adapter.notifyDataChanged(page, isRefresh);
            if (adapter.isEmpty()) {
                loadView.showEmpty();
            } else if (!isRefresh && !dataSource.hasMore()) {
                loadView.showNoMore();
            } else {
                loadView.restore();
            }
        }
        if (isRefresh) {
            refreshView.onPullDownRefreshComplete();
            onStateChangeListener.onEndRefresh(adapter, page);
        } else {
            refreshView.onPullUpRefreshComplete();
            onStateChangeListener.onEndLoadMore(adapter, page);
        }
    }
}
