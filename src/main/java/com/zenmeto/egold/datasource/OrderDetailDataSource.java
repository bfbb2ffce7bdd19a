/*
 * Turns one order's detail into a flat list: the detail itself as view type 0, then each of its
 * attribute entries as view type 1. The order id comes from setId and must be set before loading,
 * and paging ends after the single request.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.MyOrderDetailBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/***
 * 订单详情
 */
public class OrderDetailDataSource extends BaseListDataSource {
    private String orderId;
    // 订单详情
    MyOrderDetailBean.MyorderDetailDto orderDetail;
    // 订单属性
    ArrayList<MyOrderDetailBean.MyorderAttrDtos> attrList;

    public OrderDetailDataSource(Context context) {
        super(context);
    }

    public String getId() {
        return orderId;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList orderList = new ArrayList();
        MyOrderDetailBean myOrderDetailBean = ac.api.myorderDetail(orderId);
        if (myOrderDetailBean.isOK()) {
            // Both fields keep the latest successful response.
            orderDetail = myOrderDetailBean.getData();
            orderDetail.setItemViewType(0);
            orderList.add(orderDetail);
            attrList = myOrderDetailBean.getData().getMyorderAttrDtos();
            // Each attribute is retyped in place before it is added, so a detail with three
            // attributes yields four rows of types 0, 1, 1, 1.
            for (int i = 0; i < attrList.size(); i++) {
                attrList.get(i).setItemViewType(1);
            }
            orderList.addAll(attrList);
        } else {
            ac.handleErrorCode(context, myOrderDetailBean.code, myOrderDetailBean.msg);
        }
        hasMore = false;
        return orderList;
    }

    public void setId(String id) {
        this.orderId = id;
    }
}
