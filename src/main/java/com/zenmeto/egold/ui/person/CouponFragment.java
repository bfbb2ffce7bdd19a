/*
 * Shows coupons of one type and status in a pull-to-refresh list. Its data comes from a
 * CouponDataSource built from the fragment arguments, and its rows are drawn by CouponFragmentTpl.
 * Tapping any row notifies the listener set by the host screen, if there is one.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.datasource.CouponDataSource;
import com.zenmeto.egold.listener.OnLuckyMoneyClickListener;
import com.zenmeto.egold.tpl.CouponFragmentTpl;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class CouponFragment extends BaseListFragment {

    private OnLuckyMoneyClickListener luckyMoneyClickListener;
    private String couponType;//类型
    private String couponStatus;//状态
    /**
     * Null until onCreateView runs, so getDataSource returns null before then.
     */
    private CouponDataSource dataSource;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold couponType and couponStatus. They are read before
        // super.onCreateView so that dataSource already exists for anything that calls
        // getDataSource while the view is built.
        couponType = getArguments().getString("couponType");
        couponStatus = getArguments().getString("couponStatus");
        dataSource = new CouponDataSource(_activity, couponType, couponStatus);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected IDataSource getDataSource() {
        return dataSource;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<>();
        tpls.add(CouponFragmentTpl.class);
        return tpls;
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object data) {

    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {

    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row's position and id are ignored, so every row leads to the same action; a page
        // with no listener ignores taps.
        if (luckyMoneyClickListener != null) luckyMoneyClickListener.onClick();
    }

    public void setLuckyMoneyClickListener(OnLuckyMoneyClickListener luckyMoneyClickListener) {
        this.luckyMoneyClickListener = luckyMoneyClickListener;
    }
}
