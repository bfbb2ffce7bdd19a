/*
 * Fetches the stored-gold list in a single unpaged request and returns all its entries, and paging
 * ends after every load.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.StoreListBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 库存黄金提取--列表
 */
public class ExistGoldDataSource extends BaseListDataSource {

    public ExistGoldDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList existGoldTakeList = new ArrayList();
        // No page number is sent, so every load requests the same list.
        StoreListBean storeListBean = ac.api.storeList();
        if (storeListBean.isOK()) {
            existGoldTakeList.addAll(storeListBean.getData());
            if (storeListBean.getData().size() >= 15) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            ac.handleErrorCode(_activity, storeListBean.code, storeListBean.msg);
        }
        // This assignment runs last, so hasMore is false after every load whatever the branch
        // above set.
        hasMore = false;
        return existGoldTakeList;
    }
}
