/*
 * Loads coupons filtered by type and status in one request, and waits one second before querying
 * when the status is "EXPIRED". The constructor sets both filters and the setters can change them
 * between loads, with each load reading their current values. The page argument is not sent to the
 * API.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.QueryCouponBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/***
 * 优惠券--可使用-已使用
 */
public class CouponDataSource extends BaseListDataSource {
    /**
     * load calls equals on this value, so it must not be null when load runs.
     */
    private String couponStatus;
    private String couponType;

    public CouponDataSource(Context context, String couponType, String couponStatus) {
        super(context);
        this.couponType = couponType;
        this.couponStatus = couponStatus;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException {
        ArrayList myCouponlist = new ArrayList();
        if (couponStatus.equals("EXPIRED")) {
            // Blocks the calling thread for 1000 ms. An interrupt during the wait throws
            // InterruptedException out of load, as its signature declares, before any query is
            // sent.
            Thread.sleep(1000);
        }
        QueryCouponBean queryCouponBean = ac.api.queryCoupon(couponType, couponStatus);
        if (queryCouponBean.isOK()) {
            if (queryCouponBean.getData() != null) {
                myCouponlist.addAll(queryCouponBean.getData());
                // The query returns the same coupons on every load, so paging stops whatever the
                // count. Null data leaves hasMore unchanged.
                if (queryCouponBean.getData().size() >= 15) {
                    hasMore = false;
                    this.page = page;
                } else {
                    hasMore = false;
                }
            }
        } else {
            ac.handleErrorCode(context, queryCouponBean.code, queryCouponBean.msg);
        }
        return myCouponlist;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
}
