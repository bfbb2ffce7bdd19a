/*
 * Implements every ViewPager.OnPageChangeListener callback with an empty body, so a subclass
 * overrides only the callbacks it needs.
 */
package com.zenmeto.egold.adapter;

import android.support.v4.view.ViewPager;

public class OnPageChangeAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
