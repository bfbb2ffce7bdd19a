/*
 * Loads the user's orders filtered by status and type, one page per call. The constructor sets
 * both filters and the setters can change them before a later load. A status of "FINISH" adds a
 * half-second wait before the request.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.MyOrderBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 我的订单列表数据源
 */
public class MyOrderDataSource extends BaseListDataSource {
    /**
     * load calls equals on this value at its start, so it must be non-null by then.
     */
    private String status;
    private String type;

    public MyOrderDataSource(Context context, String type, String status) {
        super(context);
        this.type = type;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException {
        ArrayList orderlist = new ArrayList();
        if (status.equals("FINISH")) {
            // Sleeps 500 ms on the loading thread. An interrupt ends the load with
            // InterruptedException before any request is made.
            Thread.sleep(500);
        }
        MyOrderBean myOrderBean = ac.api.myOrderList(status, type, page + "");
        if (myOrderBean.isOK()) {
            orderlist.addAll(myOrderBean.getData().getList());
            // 15 or more orders records this page and keeps paging, while fewer ends it.
            if (myOrderBean.getData().getList().size() >= 15) {
                hasMore = true;
                this.page = page;
            } else {
                hasMore = false;
            }
        } else {
            ac.handleErrorCode(context, myOrderBean.code, myOrderBean.msg);
        }
        return orderlist;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
