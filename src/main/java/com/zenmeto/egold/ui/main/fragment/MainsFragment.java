/*
 * Drives the home screen: a pull-to-refresh container holding a header with a banner carousel, a
 * scrolling notice bar, the live gold price and several product cards. Building the view binds the
 * header, then sends banner, product and notice requests at staggered times plus a separate price
 * request. Every reply arrives in onApiSuccess or onApiFailure and is dispatched by its method
 * name. The product reply is kept in homeProduct, and the click handlers read it to pass the
 * chosen product to its purchase screen. The price is polled by a CountDownTimer that each price
 * reply restarts and that the pause, resume and destroy callbacks stop or start again.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.BannerDtoBean;
import com.zenmeto.egold.bean.HomeProductBean;
import com.zenmeto.egold.bean.NoticeListBean;
import com.zenmeto.egold.bean.RealTimePriceBean;
import com.zenmeto.egold.service.TimerService;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.buygold.HandsPrivateGoldActivity;
import com.zenmeto.egold.ui.buygold.RegularGoldActivity;
import com.zenmeto.egold.ui.buygold.StableGoldActivity;
import com.zenmeto.egold.ui.find.GoldTrendActivity;
import com.zenmeto.egold.ui.home.GuarantActivity;
import com.zenmeto.egold.ui.home.NoticeDetailActivity;
import com.zenmeto.egold.ui.home.ProductIntroActivity;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.main.MainActivity;
import com.zenmeto.egold.utils.BannerView;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.AdvertScrollView;
import com.zenmeto.egold.widget.HomeDialog;
import com.zenmeto.egold.widget.MyScrollView;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshBase;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshScrollView;
import com.socks.library.KLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Also receives taps on the notice bar through AdvertScrollView.OnItemClickListener, which
 * initView registers on advert_asv.
 */
public class MainsFragment extends BaseFragment implements AdvertScrollView.OnItemClickListener {
    private PullToRefreshScrollView pullToRefreshView;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    private TopBarView topBarView;
    /**
     * The top bar and the blur view come from the content layout, not the header, so onCreateView
     * looks them up by hand. Both get status-bar padding in initView.
     */
    private View blurView;
    @BindView(R.id.advert_asv)
    AdvertScrollView advert_asv;
    @BindView(R.id.bannerView)
    BannerView bannerView;
    @BindView(R.id.current_gold_tv)
    TextView current_gold_tv;
    @BindView(R.id.product_dec_tv)
    TextView product_dec_tv;
    @BindView(R.id.product_title_tv)
    TextView product_title_tv;
    @BindView(R.id.buy_gold)
    TextView buy_gold_tv;
    @BindView(R.id.buy_gold_rl)
    LinearLayout buy_gold_rl;
    @BindView(R.id.now_buy)
    TextView now_buy_tv;
    @BindView(R.id.market)
    TextView market_tv;
    @BindView(R.id.no_noitce)
    TextView no_noitce;
    @BindView(R.id.has_buy_count_tv)
    TextView has_buy_count_tv;
    @BindView(R.id.main_new_ll)
    LinearLayout main_new_ll;
    @BindView(R.id.new_annualRate)
    TextView new_annualRate_tv;
    @BindView(R.id.new_price_tv)
    TextView new_price_tv;
    @BindView(R.id.new_day_tv)
    TextView new_day_tv;
    @BindView(R.id.hot_more)
    TextView hot_more_tv;
    @BindView(R.id.regular_ll)
    LinearLayout regular_ll;
    @BindView(R.id.term_name_tv)
    TextView term_name_tv;
    @BindView(R.id.term_des_tv)
    TextView term_des_tv;
    @BindView(R.id.term_annualRate_tv)
    TextView term_annualRate_tv;
    @BindView(R.id.term_day_tv)
    TextView term_day_tv;
    @BindView(R.id.ud_ll)
    LinearLayout ud_ll;
    @BindView(R.id.ud_name_tv)
    TextView ud_name_tv;
    @BindView(R.id.ud_des_tv)
    TextView ud_des_tv;
    @BindView(R.id.ud_annualrate_tv)
    TextView ud_annualrate_tv;
    @BindView(R.id.ud_day_tv)
    TextView ud_day_tv;
    @BindView(R.id.product_ll)
    LinearLayout product_ll;
    @BindView(R.id.insurance_tv)
    TextView insurance_tv;
    @BindView(R.id.look_tv)
    TextView look_tv;
    @BindView(R.id.tv_save)
    TextView save_tv;
    @BindView(R.id.tv_invite)
    TextView invite_tv;
    @BindView(R.id.tv_mall)
    TextView mall_tv;
    @BindView(R.id.tv_our)
    TextView out_tv;
    @BindView(R.id.gold_trend)
    TextView gold_trend_tv;
    @BindView(R.id.guarant)
    TextView guarant_tv;
    @BindView(R.id.regular_l)
    LinearLayout regular_l;
    @BindView(R.id.gg_ll)
    LinearLayout gg_ll;
    @BindView(R.id.iv_close)
    ImageView close_iv;
    @BindView(R.id.refresh_iv)
    ImageView refresh_iv;
    @BindView(R.id.zt_ll)
    LinearLayout zt_ll;

    /**
     * Notices from the last non-empty notice reply. Index i matches the i-th title handed to the
     * notice bar.
     */
    private ArrayList<NoticeListBean.NoticeDto> noticeList;
    /**
     * Banners backing bannerView. The position in a banner click indexes this list, so it must
     * stay the same list whose images were passed to bannerView.config. Each banner reply replaces
     * it as a whole.
     */
    private ArrayList<BannerDtoBean.BannerDto> bannerList = new ArrayList<>();
    /**
     * The last product reply. It stays null until the first one succeeds, which is why every
     * product click checks it and its data before jumping.
     */
    private HomeProductBean homeProduct;
    /**
     * Formats the price with at least one integer digit and exactly two decimals, so 275.5 shows
     * as 275.50.
     */
    private DecimalFormat priceFormat;
    /**
     * Drives price polling. It stays null until the first successful price reply creates it.
     */
    private CountDownTimer priceTimer;
    /**
     * Set from each product reply. The product-intro clicks read the app property of the same name
     * instead.
     */
    private String productDescUrl;
    /**
     * Each banner reply overwrites this and ends on the last banner. A banner click overwrites it
     * again with the tapped banner's value.
     */
    private String bannerUrl;
    private String bannerProductId;
    /**
     * The refresh button sets this so the next request shows the wait dialog, even a price
     * request. Any successful reply clears it.
     */
    private boolean refreshing = false;

    /**
     * The stable-profit card views are looked up by id in initView rather than bound. Each product
     * reply shows or hides them together.
     */
    private LinearLayout stableGoldLayout;
    private LinearLayout stableGoldBodyLayout;
    private View stableGoldLine1;
    private View stableGoldLine2;
    private TextView stableGoldNameText;
    private TextView stableGoldDesText;
    private TextView stableGoldAnnualRateText;
    private TextView stableGoldDayText;

    /**
     * Spacer that is shown or hidden together with the term-deposit card.
     */
    private View regularView;
    private LinearLayout priceLayout;

    /**
     * Requests banners at once, the product list 400 ms later and notices 800 ms later. Each call
     * only starts a request; its reply lands in onApiSuccess under its method name. The delays are
     * posted on bannerView and gg_ll, so this must run after ButterKnife has bound the header.
     * Pull-down refresh reruns this method, but it does not request the price.
     */
    private void loadData() {
        try {
            ac.api.getBanner("APP_HOME_BANNER", this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bannerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ac.api.homeProduct(MainsFragment.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 400);

        gg_ll.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ac.api.notice(MainsFragment.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 800);
    }

    /**
     * Cancels any running countdown and starts a new one of time seconds. The one-second tick does
     * nothing; only onFinish matters, and it asks for a fresh price. Example: an interval of 30
     * gives a 30000 ms countdown that then requests the price once.
     */
    private void startPriceTimer(long time) {
        if (priceTimer != null) {
            priceTimer.cancel();
        }
        priceTimer = new CountDownTimer(time * 1000, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                KLog.a("倒计时完成");
                // The reply comes back to onApiSuccess, which starts the next countdown. Polling
                // therefore continues in a loop of request, reply and countdown.
                try {
                    ac.api.getTimePrice(MainsFragment.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        priceTimer.start();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content layout is inflated without a parent. The header is inflated separately in
        // initView.
        View contentView = inflater.inflate(R.layout.head_fragment_main, null);
        topBarView = (TopBarView) contentView.findViewById(R.id.topbar);
        blurView = contentView.findViewById(R.id.blurview);
        // Uses the app logo as the background of the top bar's title view.
        topBarView.recovery().getTitle_tv().setBackgroundResource(R.mipmap.applogo);
        priceFormat = new DecimalFormat("######0.00");
        // initView must run before loadData, because loadData posts on views that only get bound
        // there.
        initView(contentView);
        loadData();
        // The first price request goes out 150 ms after the view is built, and its success starts
        // the polling timer.
        topBarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestTimePrice();
            }
        }, 150);

        return contentView;
    }

    private void initView(View contentView) {
        View headView = LayoutInflater.from(_activity).inflate(R.layout.head_mains_frmagent, null);
        // Binding targets the header, not contentView, so every @BindView id has to exist in the
        // header layout.
        ButterKnife.bind(this, headView);

        initHasNew();
        StatusBarUtil.darkMode(_activity);
        // scrollView is non-null here only because bind has just run.
        StatusBarUtil.setPaddingSmart(_activity, scrollView);
        StatusBarUtil.setPaddingSmart(_activity, topBarView);
        StatusBarUtil.setPaddingSmart(_activity, blurView);

        priceLayout = (LinearLayout) headView.findViewById(R.id.price_ll);

        regularView = headView.findViewById(R.id.regular_view);
        pullToRefreshView = (PullToRefreshScrollView) contentView.findViewById(R.id.pullToRefreshView);
        // Only pull-down is used; pulling down reloads banners, products and notices.
        pullToRefreshView.setPullLoadEnabled(false);
        pullToRefreshView.scrollView.addView(headView);
        pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> view) {
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> view) {

            }
        });

        // Banner taps go to bannerItemClickListener, and notice taps go to onItemClick on this
        // fragment.
        bannerView.setOnItemClickListener(bannerItemClickListener);
        advert_asv.setOnItemClickListener(this);

        stableGoldLayout = (LinearLayout) headView.findViewById(R.id.stable_gold_ll);
        stableGoldBodyLayout = (LinearLayout) headView.findViewById(R.id.stable_gold_body_ll);

        stableGoldLine1 = (View) headView.findViewById(R.id.stable_gold_line1);
        stableGoldLine2 = (View) headView.findViewById(R.id.stable_gold_line2);

        stableGoldNameText = (TextView) headView.findViewById(R.id.stable_gold_name_tv);
        stableGoldDesText = (TextView) headView.findViewById(R.id.stable_gold_des_tv);
        stableGoldAnnualRateText = (TextView) headView.findViewById(R.id.stable_gold_annualRate_tv);
        stableGoldDayText = (TextView) headView.findViewById(R.id.stable_gold_day_tv);
        // Opens the stable-profit purchase screen with the product from the last reply. Each
        // missing level of homeProduct gives the same error toast instead of a jump. Every product
        // jump in this file uses request code 1000.
        stableGoldBodyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A network type of 0 gives a toast and no jump.
                if (TDevice.getNetworkType() == 0) {
                    AppContext.showToast("没有网络");
                } else {
                    if (homeProduct == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData() == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData().getStableProfitProduct() == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", homeProduct.getData().getStableProfitProduct());
                        UIHelper.jumpForResult(_activity, StableGoldActivity.class, bundle, 1000);
                    }
                }
            }
        });
    }

    /**
     * Routes a banner tap by its type. Type "1" opens the banner's url in WebActivity without
     * sharing. Type "2" opens HandsPrivateGoldActivity with the banner's product id. Any other
     * type does nothing, and an empty url or id gives a toast instead.
     */
    BannerView.OnItemClickListener bannerItemClickListener = new BannerView.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (TDevice.getNetworkType() == 0) {
                AppContext.showToast("网络故障，请检查后重新进入");
            } else {
                Bundle bundle = new Bundle();
                // position indexes bannerList, so this relies on bannerList matching the images
                // last handed to bannerView.
                bannerUrl = bannerList.get(position).getUrl();
                bannerProductId = bannerList.get(position).getFinanceProductId();
                String type = bannerList.get(position).getType();
                if ("1".equals(type)) {
                    if (TextUtils.isEmpty(bannerUrl)) {
                        AppContext.showToast("详情链接为空!");
                    } else {
                        Intent intent = new Intent(getActivity(),WebActivity.class);
                        intent.putExtra("WebActivity_URL",bannerUrl);
                        intent.putExtra("WebActivity_TITLE","广告详情");
                        intent.putExtra("WebActivity_isShare",false);
                        startActivity(intent);
                    }
                } else if ("2".equals(type)) {
                    if (TextUtils.isEmpty(bannerProductId)) {
                        AppContext.showToast("未返回产品信息!");
                    } else {
                        bundle.putString("id", bannerProductId);
                        // The new-user jump passes a serialized product, but this one passes only
                        // the id plus the type "id".
                        bundle.putString("type", "id");
                        UIHelper.jumpForResult(MainsFragment.this._activity, HandsPrivateGoldActivity.class, bundle, 1000);
                    }
                }
            }
        }
    };

    /**
     * Asks for the latest gold price when a network is present. Offline it only shows a toast, so
     * nothing here starts or restarts the timer.
     */
    private void requestTimePrice() {
        KLog.a("网络" + TDevice.getNetworkType());
        if (TDevice.getNetworkType() == 0) {
            AppContext.showToast("没有网络");
        } else {
            try {
                ac.api.getTimePrice(MainsFragment.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initHasNew() {
    }

    /**
     * A failed request of any kind closes both refresh indicators. A failed price request restarts
     * the countdown at its full length, so polling keeps going at the same interval. Before the
     * first successful price reply priceTimer is null, so nothing is rescheduled.
     */
    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        pullToRefreshView.onPullDownRefreshComplete();
        pullToRefreshView.onPullUpRefreshComplete();
        if ("getTimePrice".equals(tag) && priceTimer != null) {
            priceTimer.cancel();
            priceTimer.start();
        }

    }

    /**
     * The wait dialog is shown for the three page-loading requests. It is shown for a price
     * request only when refreshing is set, so timed price polls stay silent.
     */
    @Override
    public void onApiStart(String method) {
        super.onApiStart(method);
        if (refreshing || "getBanner".equals(method) || "homeProduct".equals(method) || "notice".equals(method)) {
            _activity.showWaitDialog();
        }
    }

    /**
     * Every successful reply hides the wait dialog, clears refreshing and ends pull-to-refresh. It
     * then dispatches on the method name and casts bean to that request's bean type. A reply that
     * is not OK goes to the app's error-code handler instead.
     */
    @Override
    public void onApiSuccess(Result bean, String method) {
        super.onApiSuccess(bean, method);

        _activity.hideWaitDialog();
        refreshing = false;
        pullToRefreshView.onPullDownRefreshComplete();
        pullToRefreshView.onPullUpRefreshComplete();
        if (bean.isOK()) {
            if (bean != null) {
                if ("notice".equals(method)) {
                    NoticeListBean noticeListBean = (NoticeListBean) bean;
                    KLog.a("公告="+(noticeListBean.getData() == null ? 0 : noticeListBean.getData().size()));
                    // The notice bar and its container are shown only when there is at least one
                    // notice. An empty or null list hides both.
                    if (noticeListBean.getData() != null && noticeListBean.getData().size() > 0) {
                        noticeList = noticeListBean.getData();
                        gg_ll.setVisibility(View.VISIBLE);
                        advert_asv.setVisibility(View.VISIBLE);

                        // The bar shows titles only, and the i-th title corresponds to
                        // noticeList.get(i).
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < noticeList.size(); i++) {
                            strings.add(noticeList.get(i).getNoticeTitle());
                        }

                        advert_asv.startWithList(strings);

                    } else {
                        advert_asv.setVisibility(View.GONE);
                        gg_ll.setVisibility(View.GONE);
                    }

                } else if ("getBanner".equals(method)) {

                    BannerDtoBean bannerDtoBean = (BannerDtoBean) bean;

                    bannerList.clear();
                    bannerList = bannerDtoBean.getData();
                    ArrayList<String> imageList = new ArrayList<>();
                    // After the loop, bannerUrl and bannerProductId hold the last banner's values.
                    // Clicks overwrite them with the tapped banner's values.
                    for (int i = 0; i < bannerList.size(); i++) {
                        imageList.add(bannerList.get(i).getImg());
                        bannerUrl = bannerList.get(i).getUrl();
                        bannerProductId = bannerList.get(i).getFinanceProductId();

                    }
                    // The banner size keeps a 370:150 aspect ratio in dp. It is converted to
                    // pixels for this device before the view is configured.
                    int imProportionW = 370;
                    int imProportionH = 150;
                    int width = Func.Dp2Px(_activity, imProportionW);
                    int height = Func.Dp2Px(_activity, imProportionH);
                    bannerView.config(width, height, imageList);

                } else if ("getTimePrice".equals(method)) {
                    RealTimePriceBean realTimePriceBean = (RealTimePriceBean) bean;
                    // The raw price string is stored as the app property timePrice before any
                    // formatting.
                    ac.setProperty("timePrice", realTimePriceBean.getData());
                    if (TextUtils.isEmpty(realTimePriceBean.getData())) {
                        current_gold_tv.setText("");
                    } else {
                        // The price is parsed as a double and then formatted with two decimals.
                        // Double.parseDouble throws NumberFormatException on a non-numeric string.
                        current_gold_tv.setText(priceFormat.format(Double.parseDouble(realTimePriceBean.getData())));
                    }
                    // Sets the next poll delay in seconds: the refreshPriceInterval property if it
                    // is set, otherwise 60. Example: a property of "30" gives startPriceTimer(30),
                    // a 30000 ms countdown.
                    if (TextUtils.isEmpty(ac.getProperty("refreshPriceInterval"))) {
                        startPriceTimer(60);
                    } else {
                        startPriceTimer(Func.getLong(ac.getProperty("refreshPriceInterval")));
                    }

                } else if ("homeProduct".equals(method)) {

                    HomeProductBean homeProductBean = (HomeProductBean) bean;
                    // Kept for the click handlers, which read the product objects from it.
                    homeProduct = homeProductBean;

                    if (homeProductBean.getData().getCurrentDepositProduct() != null) {

                        // The current-deposit product is also cached under the key product.
                        ac.saveObject(homeProductBean.getData().getCurrentDepositProduct(), "product");
                        if (TextUtils.isEmpty(homeProductBean.getData().getCurrentDepositProduct().getMarketPrice())) {
                            market_tv.setText("");
                        } else {
                            market_tv.setText(homeProductBean.getData().getCurrentDepositProduct().getMarketPrice());
                            // The market price is struck through. The flag is OR-ed into the
                            // existing paint flags and never cleared, even when a later reply has
                            // no price.
                            market_tv.setPaintFlags(market_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                    }

                    if (homeProductBean.getData().getNewUserProduct() != null) {
                        main_new_ll.setVisibility(View.VISIBLE);
                        // New-user card: rate, price per gram, term in days and buyer count, each
                        // with its unit suffix appended.
                        new_annualRate_tv.setText(homeProductBean.getData().getNewUserProduct().getAnnualRate() + "%");
                        new_price_tv.setText(homeProductBean.getData().getNewUserProduct().getPrice() + "元/克");
                        new_day_tv.setText(homeProductBean.getData().getNewUserProduct().getTerm() + "天");
                        has_buy_count_tv.setText(homeProductBean.getData().getHadInvestNewUserCount() + "人已购");
                    } else {
                        main_new_ll.setVisibility(View.GONE);
                    }

                    // The term-deposit card, its spacer and its header row are shown or hidden
                    // together.
                    if (homeProductBean.getData().getTermDepositProduct() != null) {
                        regularView.setVisibility(View.VISIBLE);
                        regular_l.setVisibility(View.VISIBLE);
                        regular_ll.setVisibility(View.VISIBLE);
                        term_name_tv.setText(homeProductBean.getData().getTermDepositProduct().getProductName());
                        term_des_tv.setText(homeProductBean.getData().getTermDepositProduct().getIncomeStruct());
                        term_annualRate_tv.setText(homeProductBean.getData().getTermDepositProduct().getAnnualRate() + "%");
                        term_day_tv.setText(homeProductBean.getData().getTermDepositProduct().getTerm() + "天");

                    } else {
                        regularView.setVisibility(View.GONE);
                        regular_l.setVisibility(View.GONE);
                        regular_ll.setVisibility(View.GONE);
                    }

                    if (homeProductBean.getData().getStableProfitProduct() != null) {
                        stableGoldLayout.setVisibility(View.VISIBLE);
                        stableGoldBodyLayout.setVisibility(View.VISIBLE);
                        stableGoldLine1.setVisibility(View.VISIBLE);
                        stableGoldLine2.setVisibility(View.VISIBLE);

                        stableGoldNameText.setText(homeProductBean.getData().getStableProfitProduct().getProductName());
                        stableGoldDesText.setText(homeProductBean.getData().getStableProfitProduct().getIncomeStruct());
                        stableGoldAnnualRateText.setText(homeProductBean.getData().getStableProfitProduct().getAnnualRate() + "%");
                        stableGoldDayText.setText(homeProductBean.getData().getStableProfitProduct().getTerm() + "天");
                    } else {
                        stableGoldLayout.setVisibility(View.GONE);
                        stableGoldBodyLayout.setVisibility(View.GONE);
                        stableGoldLine1.setVisibility(View.GONE);
                        stableGoldLine2.setVisibility(View.GONE);
                    }

                    if (homeProductBean.getData().getRiseAndFallProduct() != null) {
                        ud_ll.setVisibility(View.VISIBLE);
                        zt_ll.setVisibility(View.VISIBLE);
                        ud_name_tv.setText(homeProductBean.getData().getRiseAndFallProduct().getProductName());
                        ud_des_tv.setText(homeProductBean.getData().getRiseAndFallProduct().getIncomeStruct());
                        // The rate is shown as a range; for example, 3 and 8 give 3～8%.
                        ud_annualrate_tv.setText(homeProductBean.getData().getRiseAndFallProduct().getAnnualRate() + "～" + homeProductBean.getData().getRiseAndFallProduct().getAnnualRateMax() + "%");
                        ud_day_tv.setText(homeProductBean.getData().getRiseAndFallProduct().getTerm() + "天");
                    } else {
                        ud_ll.setVisibility(View.GONE);
                        zt_ll.setVisibility(View.GONE);
                    }

                    // The title, key point and link come from the product description object in
                    // the same reply.
                    product_title_tv.setText(homeProductBean.getData().getProductDescDto().getTitle());
                    product_dec_tv.setText(homeProductBean.getData().getProductDescDto().getKeyPoint());
                    productDescUrl = homeProductBean.getData().getProductDescDto().getUrl();

                    // A null agreement title falls back to a fixed default text. The property
                    // insurance still receives the raw title, null included.
                    if (homeProductBean.getData().getAccountSecurityAgreementDto().getTitle() == null) {
                        insurance_tv.setText("中华联合财产保险承保用户账户安全");
                    } else {
                        insurance_tv.setText(homeProductBean.getData().getAccountSecurityAgreementDto().getTitle());
                    }
                    ac.setProperty("insurance", homeProductBean.getData().getAccountSecurityAgreementDto().getTitle());


                    // The dialog opens on every successful product reply while activityHref is
                    // set, including replies triggered by pull-to-refresh.
                    if (!TextUtils.isEmpty(ac.getProperty("activityHref"))) {
                        new HomeDialog(_activity).show();
                    }
                }

            }

        } else {
            // For a non-OK price reply the countdown is restarted just as in onApiFailure, so
            // polling does not stop.
            ac.handleErrorCode(_activity, bean.code, bean.msg);
            if ("getTimePrice".equals(method) && priceTimer != null) {
                priceTimer.cancel();
                priceTimer.start();
            }
        }
    }

    /**
     * Handles taps on the header. With no network it shows a toast and does nothing else. Product
     * entries pass the matching product from homeProduct as a serialized extra. Link entries open
     * WebActivity or an info screen only when the app property holding the URL is non-empty.
     */
    @OnClick({R.id.buy_gold, R.id.now_buy, R.id.regular_ll, R.id.tv_save, R.id.buy_gold_rl, R.id.tv_invite, R.id.look_tv, R.id.tv_mall, R.id.tv_our, R.id.guarant, R.id.regular_l, R.id.iv_close, R.id.refresh_iv, R.id.hot_more, R.id.gold_trend, R.id.product_ll, R.id.zt_ll})
    public void onClickListener(View view) {
        Bundle bundle = new Bundle();
        if (TDevice.getNetworkType() == 0) {
            AppContext.showToast("网络故障，请检查后重新进入");
        } else {
            switch (view.getId()) {
                case R.id.now_buy:
                case R.id.buy_gold_rl:
                    // A logged-in user who is not new sees a toast, but the jump below still
                    // happens if the new-user product exists.
                    if (!TextUtils.isEmpty(ac.getProperty("token")) && !ac.getBoolean("newUser")) {
                        AppContext.showToast("新手专享");
                    }
                    try {
                        // Each level is null-checked. The try also swallows any exception thrown
                        // while building the extra or jumping.
                        if (homeProduct != null && homeProduct.getData() != null && homeProduct.getData().getNewUserProduct() != null) {
                            bundle.putSerializable("product", homeProduct.getData().getNewUserProduct());
                            UIHelper.jumpForResult(_activity, HandsPrivateGoldActivity.class, bundle, 1000);
                        } else {
                            AppContext.showToast("未正确获取数据，请退出重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.buy_gold:
                    if (homeProduct == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData() == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else {
                        // Only homeProduct and its data are checked here; the current-deposit
                        // product is passed as it is.
                        bundle.putSerializable("product", homeProduct.getData().getCurrentDepositProduct());
                        UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bundle, 1000);
                    }
                    break;
                case R.id.regular_ll:
                case R.id.regular_l:

                    if (homeProduct == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData() == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData().getTermDepositProduct() == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else {
                        bundle.putSerializable("product", homeProduct.getData().getTermDepositProduct());
                        UIHelper.jumpForResult(_activity, RegularGoldActivity.class, bundle, 1000);

                    }
                    break;
                case R.id.tv_save:
                    if (!TextUtils.isEmpty(ac.getProperty("safetyGuaranteeUrl"))) {
                        Intent intent = new Intent(getActivity(),WebActivity.class);
                        // Query parameters are appended with &, so the configured URL is expected
                        // to already contain a query. For example, base?a=1 becomes
                        // base?a=1&terminalType=android&memberId= followed by the memberId
                        // property.
                        intent.putExtra("WebActivity_URL",ac.getProperty("safetyGuaranteeUrl") + "&terminalType=android" + "&memberId=" + ac.getProperty("memberId"));
                        intent.putExtra("WebActivity_TITLE","安全保障");
                        intent.putExtra("WebActivity_isShare",false);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_invite:
                    // Without access the user is sent to login instead. With access but no invite
                    // URL, nothing happens.
                    if (ac.isAccess()) {
                        if (!TextUtils.isEmpty(ac.getProperty("inviteUrl"))) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("WebActivity_URL", ac.getProperty("inviteUrl") + "&terminalType=android" + "&memberId=" + ac.getProperty("memberId"));
                            intent.putExtra("WebActivity_TITLE", "邀请有礼");
                            intent.putExtra("WebActivity_isShare", true);
                            // Unlike the other web pages, this one enables sharing and the share
                            // button.
                            intent.putExtra("WebActivity_isShowShareBtn", true);
                            startActivity(intent);
                        }
                    } else {
                        UIHelper.jump(_activity, LoginRegisterActivity.class);
                    }

                    break;
                case R.id.tv_our:
                    if (!TextUtils.isEmpty(ac.getProperty("aboutUsUrl"))) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("WebActivity_URL", ac.getProperty("aboutUsUrl") + "&terminalType=android");
                        intent.putExtra("WebActivity_TITLE", "一分钟了解E黄金");
                        intent.putExtra("WebActivity_isShare", false);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_mall:
                    if (!TextUtils.isEmpty(ac.getProperty("mallUrl"))) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // The mall link carries the token and memberId properties but not
                        // terminalType.
                        intent.putExtra("WebActivity_URL",ac.getProperty("mallUrl") + "&token=" + ac.getProperty("token") + "&memberId=" + ac.getProperty("memberId"));
                        intent.putExtra("WebActivity_TITLE", "黄金商城");
                        intent.putExtra("WebActivity_isShare", false);
                        startActivity(intent);
                    }

                    break;
                case R.id.gold_trend:
                    if (homeProduct == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData() == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData() != null) {
                        bundle.putSerializable("product", homeProduct.getData().getCurrentDepositProduct());
                        UIHelper.jumpForResult(_activity, GoldTrendActivity.class, bundle, 1000);
                    }
                    break;
                case R.id.look_tv:
                case R.id.product_ll:
                    // Reads the productDescUrl app property, not the field filled from the product
                    // reply.
                    if (!TextUtils.isEmpty(ac.getProperty("productDescUrl"))) {
                        bundle.putString("url", ac.getProperty("productDescUrl"));
                        UIHelper.jump(_activity, ProductIntroActivity.class, bundle);
                    }
                    break;
                case R.id.guarant:
                    if (!TextUtils.isEmpty(ac.getProperty("accountAgreementUrl"))) {
                        bundle.putString("url", ac.getProperty("accountAgreementUrl"));
                        UIHelper.jump(_activity, GuarantActivity.class, bundle);
                    }
                    break;

                // Hides only the notice container, and it stays hidden until the view is rebuilt
                // or another non-empty notice reply arrives.
                case R.id.iv_close:
                    gg_ll.setVisibility(View.GONE);
                    break;
                case R.id.refresh_iv:
                    // Marks this as a manual refresh so that onApiStart shows the wait dialog for
                    // this price request.
                    refreshing = true;
                    requestTimePrice();
                    break;
                // Casts the host activity to MainActivity and switches it to tab 1.
                case R.id.hot_more:
                    ((MainActivity) _activity).onTabChange(1);
                    break;
                // Rise-and-fall card. A missing product gets its own toast text, different from
                // the missing-data toast.
                case R.id.zt_ll:
                    if (homeProduct == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else if (homeProduct.getData() == null) {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    } else {
                        if (homeProduct.getData().getRiseAndFallProduct() == null) {
                            AppContext.showToast("未正确获取产品数据");
                        } else {
                            bundle.putSerializable("product", homeProduct.getData().getRiseAndFallProduct());
                            UIHelper.jumpForResult(_activity, UpDownsActivity.class, bundle, 1000);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Stops price polling and the TimerService when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (priceTimer != null) {
            priceTimer.cancel();
        }
        TimerService.stop(_activity);
    }

    /**
     * Opens login only when ac.isAccess() is false; a tap by a logged-in user does nothing.
     */
    View.OnClickListener loginClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!ac.isAccess()) {
                UIHelper.jump(_activity, LoginRegisterActivity.class);
            }
        }
    };

    /**
     * Any notice tap opens the same detail screen; position and the tapped view are not passed on.
     */
    @Override
    public void onItemClick(int position, TextView tv) {
        UIHelper.jump(_activity, NoticeDetailActivity.class);

    }

    /**
     * Stops the countdown while the fragment is paused, so no price request fires during that
     * time.
     */
    @Override
    public void onPause() {
        super.onPause();
        KLog.a("onPause");
        if (priceTimer != null) {
            priceTimer.cancel();
        }
    }

    /**
     * start() on a CountDownTimer runs the full interval again rather than resuming, so the next
     * price request comes one whole interval after resuming. Before the first price reply
     * priceTimer is null, so nothing is started here.
     */
    @Override
    public void onResume() {
        super.onResume();
        initHasNew();
        if (priceTimer != null) {
            priceTimer.start();
        }
    }
}
