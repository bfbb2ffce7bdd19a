package com.zenmeto.egold.widget.pulltorefresh.helper;

import java.util.ArrayList;

/**
 * The list data source contract. refresh and loadMore run on a worker
 * thread and return one page; the rows shown so far are kept in getResultList.
 */
public interface IDataSource<T> {

    ArrayList<T> refresh() throws Exception;

    ArrayList<T> loadMore() throws Exception;

    boolean hasMore();

    ArrayList<T> getResultList();
}
