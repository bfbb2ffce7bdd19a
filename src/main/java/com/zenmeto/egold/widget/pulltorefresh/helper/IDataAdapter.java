package com.zenmeto.egold.widget.pulltorefresh.helper;

/**
 * The list adapter contract of ListViewHelper. notifyDataChanged runs on
 * the main thread with one loaded page.
 */
public interface IDataAdapter<T> {

    void notifyDataChanged(T data, boolean isRefresh);

    boolean isEmpty();
}
