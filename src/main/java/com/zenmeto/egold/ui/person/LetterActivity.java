/*
 * Hosts a two-tab message center. A ViewPager fed by PagerTabAdapter shows MessageFragment under
 * "我的消息" and AllNoticeFragment under "系统公告", with PagerSlidingTabStrip as the tab bar. The top bar
 * offers a back button and a "全部已读" action.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.PagerTabAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.ui.main.fragment.AllNoticeFragment;
import com.zenmeto.egold.ui.main.fragment.MessageFragment;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.PagerSlidingTabStrip;
import com.zenmeto.egold.widget.TopBarView;

import java.util.ArrayList;

public class LetterActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;//Tab

    @BindView(R.id.pager)
    ViewPager pager;

    PagerTabAdapter adapter;

    /**
     * Never assigned in this class, so it stays 0 and the pager opens on the first tab.
     */
    private int currentItem;

    private ArrayList<String> titles;//标题
    private ArrayList<Fragment> fragments;

    /**
     * Runs when the top bar's right-hand text is tapped.
     */
    View.OnClickListener readClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 全部已读
            AppContext.showToast("已读");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        ButterKnife.bind(this);

        topbar.recovery()
                .setTitle("消息中心")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity))
                .setRightText("全部已读", readClickListener);

        // titles and fragments are matched by index, so both lists must be filled in the same
        // order.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("我的消息");
        titles.add("系统公告");

        MessageFragment messageFragment = new MessageFragment();
        AllNoticeFragment noticeFragment = new AllNoticeFragment();
        fragments.add(messageFragment);
        fragments.add(noticeFragment);

        adapter = new PagerTabAdapter(fm, titles, fragments);
        pager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager, so the adapter must be set before this
        // call.
        tabs.setViewPager(pager);
        pager.setCurrentItem(currentItem);
    }
}
