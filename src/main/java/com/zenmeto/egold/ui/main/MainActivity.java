package com.zenmeto.egold.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.ui.main.fragment.BuyGoldFragment1;
import com.zenmeto.egold.ui.main.fragment.MainsFragment;
import com.zenmeto.egold.ui.main.fragment.MeFragment;
import com.zenmeto.egold.ui.main.fragment.TimeFragment;
import com.zenmeto.egold.widget.MainFooterView;

/**
 * Old main shell (activity.MainActivityNew is the live one): the ui.main.fragment pages under the
 * MainFooterView tabs 0 home, 1 buy, 2 discover, 3 me.
 */
public class MainActivity extends BaseActivity implements MainFooterView.onTabChangeListener {
    private MainFooterView footerView;
    private Fragment[] fragments = new Fragment[4];
    private int curTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        footerView = (MainFooterView) findViewById(R.id.main_footer);
        footerView.setOnTabChangeListener(this);
        onTabChange(0);
    }

    /**
     * Called by the footer and by pages (MainsFragment's "more" opens tab 1). Moving the footer
     * calls back here, where the guard stops the repeat.
     */
    @Override
    public void onTabChange(int index) {
        if (index == curTab) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (curTab >= 0) {
            transaction.hide(fragments[curTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        curTab = index;
        footerView.setCurIndex(index);
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new BuyGoldFragment1();
            case 2:
                return new TimeFragment();
            case 3:
                return new MeFragment();
            default:
                return new MainsFragment();
        }
    }
}
