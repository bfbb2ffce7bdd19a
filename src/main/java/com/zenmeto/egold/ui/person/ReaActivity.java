/*
 * Shows the user's cash coupons in a three-page ViewPager split by status: not used, expired and
 * used. Each page is a NoUsedFragment that gets its coupon type and status through its arguments.
 * The tab headers and the pager stay in step both ways: tapping a header moves the pager and
 * restyles the headers, and a swipe fires onPageSelected, which restyles them too. Only the first
 * page gets the listener that posts MainEvent(2) and closes this screen.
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

public class ReaActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv1_line)
    View tv1_line;
    @BindView(R.id.tv2_line)
    View tv2_line;
    @BindView(R.id.tv3_line)
    View tv3_line;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Gives the tab at index pag the selected color and a visible underline, and gives the other
     * two the unselected color with their underlines gone. An index outside 0 to 2 changes
     * nothing.
     */
    private void selectTab(int pag) {
        if (pag == 0) {
            tv1.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
            tv2.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv3.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv1_line.setVisibility(View.VISIBLE);
            tv2_line.setVisibility(View.GONE);
            tv3_line.setVisibility(View.GONE);
        } else if (pag == 1) {
            tv1.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv2.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
            tv3.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv1_line.setVisibility(View.GONE);
            tv2_line.setVisibility(View.VISIBLE);
            tv3_line.setVisibility(View.GONE);
        } else if (pag == 2) {
            tv1.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv2.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
            tv3.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
            tv1_line.setVisibility(View.GONE);
            tv2_line.setVisibility(View.GONE);
            tv3_line.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                // setCurrentItem also fires onPageSelected when the page changes, so selectTab can
                // run twice with the same index, which leaves the same state.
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

    private ArrayList<Fragment> fragments;
    /**
     * Passed to PagerTabAdapter together with fragments; both lists are filled in the same order:
     * not used, expired, used.
     */
    private ArrayList<String> titles;
    PagerTabAdapter adapter;

    /**
     * Handed only to the first page. It posts MainEvent(2) to the default EventBus and then closes
     * this screen.
     */
    private OnLuckyMoneyClickListener luckyMoneyListener = new OnLuckyMoneyClickListener() {
        @Override
        public void onClick() {
            EventBus.getDefault().post(new MainEvent(2));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red);
        ButterKnife.bind(this);

        topbar.recovery().setTitle("红包").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        // These are the same colors selectTab(0) sets. The underlines keep whatever visibility the
        // layout gives them until a tab is selected.
        tv1.setTextColor(getResources().getColor(R.color.lucky_money_selected_type_color));
        tv2.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));
        tv3.setTextColor(getResources().getColor(R.color.lucky_money_unselected_type_color));

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        titles.add("未使用");
        titles.add("已失效");
        titles.add("已使用");

        NoUsedFragment fragment0 = new NoUsedFragment();
        Bundle bundle0 = new Bundle();
        // setArguments comes first because getArguments returns that same Bundle, which the puts
        // below then fill.
        fragment0.setArguments(bundle0);
        fragment0.getArguments().putString("couponType", "CASH_COUPON");
        fragment0.getArguments().putString("couponStatus", "NON_USE");
        fragment0.setClickListener(luckyMoneyListener);

        NoUsedFragment fragment1 = new NoUsedFragment();
        Bundle bundle1 = new Bundle();
        fragment1.setArguments(bundle1);
        fragment1.getArguments().putString("couponType", "CASH_COUPON");
        fragment1.getArguments().putString("couponStatus", "EXPIRED");

        NoUsedFragment fragment2 = new NoUsedFragment();
        Bundle bundle2 = new Bundle();
        fragment2.setArguments(bundle2);
        fragment2.getArguments().putString("couponType", "CASH_COUPON");
        fragment2.getArguments().putString("couponStatus", "HAD_USED");


        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);

        adapter = new PagerTabAdapter(fm, titles, fragments);
        pager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive, so from the middle page all three
        // fragments stay loaded.
        pager.setOffscreenPageLimit(1);
        pager.addOnPageChangeListener(this);
    }

    /**
     * Scroll progress is not used; only page changes restyle the headers.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager calls this when a new page becomes current, whether by a swipe or by
        // setCurrentItem.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
