/*
 * One page of account-detail rows: list holds the items and hasNextPage says whether another page
 * follows; list stays null until Gson or setList fills it.
 */
package com.zenmeto.egold.model;

import java.util.ArrayList;

public class AccountDetailListBean {

    private ArrayList<AccountDetailItemBean> list;
    private boolean hasNextPage;

    public ArrayList<AccountDetailItemBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setList(ArrayList<AccountDetailItemBean> list) {
        this.list = list;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
