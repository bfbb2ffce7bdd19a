package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.NoticeListBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 全部公告
 */

public class AllNoticeDdtaSource extends BaseListDataSource {

    public AllNoticeDdtaSource(Context context) {
        super(context);
    }

    /**
     * Loads every notice in one request, whatever the page.
     */
    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList datList = new ArrayList();
        NoticeListBean invesetBean = ac.api.noticeList();

        if (invesetBean.isOK()) {
            datList.addAll(invesetBean.getData());
        }
        // hasMore changes only for non-null data; the whole list arrives in one request, so no page
        // follows. A failed response adds nothing and calls no error handler.
        if (invesetBean.getData() != null) {
            hasMore = false;
        }
        return datList;
    }
}
