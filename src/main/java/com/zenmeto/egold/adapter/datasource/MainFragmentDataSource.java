package com.zenmeto.egold.adapter.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;

import java.util.ArrayList;

/**
 * The data source of MainFragment's list. Its row template (MainListTpl)
 * shows no bean data and ApiClient has no request for this list, so a load yields no rows and
 * paging is off.
 */
public class MainFragmentDataSource extends BaseListDataSource {

    public MainFragmentDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) {
        hasMore = false;
        return new ArrayList();
    }
}
