/*
 * Loads the gold product list page by page and returns the entries of each successful page.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.SpuListBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 黄金列表页数据源
 */
public class GoldListDataSource extends BaseListDataSource {

    public GoldListDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList goodsList = new ArrayList();

        // String.valueOf turns the page number into its decimal string, so 3 is sent as "3".
        SpuListBean spuListBean = ac.api.getSpuList(String.valueOf(page));
        if (spuListBean.isOK()) {
            if (spuListBean.getData().getList() != null) {
                goodsList.addAll(spuListBean.getData().getList());
            }

            // A null list is treated like a short page: nothing is added and hasMore becomes
            // false. A list of 15 or more entries records this page and keeps paging.
            if (spuListBean.getData().getList() != null && spuListBean.getData().getList().size() >= 15) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }

        } else {
            ac.handleErrorCode(context, spuListBean.code, spuListBean.msg);
        }
        return goodsList;
    }
}
