/*
 * Callbacks MyOrderListPersener uses: the first page, or null on failure, and then the later
 * pages.
 */
package com.zenmeto.egold.persenter.view;

import com.zenmeto.egold.model.MyOrderListBean;

public interface MyOrderListView {
    void getListResult(MyOrderListBean list);

    void getNextListResult(MyOrderListBean next);
}
