/*
 * Pages a list of fragments in a ViewPager with a title for each tab. The page count comes from
 * titles, so fragments needs at least as many entries.
 */
package com.zenmeto.egold.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PagerTabAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;

    public PagerTabAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Since getCount equals titles.size(), the modulo leaves any valid position unchanged; for
        // example, position 2 of 3 titles gives title 2.
        return titles.get(position % titles.size());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Leaving out the superclass call keeps the fragment in place instead of having
     * FragmentStatePagerAdapter save its state and remove it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面
    }
}
