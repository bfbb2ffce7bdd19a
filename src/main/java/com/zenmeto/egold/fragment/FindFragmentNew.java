/*
 * Shows the discovery screen: a pull-to-refresh list of articles with an image carousel as its
 * list header. Loading goes through FindPresenter, which is given this fragment as its FindView.
 * Article pages come back through setArticle and are appended to FindBaseAdapter, while banner
 * results arrive through onApiSuccess and setBanner. A refresh resets paging and empties the
 * adapter before asking again, and scroll callbacks request the next page when the end of the list
 * is reached. A banner tap opens either a web page or the gold purchase screen, depending on the
 * entry's type.
 */
package com.zenmeto.egold.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.adapter.FindBaseAdapter;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.BannerDtoBean;
import com.zenmeto.egold.bean.HotInfoDtoBean;
import com.zenmeto.egold.persenter.FindPresenter;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.utils.BannerView;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.FindView;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.zenmeto.egold.widget.TopBarView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;
import com.socks.library.KLog;

import java.util.ArrayList;

/**
 * 发现
 */
public class FindFragmentNew extends BaseFragment implements AbsListView.OnScrollListener, FindView{
    private Unbinder unbinder;

    @BindView(R.id.status_bar_gap)
    View mGap; //适配的虚拟的StatusBar
    @BindView(R.id.find_new_top_bar)
    TopBarView mTopBar;
    @BindView(R.id.find_refresh_view)
    CoolRefreshView mRefreshView;
    @BindView(R.id.find_listview)
    ListView mListView;

    private FindPresenter presenter;
    private FindBaseAdapter adapter;
    private View bannerHeader;
    private View footerView;
    private BannerView banner;//轮播Banner
    private ArrayList<BannerDtoBean.BannerDto> bannerList;

    /**
     * Set when a next-page request starts and cleared in setArticle, so repeated idle events at
     * the end of the list do not request the same page twice.
     */
    private boolean loading; //加载数据中
    /**
     * Starts false and is set only by setArticle, so scroll paging stays off until the first
     * article page has arrived.
     */
    private boolean hasMore;
    /**
     * Page number passed to getArticle: it starts at 1, goes back to 1 on refresh and is
     * incremented before each further page request.
     */
    private int page = 1;
    private String articleCursor = "0";  // 游标分页

    /**
     * Both values are written by onScroll and compared in onScrollStateChanged. lastVisibleItem is
     * one past the last visible position, so it equals totalItemCount once the final row is on
     * screen; the header view is counted in both.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    private String bannerUrl;//广告页面地址
    private String bannerProductId;//理财产品Id
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_find_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mTopBar.recovery().setTitle("发现", R.color.find_item_subtitleColor, 18);
        presenter = new FindPresenter(this);

        // 设置刷新头
        mRefreshView.setPullHeader(new RefreshHeadVeiw());
        // A refresh starts over: the cursor and page go back to their first values and the adapter
        // is emptied before both requests go out, so the new first page is not appended to the old
        // rows.
        mRefreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(final CoolRefreshView freshView) {
                articleCursor = "0";
                page = 1;
                adapter.clearData();
                presenter.getArticle(page); // 获取文章列表
                presenter.getBannerInfo(FindFragmentNew.this); // 获取滚动图
                // The spinner is stopped after 100 ms whether or not either request has answered
                // yet.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshView.setRefreshing(false);
                    }
                }, 100);
            }
        });

        // The banner layout is inflated without a parent because the list lays out header views
        // itself. It is added as a header before setAdapter is called.
        bannerHeader = inflater.inflate(R.layout.find_banner_layout, null);
        banner = (BannerView) bannerHeader.findViewById(R.id.find_header_banner); // 轮播

        banner.setOnItemClickListener(bannerClickListener);

        footerView = inflater.inflate(R.layout.list_footer_view_layout, null);

        mListView.addHeaderView(bannerHeader); // 添加滚动图
        adapter = new FindBaseAdapter(_activity);
        mListView.setAdapter(adapter);

        mListView.setBackgroundColor(Color.WHITE);
        mListView.setDividerHeight(0);
        mListView.setFadingEdgeLength(0);
        mListView.setVerticalScrollBarEnabled(false); // 隐藏滚动条
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 去掉顶线
        mListView.setOnScrollListener(this);

        // 延迟请求接口
        mListView.postDelayed(new Runnable() {
            @Override
              public void run() {
                presenter.getBannerInfo(FindFragmentNew.this);
                presenter.getArticle(page);
            }
        }, 400);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: firstVisibleItem 8 and visibleItemCount 5 give lastVisibleItem 13. With
        // totalItemCount 13 and the list idle, the next page is requested, but only if no load is
        // running and the last response reported more pages.
        if (totalItemCount == lastVisibleItem && scrollState == SCROLL_STATE_IDLE) {
            if (!loading && hasMore) {
                page++;
                loading = true;
                presenter.getArticle(page);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        // A failure only prints the stack trace and closes the wait dialog.
        t.printStackTrace();
        _activity.hideWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        // Every API success goes through setBanner, which acts only on the "getBanner" tag.
        _activity.hideWaitDialog();
        setBanner(result, tag);
    }

    @Override
    public void onParseError(String tag) {
        _activity.hideWaitDialog();
        KLog.a("解析失败");
    }

    @Override
    public void setArticle(ArrayList<HotInfoDtoBean.HotInfoDto> beans, boolean hasMore, String cursor) {
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
        this.hasMore = hasMore;
        this.articleCursor = cursor;
        loading = false;
    }

    @Override
    public void setBanner(Result result, String id) {
        // A null result is ignored. A result that is not OK goes to ac.handleErrorCode with its
        // code and message, and nothing else changes.
        if (result == null) {
            return;
        }
        if (!result.isOK()) {
            ac.handleErrorCode(_activity, result.code, result.msg);
            return;
        }
        // Only results tagged getBanner are read here; a result with any other tag that passes the
        // checks above is ignored.
        if ("getBanner".equals(id)) {
            bannerList = ((BannerDtoBean) result).getData();
            ArrayList<String> imageUrls = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            // Collects each entry's image URL for the carousel. After the loop, bannerUrl and
            // bannerProductId hold the values of the last entry, and the click listener reassigns
            // them for the tapped position.
            for (int i = 0; i < bannerList.size(); i++) {
                imageUrls.add(bannerList.get(i).getImg());
                titles.add(bannerList.get(i).getName());
                bannerUrl = bannerList.get(i).getUrl();
                bannerProductId = bannerList.get(i).getFinanceProductId();
            }
            // The carousel size comes from 345 by 125 dp, converted to pixels for the current
            // display.
            int bannerW = Func.Dp2Px(_activity, 345);
            int bannerH = Func.Dp2Px(_activity, 125);
            banner.config(bannerW, bannerH, imageUrls);
        }
    }

    /**
     * position is used directly as an index into bannerList, so it must follow the order of the
     * image URLs passed to banner.config.
     */
    private BannerView.OnItemClickListener bannerClickListener = new BannerView.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Bundle bundle = new Bundle();
            Intent i;
            bannerUrl = bannerList.get(position).getUrl();
            bannerProductId = bannerList.get(position).getFinanceProductId();
            String type = bannerList.get(position).getType();
            // Type "1" with an empty URL only shows a toast; otherwise WebActivity opens with the
            // share flags and the URL plus a mobile parameter. Types other than "1" and "2" do
            // nothing.
            if ("1".equals(type)) { // type == 1 广告图
                if (TextUtils.isEmpty(bannerUrl)) {
                    AppContext.showToast("详情链接为空!");
                } else {
                    i = new Intent(getActivity(), WebActivity.class);
                    if ("1".equals(bannerList.get(position).getIsShare())) {
                        i.putExtra("WebActivity_isShare", true);
                    } else {
                        i.putExtra("WebActivity_isShare", false);
                    }
                    i.putExtra("share_title", bannerList.get(position).getShareTitle());
                    i.putExtra("share_connet", bannerList.get(position).getShareContent());
                    i.putExtra("share_url", bannerList.get(position).getShareUrl());
                    // The stored mobilePhone value is appended after an ampersand, which acts as a
                    // parameter separator only if the banner URL already has a query string.
                    i.putExtra("WebActivity_URL", bannerUrl + "&mobile=" + ac.getProperty("mobilePhone"));
                    i.putExtra("WebActivity_TITLE", "广告详情");
                    startActivity(i);
                }
            } else if ("2".equals(type)) { // type == 2 购金
                // The tapped entry's product id is passed with type "id", and the screen is
                // started for a result with request code 1000.
                bundle.putString("id", bannerProductId);
                bundle.putString("type", "id");
                UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bundle, 1000);
            }
        }
    };

}
