/*
 * Shows the user's orders in three tabs, each an OrderFragment with status "", FINISH or EXPIRED.
 * The top bar's right text toggles the filter panel item_ll. Tapping one of the panel's nine
 * labels sets the shared type field, hides the panel and passes type only to the current tab's
 * fragment, so the other tabs keep the type they last had. filterVisible mirrors the panel's
 * visibility and is updated by both paths.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.PagerTabAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.PagerSlidingTabStrip;
import com.zenmeto.egold.widget.TopBarView;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {
    PagerTabAdapter pagerAdapter;
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;

    private OrderFragment allFragment;
    private OrderFragment finishedFragment;
    private OrderFragment expiredFragment;

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    /**
     * Holds the last chosen filter across tabs. It starts empty, which is the value tv1 restores.
     */
    private String type = "";

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8,R.id.tv9})
    public void click(View view) {
        // Every id in the annotation has a case, so type always changes. For example, tv3 sets
        // SALE_GOLD, and tv9 maps to RISE_FALL even though its case sits before tv7.
        switch (view.getId()) {
            case R.id.tv1:
                type = "";
                break;
            case R.id.tv2:
                type = "BUY_GOLD";
                break;
            case R.id.tv3:
                type = "SALE_GOLD";
                break;
            case R.id.tv4:
                type = "STORE_GOLD";
                break;
            case R.id.tv5:
                type = "WITHDRAW_GOLD";
                break;
            case R.id.tv6:
                type = "RECHARGE";
                break;
            case R.id.tv9:
                type = "RISE_FALL";
                break;
            case R.id.tv7:
                type = "WITHDRAW";
                break;
            case R.id.tv8:
                type = "GOLD_MALL";
                break;
        }
        item_ll.setVisibility(View.GONE);
        filterVisible = false;

        // Only pages 0 to 2 exist. Example: on page 1 after tapping tv3, finishedFragment gets
        // SALE_GOLD, while allFragment and expiredFragment keep their old type.
        if(pager.getCurrentItem() == 0){
            allFragment.setType(type);
        }else if(1 == pager.getCurrentItem()){
            finishedFragment.setType(type);
        }else if(2 == pager.getCurrentItem()){
            expiredFragment.setType(type);
        }

    }

    /**
     * Starts false, so the first tap on the top-bar text shows the panel.
     */
    private boolean filterVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);

        ButterKnife.bind(this);
        // filterClickListener is an instance field set during construction, so it is already
        // non-null when passed here.
        topbar.recovery().setTitle("我的订单")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity))
                .setRightText("筛选", filterClickListener);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        allFragment = new OrderFragment();
        allFragment.setArguments(new Bundle());
        // No click can run before onCreate, so every fragment starts with the empty type; only
        // status differs between them.
        allFragment.getArguments().putString("type", type);
        allFragment.getArguments().putString("status", "");
        finishedFragment = new OrderFragment();
        finishedFragment.setArguments(new Bundle());
        finishedFragment.getArguments().putString("type", type);
        finishedFragment.getArguments().putString("status", "FINISH");
        expiredFragment = new OrderFragment();
        expiredFragment.setArguments(new Bundle());
        expiredFragment.getArguments().putString("type", type);
        expiredFragment.getArguments().putString("status", "EXPIRED");

        // Titles 全部, 已完成 and 已过期 are added in the same order as the fragments below: all, finished
        // and expired.
        titles.add("全部");
        titles.add("已完成");
        titles.add("已过期");

        fragments.add(allFragment);
        fragments.add(finishedFragment);
        fragments.add(expiredFragment);

        pagerAdapter = new PagerTabAdapter(fm, titles, fragments);
        pager.setAdapter(pagerAdapter);
        tabs.setViewPager(pager);
    }

    View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles item_ll and keeps filterVisible in step with it.
            if (filterVisible) {
                item_ll.setVisibility(View.GONE);
                filterVisible = false;
            } else {
                item_ll.setVisibility(View.VISIBLE);
                filterVisible = true;
            }
        }
    };

}
