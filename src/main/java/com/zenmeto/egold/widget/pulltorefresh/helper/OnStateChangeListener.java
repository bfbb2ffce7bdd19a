package com.zenmeto.egold.widget.pulltorefresh.helper;

/**
 * The load state callback of ListViewHelper. Every call runs on the main
 * thread; result is the loaded page, or null when the load failed.
 */
public interface OnStateChangeListener<T> {

    void onStartRefresh(IDataAdapter<T> adapter);

    void onEndRefresh(IDataAdapter<T> adapter, T result);

    void onStartLoadMore(IDataAdapter<T> adapter);

    void onEndLoadMore(IDataAdapter<T> adapter, T result);
}
