/*
 * One page of order rows: list holds the items and hasNextPage says whether another page follows;
 * list is null until Gson or setList fills it.
 */
package com.zenmeto.egold.model;

import java.util.ArrayList;

public class MyOrderListBean {

    private ArrayList<MyOrderListItemBean> list;
    private boolean hasNextPage;

    public ArrayList<MyOrderListItemBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setList(ArrayList<MyOrderListItemBean> list) {
        this.list = list;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
