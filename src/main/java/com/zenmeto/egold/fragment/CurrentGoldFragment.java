/*
 * Hosts four order lists for one product type in a ViewPager with a sliding tab strip. initViews
 * reads the product type from the arguments and builds one CurrentGoldAllFragment per status
 * filter. It hands them to an adapter backed by the child fragment manager, then ties the tab
 * strip to the pager with four titles.
 */
package com.zenmeto.egold.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.OrderListAdapter;
import com.zenmeto.egold.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CurrentGoldFragment extends BaseFragment {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private String productType = "";

    public CurrentGoldFragment() {
    }

    public static CurrentGoldFragment newInstance(String productType) {
        Bundle args = new Bundle();
        args.putString("productType", productType);
        CurrentGoldFragment fragment = new CurrentGoldFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_gold_orderlist, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view){
        this.tabLayout = (SlidingTabLayout) view.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // productType stays an empty string when no arguments were set, and that value is passed
        // to every child list.
        if (getArguments() != null) {
            productType = getArguments().getString("productType");
        }

        // The titles pair by position with the fragments added to list below, so both must keep
        // the same count and order.
        String[] titles = {"全部", "处理中", "托管中", "已完成"};
        ArrayList<Fragment> list = new ArrayList<>();

        // The first tab passes an empty status, unlike the three after it, which each pass a
        // status string to filter on.
        CurrentGoldAllFragment nihao = CurrentGoldAllFragment.newInstance("", productType);
        CurrentGoldAllFragment hahah = CurrentGoldAllFragment.newInstance("PROCESSING", productType);
        CurrentGoldAllFragment aaa = CurrentGoldAllFragment.newInstance("FINISH", productType);
        CurrentGoldAllFragment testX = CurrentGoldAllFragment.newInstance("HADREPAY", productType);
        list.add(nihao);
        list.add(hahah);
        list.add(aaa);
        list.add(testX);

        // getChildFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // to the activity's.
        OrderListAdapter adapter = new OrderListAdapter(getChildFragmentManager(),list);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tab strip builds its tabs from the pager and the given titles, so this call comes
        // after the pager has its adapter.
        tabLayout.setViewPager(viewPager,titles);
    }
}
