/*
 * Shows the main list through the shared list-fragment base, using MainFragmentDataSource rows
 * drawn with MainListTpl, and lays out a top bar plus a list header. The header, inflated in
 * onViewCreated, holds an image banner and a vertically scrolling line of short text items. Clicks
 * on top-bar buttons come back through onClick, and taps on a scrolling text line come back
 * through onItemClick. Both only show toasts.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.datasource.MainFragmentDataSource;
import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.tpl.MainListTpl;
import com.zenmeto.egold.widget.AdvertScrollView;
import com.zenmeto.egold.utils.BannerView;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseListFragment implements View.OnClickListener, AdvertScrollView.OnItemClickListener {
    @BindView(R.id.topbar)
    TopBarView topbar;
    /**
     * Not bound by annotation; set in onViewCreated from the inflated header.
     */
    BannerView bannerView;
    AdvertScrollView advertScrollView;


    @Override
    protected IDataSource getDataSource() {
        return new MainFragmentDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> templateClasses = new ArrayList<>();
        templateClasses.add(MainListTpl.class);
        return templateClasses;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onClick(View v) {
        // left_tv and left_ib2 fall into one branch and show the same toast; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.right_ib:
                AppContext.showToast("右");
                break;
            case R.id.left_tv:
            case R.id.left_ib2:
                AppContext.showToast("切换");
                break;
            default:
                break;
        }
    }


    /**
     * 当数据刷新完毕后，执行的动作
     *
     * @param adapter
     * @param data
     */
    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {

    }

    /**
     * 当数据加载完毕后，执行的动作
     *
     * @param adapter
     * @param data
     */
    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object data) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each setter returns the bar, so one chain sets color, title, two left controls and a
        // right button, all sending clicks to this fragment's onClick.
        topbar.recovery().setBgColor(R.color.mainTitle).setTitle(R.string.index)
                .setLeftText(R.string.chinese, this)
                .setLeftImageButton2(R.mipmap.icon_conversion, this)
                .setRightImageButton(R.mipmap.icon_index_message, this);
        // The header is inflated without a parent, so its child views must be found on the header,
        // not on the fragment's view.
        View header = View.inflate(_activity, R.layout.head_fragment_main, null);
        bannerView = (BannerView) header.findViewById(R.id.bannerView);
        advertScrollView = (AdvertScrollView) header.findViewById(R.id.advert_asv);

        ArrayList<String> imageUrls = new ArrayList<>();

        bannerView.config(750, 400, imageUrls);
        List<String> adList = new ArrayList<>();
        adList.add("新用户注册即送50元现金红包");
        adList.add("一行文字动画执行时间,两行文字翻页时间间隔,两行文字翻页时间间隔,两行文字翻页时间间隔");
        adList.add("两行文字翻页时间间隔");
        advertScrollView.startWithList(adList);//调用这个方法后开始滚动
        // Taps on a scrolling line reach onItemClick with that line's index and TextView.
        advertScrollView.setOnItemClickListener(this);

        listView.setDivider(getResources().getDrawable(R.drawable.c_divider_line));
        // ListView counts header views in item positions, so list item positions are shifted by
        // the header.
        listView.addHeaderView(header);
    }

    @Override
    public void onItemClick(int index, TextView tv) {
        // Shows the tapped line's index together with its current text.
        AppContext.showToast("上下滚动点击=" + index + "文字=" + tv.getText());
    }
}
