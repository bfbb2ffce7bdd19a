/*
 * List screen whose rows come from EarningIncomeDataSource and are drawn with the single
 * EarningIncomeTpl template, through the list machinery of BaseListActivity. onCreate styles the
 * top bar and adds a header row holding a money figure. The header is attached before the first
 * refresh, so it is already in place when rows arrive. setText later writes ac.commission into
 * that header.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.EarningIncomeDataSource;
import com.zenmeto.egold.tpl.EarningIncomeTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 累计收益
 */
public class EarningIncomeActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    public TextView money_tv;

    @Override
    protected IDataSource getDataSource() {
        return new EarningIncomeDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<Class>();
        tpls.add(EarningIncomeTpl.class);
        return tpls;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earning_income;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("累计收益")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // The header is inflated separately and its view is found by id by hand, because
        // ButterKnife.bind only searches the activity's own view tree and this layout is not yet
        // part of it.
        View header = LayoutInflater.from(_activity).inflate(R.layout.item_income_head, null);
        money_tv = (TextView) header.findViewById(R.id.money_tv);
        listView.addHeaderView(header);
        listViewHelper.refresh();
    }

    /**
     * Needs onCreate to have run so that money_tv exists; TextUtils.isEmpty treats null and ""
     * alike, so a missing commission shows "0".
     */
    public void setText() {
        if (TextUtils.isEmpty(ac.commission)) {
            money_tv.setText("0");
        } else {
            money_tv.setText(ac.commission);
        }
    }
}
