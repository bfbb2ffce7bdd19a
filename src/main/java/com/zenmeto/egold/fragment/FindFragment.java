/*
 * Shows a discover screen: a banner carousel as the list header above a paged list of articles,
 * with pull-to-refresh and load-more. onCreateView binds the views with ButterKnife, sets the
 * title bar, creates the presenter, wires the refresh and scroll listeners, and requests banners
 * and page 1 of articles. Banner results come back through onApiSuccess into setBanner. Article
 * pages come back through setArticle, which posts its work to the handler. pageNo and totalCount
 * are shared between the load-more listener and setArticle, and loading stops once the adapter
 * holds as many articles as the server's total.
 */
package com.zenmeto.egold.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.adapter.FindAdapter;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.BannerDtoBean;
import com.zenmeto.egold.bean.BannerDtoBean.BannerDto;
import com.zenmeto.egold.bean.HotInfoDtoBean.HotInfoDto;
import com.zenmeto.egold.listener.OnLoadMoreScrollListener;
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

public class FindFragment extends BaseFragment implements FindView {


    private FindPresenter presenter;
    private FindAdapter adapter;
    private View bannerHeaderView;
    private boolean hasMoreArticles;
    /**
     * Banners from the latest getBanner result; the click listener indexes this list by carousel
     * position.
     */
    private ArrayList<BannerDto> banners;
    /**
     * Set in setBanner's loop, then overwritten by a click with the clicked banner's values.
     */
    private String bannerUrl;
    private String bannerProductId;
    private BannerView banner;
    private Unbinder unbinder;
    @BindView(R.id.find_refresh_view)
    CoolRefreshView mRefreshView;
    @BindView(R.id.find_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.find_top_bar)
    TopBarView mTopBar;
    private int pageNo = 1;
    /**
     * Article total reported by the server, kept as a string, parsed in onLoadMore, and reset to
     * "0" on refresh.
     */
    private String totalCount = "0";
    /**
     * Created with the fragment, so it posts to the thread that built it; setArticle runs its UI
     * updates through it.
     */
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        //绑定initButterKnife
        unbinder = ButterKnife.bind(this, view);
        //TopBar的初始化
        mTopBar.recovery()
                .setTitle("发现", R.color.find_item_subtitleColor, 18);
        //presenter的初始化
        presenter = new FindPresenter(this);
        //刷新框架处理
        mRefreshView.setPullHeader(new RefreshHeadVeiw());
        mRefreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {
                //重置文章总数
                totalCount = "0";
                pageNo = 1;
                // Refresh clears the old rows and the adapter data before reloading, so page 1 is
                // not appended after stale articles.
                mRecyclerView.removeAllViews();
                // State 4 is also the state setArticle sets after a page arrives.
                adapter.setLoadingState(4);
                adapter.clearData();
                //重新获取轮播图信息
                presenter.getBannerInfo(FindFragment.this);
                presenter.getArticle(pageNo);
            }
        });

        // Inflated without a parent because the adapter places it as the header row.
        bannerHeaderView = inflater.inflate(R.layout.find_banner_layout, null);
        banner = (BannerView) bannerHeaderView.findViewById(R.id.find_header_banner);
        banner.setOnItemClickListener(bannerClickListener);
        adapter = new FindAdapter(_activity);
        adapter.setHeaderView(bannerHeaderView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addOnScrollListener(new OnLoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page only while the adapter's article count differs from the
                // server total; e.g. a total of "25" with 20 shown asks for page 2, while 25 shown
                // sets state 5 and makes no request.
                if (Integer.valueOf(totalCount) != adapter.getDataSize()) {
                    pageNo++;
                    adapter.setLoadingState(3);
                    presenter.getArticle(pageNo);
                } else {
                    adapter.setLoadingState(5);
                }
            }
        });
        // Banners and articles are requested independently, and their results arrive through
        // separate callbacks.
        presenter.getBannerInfo(this);
        presenter.getArticle(pageNo);
        return view;
    }

    //BannerClickListener
    private BannerView.OnItemClickListener bannerClickListener = new BannerView.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            Intent intent;
            Bundle bdl;
            bdl = new Bundle();
            // Reads the clicked banner by its carousel position, so banners must hold the same
            // list the carousel was configured with.
            bannerUrl = banners.get(position).getUrl();
            bannerProductId = banners.get(position).getFinanceProductId();
            String type = banners.get(position).getType();
            //banner跳转类型判断
            if ("1".equals(type)) {
                //URL跳转
                if (TextUtils.isEmpty(bannerUrl)) {
                    AppContext.showToast("详情链接为空!");
                    return;
                }
                //给H5传递参数
                intent = new Intent(getActivity(), WebActivity.class);
                // An isShare of "1" turns sharing on for the web page; any other value, null
                // included, turns it off.
                if ("1".equals(banners.get(position).getIsShare())) {
                    intent.putExtra("WebActivity_isShare", true);
                } else {
                    intent.putExtra("WebActivity_isShare", false);
                }
                intent.putExtra("share_title", banners.get(position).getShareTitle());
                intent.putExtra("share_connet", banners.get(position).getShareContent());
                intent.putExtra("share_url", banners.get(position).getShareUrl());
                // Appends the saved mobile number as &mobile=, which joins it to any query string
                // the banner URL already has.
                intent.putExtra("WebActivity_URL", bannerUrl + "&mobile=" + ac.getProperty("mobilePhone"));
                intent.putExtra("WebActivity_TITLE", "广告详情");
                startActivity(intent);
            } else if ("2".equals(type)) {
                //产品跳转
                bdl.putString("id", bannerProductId);
                // Type "2" opens the product screen with the product id and waits for a result
                // under request code 1000; any banner type other than "1" or "2" does nothing.
                bdl.putString("type", "id");
                UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bdl, 1000);
            }
        }
    };

    @Override
    public void onApiSuccess(Result result, String apiName) {
        // Every API result goes to setBanner, which ignores OK results not named getBanner.
        _activity.hideWaitDialog();
        setBanner(result, apiName);
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String method) {
        // Failures and parse errors only close the wait dialog, so the banner and list keep what
        // they already showed.
        t.printStackTrace();
        _activity.hideWaitDialog();
    }

    @Override
    public void onParseError(String tag) {
        _activity.hideWaitDialog();
        KLog.a("解析失败");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setBanner(Result result, String apiName) {
        // A null result is ignored; a non-OK result from any API goes to the app context's error
        // handling with its code and message.
        if (result != null) {
            if (result.isOK()) {
                if ("getBanner".equals(apiName)) {
                    // The cast relies on results named getBanner being BannerDtoBean.
                    banners = ((BannerDtoBean) result).getData();
                    ArrayList<String> url = new ArrayList<>();
                    ArrayList<String> name = new ArrayList<>();
                    // Collects image URLs and names in banner order; bannerUrl and bannerProductId
                    // end up holding the last banner's values until a click replaces them.
                    for (int i = 0; i < banners.size(); i++) {
                        url.add(banners.get(i).getImg());
                        name.add(banners.get(i).getName());
                        bannerUrl = banners.get(i).getUrl();
                        bannerProductId = banners.get(i).getFinanceProductId();
                    }
                    // The carousel size is given in dp and converted to pixels before config.
                    int bannerWidth = Func.Dp2Px(_activity, 345);
                    int bannerHeight = Func.Dp2Px(_activity, 125);
                    banner.config(bannerWidth, bannerHeight, url);
                }
            } else {
                ac.handleErrorCode(_activity, result.code, result.msg);
            }
        }
    }

    @Override
    public void setArticle(final ArrayList<HotInfoDto> articles, final boolean hasMore, final String totalCount) {
        // The update is posted so it runs on the handler's thread whichever thread the presenter
        // calls from. The null check stops it once onDestroyView has unbound the views, since
        // ButterKnife's unbind sets bound fields to null.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshView == null) {
                    return;
                }
                // Pages are appended, and only a refresh clears the adapter.
                adapter.addData(articles);
                adapter.setLoadingState(4);
                hasMoreArticles = hasMore;
                // The qualified name is needed because the parameter shadows the field.
                FindFragment.this.totalCount = totalCount;
                mRefreshView.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; posted setArticle work checks
        // mRefreshView for this.
        unbinder.unbind();
    }
}
