/*
 * Shows the user's discount coupons on three swipeable pages: unused, expired and used. Each page
 * is a CouponFragment given the same coupon type and a different status. Three text tabs above the
 * pager follow the current page. Tapping a tab moves the pager, swiping fires onPageSelected, and
 * both paths call selectTab to recolour the tabs and show a single underline. Only the unused page
 * gets the click listener, so tapping one of its coupons posts MainEvent(2) on the default
 * EventBus and closes this screen.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.PagerTabAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.listener.OnLuckyMoneyClickListener;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CouponActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.topbar)
    TopBarView topbar;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv1_line)
    View tv1_line;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv2_line)
    View tv2_line;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv3_line)
    View tv3_line;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Index 0, 1 and 2 here must match the order of statusNames and the tab indexes used by
     * selectTab and clickListener.
     */
    private ArrayList<Fragment> fragments;
    PagerTabAdapter adapter;
    private String statusName;
    private ArrayList<String> statusNames; //优惠券状态集合
    private String typeName;

    /**
     * Highlights tab count, greys the other two and shows only its underline. Only 0, 1 and 2 are
     * handled; any other value leaves the tabs unchanged, so a fourth page would need its own
     * branch.
     */
    private void selectTab(int count) {
        if (count == 0) {
            tv1.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
            tv2.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv3.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv1_line.setVisibility(View.VISIBLE);
            tv2_line.setVisibility(View.GONE);
            tv3_line.setVisibility(View.GONE);
        } else if (count == 1) {
            tv2.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
            tv1.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv3.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv1_line.setVisibility(View.GONE);
            tv2_line.setVisibility(View.VISIBLE);
            tv3_line.setVisibility(View.GONE);
        } else if (count == 2) {
            tv3.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
            tv2.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv1.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv1_line.setVisibility(View.GONE);
            tv2_line.setVisibility(View.GONE);
            tv3_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the pager and updates the tabs directly. selectTab only sets colours and visibility,
     * so running it again from onPageSelected changes nothing further.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                pager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.tv2:
                pager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.tv3:
                pager.setCurrentItem(2);
                selectTab(2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);

        topbar.recovery()
                .setTitle("优惠券")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        // Starts with the first tab coloured as selected, to match the pager's initial page 0.
        tv1.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
        tv2.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
        tv3.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));

        fragments = new ArrayList<>();
        statusNames = new ArrayList<>();
        // Page titles, in the same order as the fragments added below.
        statusNames.add("未使用");
        statusNames.add("已失效");
        statusNames.add("已使用");

        CouponFragment f = new CouponFragment();
        // A fresh Bundle is attached before putString because CouponFragment reads both keys from
        // getArguments in onCreateView and would get null arguments without it.
        f.setArguments(new Bundle());
        f.getArguments().putString("couponType", "DISCOUNT_COUPON");
        f.getArguments().putString("couponStatus", "NON_USE");
        // Only the unused-coupons page gets the listener. The expired and used pages leave it
        // null, so tapping their items does nothing.
        f.setLuckyMoneyClickListener(luckyMoneyClickListener);

        CouponFragment f2 = new CouponFragment();
        f2.setArguments(new Bundle());
        f2.getArguments().putString("couponType", "DISCOUNT_COUPON");
        f2.getArguments().putString("couponStatus", "EXPIRED");

        CouponFragment f3 = new CouponFragment();
        f3.setArguments(new Bundle());
        f3.getArguments().putString("couponType", "DISCOUNT_COUPON");
        f3.getArguments().putString("couponStatus", "HAD_USED");

        fragments.add(f);
        fragments.add(f2);
        fragments.add(f3);

        adapter = new PagerTabAdapter(fm, statusNames, fragments);
        pager.setAdapter(adapter);
        // Registering this activity keeps the tabs in step when the user swipes instead of
        // tapping.
        pager.addOnPageChangeListener(this);
    }

    /**
     * Initialised along with the instance, before onCreate runs, so it is already non-null when it
     * is handed to the first fragment.
     */
    private OnLuckyMoneyClickListener luckyMoneyClickListener = new OnLuckyMoneyClickListener() {
        @Override
        public void onClick() {
            EventBus.getDefault().post(new MainEvent(2));
            CouponActivity.this.finish();
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
