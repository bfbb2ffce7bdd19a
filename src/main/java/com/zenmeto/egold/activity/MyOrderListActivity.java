/*
 * Builds a tabbed order screen: one CurrentGoldFragment per entry of PRODUCT_TYPES goes into a
 * ViewPager, and a SlidingTabLayout labels each page with the TITLES entry at the same index. The
 * activity registers with EventBus after the pager exists and unregisters in onDestroy, so a
 * MessageEvent's type is used directly as the page index.
 */
package com.zenmeto.egold.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.OrderListAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.MessageEvent;
import com.zenmeto.egold.fragment.CurrentGoldFragment;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * "My orders": one tab per product type, each a CurrentGoldFragment (its own status tabs). Opened
 * on "all"; a MessageEvent posted after the start picks the product type.
 */
public class MyOrderListActivity extends BaseActivity {
    /**
     * Index = MessageEvent type: 1 current, 2 term, 3 rise/fall, 4 stable; 0 is every type.
     */
    private static final String[] TITLES = {"全部", "活期金", "定期金", "看涨跌", "稳盈金"};
    /**
     * Parallel to TITLES: entry i is the product type handed to page i's fragment, and the first
     * entry backs the "all" tab.
     */
    private static final String[] PRODUCT_TYPES = {"", "CURRENT_DEPOSIT", "TERM_DEPOSIT", "RISE_FALL", "STABLE_PROFIT"};

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ((TopBarView) findViewById(R.id.topbar)).recovery().setTitle("我的订单").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        ArrayList<Fragment> list = new ArrayList<>();
        for (String productType : PRODUCT_TYPES) {
            list.add(CurrentGoldFragment.newInstance(productType));
        }
        viewPager = (ViewPager) findViewById(R.id.order_type_pager);
        viewPager.setAdapter(new OrderListAdapter(getSupportFragmentManager(), list));
        ((SlidingTabLayout) findViewById(R.id.order_type_tab)).setViewPager(viewPager, TITLES);

        // Registered only after viewPager is set, since onEvent dereferences it on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // A type outside 0 to 4 is passed through as is, and ViewPager clamps it to the first or
        // last page.
        viewPager.setCurrentItem(event.getType());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
