/*
 * Store detail screen that reads a StoreListBean.StoreDto from the launching bundle and shows its
 * name, address and phone. It also builds two DetailRulesFragment tabs, the first with type "out"
 * and the second with type "in". Tapping the phone text passes the store's number to
 * UIHelper.callPhone.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.PagerTabAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.StoreListBean;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.PagerSlidingTabStrip;
import com.zenmeto.egold.widget.TopBarView;

import java.util.ArrayList;

/**
 * 存金金店详情
 */
public class ExistGoldDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;

    @OnClick(R.id.phone_tv)
    public void click() {
        // Uses the store read in onCreate.
        UIHelper.callPhone(_activity, store.getTel());
    }


    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> fragments;
    PagerTabAdapter pagerAdapter;
    private StoreListBean.StoreDto store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exist_gold_detail);
        ButterKnife.bind(this);
        // The bundle must carry a StoreDto under "bean"; without it, store is null and the text
        // setters below throw.
        store = (StoreListBean.StoreDto) _Bundle.getSerializable("bean");
        topbar.recovery().setTitle("存黄金店铺详情")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        image_iv.setImageDrawable(getResources().getDrawable(R.mipmap.login_market));
        name_tv.setText(store.getStoreName());
        address_tv.setText(store.getStoreAddr());
        phone_tv.setText(store.getTel());

        // tabTitles and fragments are filled in the same order, so the first title is added
        // alongside the "out" fragment and the second alongside the "in" fragment.
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add("提金细则");
        tabTitles.add("存金细则");

        DetailRulesFragment outFragment = new DetailRulesFragment();
        // The bundle is attached before putString so that getArguments returns it;
        // DetailRulesFragment reads "type" from it when its view is created.
        outFragment.setArguments(new Bundle());
        outFragment.getArguments().putString("type", "out");

        DetailRulesFragment inFragment = new DetailRulesFragment();
        inFragment.setArguments(new Bundle());
        inFragment.getArguments().putString("type", "in");

        fragments.add(outFragment);
        fragments.add(inFragment);

        pagerAdapter = new PagerTabAdapter(fm, tabTitles, fragments);
        pager.setAdapter(pagerAdapter);
        // Called after setAdapter, so the tab strip is given a pager that already holds its pages.
        tabs.setViewPager(pager);
    }
}
