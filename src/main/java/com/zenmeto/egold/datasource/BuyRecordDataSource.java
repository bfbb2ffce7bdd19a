/*
 * Loads purchase history pages for one record id, which is fixed when the object is built, and
 * returns the entries of each page.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.BuyHistoryDtoBean;
import com.socks.library.KLog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 购买记录
 */
public class BuyRecordDataSource extends BaseListDataSource {
    private String recordId;

    /**
     * buyId is kept as recordId and sent with every page request.
     */
    public BuyRecordDataSource(Context context,String buyId) {
        super(context);
        recordId=buyId;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList recordList = new ArrayList();
        KLog.a("购买记录id="+recordId);
        BuyHistoryDtoBean buyHistoryDtoBean=ac.api.buyRecord(recordId,page+"");

        if (buyHistoryDtoBean.isOK()){
            recordList.addAll(buyHistoryDtoBean.getData().getList());
            // A page of 15 or more entries counts as full, so hasMore becomes true and this page
            // is remembered: 15 entries keeps paging and 14 ends it. A failed response leaves both
            // fields unchanged.
            if (buyHistoryDtoBean.getData().getList().size()>=15){
                hasMore=true;
                this.page=page;
            }else {
                hasMore=false;
            }
        }else {
            ac.handleErrorCode(context, buyHistoryDtoBean.code, buyHistoryDtoBean.msg);
        }
        return recordList;
    }
}
