/*
 * Loads the user's investments of one type page by page. The type is fixed by the constructor and
 * sent with each request alongside the page number.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.MyInvestBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 我的投资
 */
public class InvesetDdtaSource extends BaseListDataSource {
    private String investType;
    public InvesetDdtaSource(Context context,String type) {
        super(context);
        investType=type;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList datList = new ArrayList();
        // The response's data is read only after isOK passes, both in the branch below and in the
        // hasMore test, which short-circuits on failure.
        MyInvestBean invesetBean = ac.api.myInvest(investType,String.valueOf(page));

        if (invesetBean.isOK()) {
            if (invesetBean.getData().getList() != null) {
                // A null list adds nothing, and the hasMore test below treats it like a short
                // page.
                datList.addAll(invesetBean.getData().getList());
            }
        } else {
            ac.handleErrorCode(context, invesetBean.code, invesetBean.msg);
        }
        // hasMore needs a full page of 15 items. The page number is set even after a failed
        // response.
        hasMore= invesetBean.isOK() && invesetBean.getData().getList() != null && invesetBean.getData().getList().size() >= 15;
        this.page = page;
        return datList;
    }
}
