package com.zenmeto.egold.adapter.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;

import java.util.ArrayList;

/**
 * The data source of ContactListFragment. Its row template
 * (ContactListTpl) shows no bean data and ApiClient has no contact request, so a load yields no
 * rows and paging is off.
 */
public class ContactListDataSource extends BaseListDataSource {

    public ContactListDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) {
        hasMore = false;
        return new ArrayList();
    }
}
