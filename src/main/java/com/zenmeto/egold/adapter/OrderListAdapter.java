/*
 * Serves a given list of fragments as ViewPager pages, where page index i is fragmentList.get(i);
 * a null list yields zero pages.
 */
package com.zenmeto.egold.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class OrderListAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments;

    public OrderListAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int index) {
        return fragments.get(index);
    }
}
