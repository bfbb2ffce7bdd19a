/*
 * Shows the user's investment summary above two tabbed lists of InvesetFragment, one created with
 * type ON_INVEST and one with FINISH. onCreate builds the tabs and pager, then loadSummary starts
 * myInvestSummary with this activity. The onApiStart override shows a wait dialog. onApiSuccess
 * hides it, then either formats three amounts into the header text views or hands the error code
 * and message to handleErrorCode.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.PagerTabAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.MyInvestSummaryBean;
import com.zenmeto.egold.widget.PagerSlidingTabStrip;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MyInvestActivity extends BaseActivity {
    PagerTabAdapter pagerAdapter;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.on_money_tv)
    TextView on_money_tv;
    @BindView(R.id.totalProfit_tv)
    TextView totalProfit_tv;
    @BindView(R.id.invest_tv)
    TextView invest_tv;

    @BindView(R.id.back_tv)
    TextView back_tv;

    /**
     * The pattern has no grouping and exactly two decimals: 1234.567 formats as 1234.57 and 0.5 as
     * 0.50. The decimal separator comes from the default locale.
     */
    private DecimalFormat decimalFormat;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    @OnClick(R.id.back_tv)
    public void click(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinvest);
        // Binding must follow setContentView because the binding looks up the views in the
        // window's decor view.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        decimalFormat = new DecimalFormat("######0.00");
        titles.add("在投");
        titles.add("已到期");
        InvesetFragment f1 = new InvesetFragment();
        // getArguments returns null until a Bundle is set, so setArguments must come before
        // putString.
        f1.setArguments(new Bundle());
        f1.getArguments().putString("type", "ON_INVEST");
        InvesetFragment f2 = new InvesetFragment();
        f2.setArguments(new Bundle());
        f2.getArguments().putString("type", "FINISH");
        // Fragments and titles are added in matching order: index 0 is ON_INVEST and index 1 is
        // FINISH.
        fragments.add(f1);
        fragments.add(f2);
        pagerAdapter = new PagerTabAdapter(fm, titles, fragments);
        pager.setAdapter(pagerAdapter);

        tabs.setViewPager(pager);

        loadSummary();
    }

    private void loadSummary() {
        ac.api.myInvestSummary(this);
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        // Hidden before the branch so the dialog closes on both success and error.
        hideWaitDialog();
        if(result.isOK()){
            // The cast assumes the result belongs to myInvestSummary, the only request this
            // activity starts. Each amount string must parse as a double, since parseDouble throws
            // on null or non-numeric text.
            MyInvestSummaryBean myInvestSummaryBean=(MyInvestSummaryBean)result;
            on_money_tv.setText(decimalFormat.format(Double.parseDouble(myInvestSummaryBean.getData().getOnInvestAmount())));
            invest_tv.setText(decimalFormat.format(Double.parseDouble(myInvestSummaryBean.getData().getSumInvestAmount())));
            totalProfit_tv.setText(decimalFormat.format(Double.parseDouble(myInvestSummaryBean.getData().getSumIncome())));
        }else{
            ac.handleErrorCode(_activity,result.code,result.msg);
        }
    }
}
