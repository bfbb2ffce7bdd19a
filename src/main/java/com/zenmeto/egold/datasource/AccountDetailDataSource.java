/*
 * Loads fund records of the set type one page at a time, and returns the entries of each
 * successful response as a raw ArrayList. The type field is read on every load, so setType must be
 * called before loading, and the current value goes straight into the API call.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.FunRecordsBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/***
 * 账户明细l列表
 */
public class AccountDetailDataSource extends BaseListDataSource {
    private String type;

    public AccountDetailDataSource(Context context) {
        super(context);
    }

    public String getType() {
        return type;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList hotInfos = new ArrayList();
        // The page number travels as a decimal string, so page 2 is sent as "2".
        FunRecordsBean recordsBean = ac.api.fundRecords(type, page + "");
        if (recordsBean.isOK()) {
            hotInfos.addAll(recordsBean.getData().getList());
        } else {
            ac.handleErrorCode(context, recordsBean.code, recordsBean.msg);
        }

        // hasMore needs a full page of at least 15 entries on this page.
        // The page number is stored on every load.
        hasMore = (recordsBean.getData() != null && recordsBean.getData().getList() != null && recordsBean.getData().getList().size() >= 15) ? true : false;
        this.page = page;

        return hotInfos;
    }

    public void setType(String type) {
        this.type = type;
    }
}
