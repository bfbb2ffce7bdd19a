/*
 * Lists coupons as NoUsedFragmentTpl rows from a NoUsedDataSource built from the couponType and
 * couponStatus arguments. A tap on any row calls the optional OnLuckyMoneyClickListener without
 * saying which row.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.datasource.NoUsedDataSource;
import com.zenmeto.egold.listener.OnLuckyMoneyClickListener;
import com.zenmeto.egold.tpl.NoUsedFragmentTpl;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class NoUsedFragment extends BaseListFragment {

    private NoUsedDataSource dataSource;
    private String couponType;
    private String couponStatus;
    private OnLuckyMoneyClickListener clickListener;


    @Override
    protected IDataSource getDataSource() {
        // This is null until onCreateView has run, so the base class must ask for it only from
        // super.onCreateView or later.
        return dataSource;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<Class>();
        tpls.add(NoUsedFragmentTpl.class);
        return tpls;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must have been set by whoever creates the fragment. A missing key yields null,
        // which is passed on unchanged.
        couponType = getArguments().getString("couponType");
        couponStatus = getArguments().getString("couponStatus");
        dataSource = new NoUsedDataSource(_activity,couponType,couponStatus);
        // The data source is assigned before this call, so it is non-null if the base reads
        // getDataSource here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // With no listener set, taps are ignored.
        if(clickListener != null){
            clickListener.onClick();
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setClickListener(
            OnLuckyMoneyClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
