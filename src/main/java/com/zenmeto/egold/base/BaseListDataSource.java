package com.zenmeto.egold.base;

import android.content.Context;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * The paged data source base. load(page) fetches one page synchronously
 * (it runs on ListViewHelper's worker thread) and sets hasMore, and page when more follow;
 * refresh loads page 1 and loadMore page + 1. The rows shown so far live in getResultList, which
 * the adapter fills on the main thread.
 */
public abstract class BaseListDataSource implements IDataSource {

    protected Context context;
    protected Context _activity;
    protected AppContext ac;
    protected int page;
    protected boolean hasMore;
    private final ArrayList resultList = new ArrayList();

    public BaseListDataSource(Context context) {
        this.context = context;
        this._activity = context;
        this.ac = (AppContext) context.getApplicationContext();
    }

    protected abstract ArrayList load(int page) throws Exception;

    @Override
    public ArrayList refresh() throws Exception {
        return load(1);
    }

    @Override
    public ArrayList loadMore() throws Exception {
        return load(page + 1);
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public ArrayList getResultList() {
        return resultList;
    }
}
