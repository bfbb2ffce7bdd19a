/*
 * Shows a list of places to pick from, built on BaseListActivity, which takes its rows from
 * getDataSource and renders every row with SelectCityTpl. onCreate saves the "index" extra in
 * cityIndex before super.onCreate runs, so the data source is built with that value. It then binds
 * the views, sets the title and back button, and starts the first load.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.SelectCityDataSource;
import com.zenmeto.egold.tpl.SelectCityTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;

/**
 * 选择省份
 */

public class SelectProviderActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    /**
     * Comes from the "index" intent extra and is 0 when the extra is absent. It decides which data
     * SelectCityDataSource loads.
     */
    private int cityIndex;

    @Override
    protected IDataSource getDataSource() {
        // Makes a new data source on each call, using whatever cityIndex holds at that moment.
        return new SelectCityDataSource(_activity,cityIndex);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // The list holds one template, so every row is drawn by SelectCityTpl.
        ArrayList<Class> classes = new ArrayList<>();
        classes.add(SelectCityTpl.class);
        return classes;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_provider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate so the index is already set for anything the base
        // class builds during its own onCreate.
        cityIndex=getIntent().getIntExtra("index",0);
        KLog.a("地圵onCreate="+cityIndex);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("选择地圵").setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        // The first load starts only after the top bar and views are bound.
        listViewHelper.refresh();
    }

}
