/*
 * Drives the home screen: when the view is created, and on each pull-to-refresh, it loads banners,
 * home products, the live gold price and notices, then fills the views from the replies. Banner
 * and home-product data come back through MainFragmentView callbacks from the presenter, while
 * price and notice replies arrive in onApiSuccess or onApiFailure and are told apart by tag. The
 * price is polled: every price reply, good or bad, restarts a countdown whose end asks for the
 * price again, and pause, resume and destroy cancel or restart that countdown. Product taps open a
 * buy screen chosen from the product's newUser, productType and riseOrFall fields, and the main
 * product's choice is kept in productKind.
 */
package com.zenmeto.egold.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.BuyDownsActivity;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.base.utils.StringUtils;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.NoticeListBean;
import com.zenmeto.egold.bean.RealTimePriceBean;
import com.zenmeto.egold.model.BannerBean;
import com.zenmeto.egold.model.HomeProductBeanNew;
import com.zenmeto.egold.persenter.MainFragmentPersener;
import com.zenmeto.egold.persenter.view.MainFragmentView;
import com.zenmeto.egold.service.TimerService;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.buygold.HandsPrivateGoldActivity;
import com.zenmeto.egold.ui.buygold.RegularGoldActivity;
import com.zenmeto.egold.ui.buygold.StableGoldActivity;
import com.zenmeto.egold.ui.find.GoldTrendActivity;
import com.zenmeto.egold.ui.home.GuarantActivity;
import com.zenmeto.egold.ui.home.ProductIntroActivity;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.ObservableScrollView;
import com.zenmeto.egold.view.OnScrollChangedCallback;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.zenmeto.egold.widget.AdvertScrollView;
import com.zenmeto.egold.widget.ListViewForScrollView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;
import com.socks.library.KLog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own click, scroll, notice-click and API listener, so each shared callback
 * tells events apart by view id or by request tag.
 */
public class MainFragmentNew extends BaseFragment implements View.OnClickListener, MainFragmentView, OnScrollChangedCallback, AdvertScrollView.OnItemClickListener {

    /**
     * Loaded in onViewCreated and played on the price text only when a non-empty price arrives.
     */
    private Animation priceAnimation;
    private ObservableScrollView scrollView;
    private RelativeLayout titleBackground;
    private ConvenientBanner banner;
    private TextView ourTv;
    private TextView inviteTv;
    private TextView saveTv;
    private TextView mallTv;
    private TextView currentGoldTv;
    private TextView goldTrendTv;
    private TextView buyGoldTv;

    private MainFragmentPersener presenter;
    private LinearLayout mainNewLl;
    private LinearLayout mainNewOneLl;
    private LinearLayout mainNewTwoLl;
    private TextView mainProductNameTv;
    private TextView newAnnualRateTv;
    private TextView newPriceTv;
    private TextView newDayTv;
    private TextView newBuyGoldTv;
    private TextView newAnnualRateTwoTv;
    private TextView newDayTwoTv;
    private TextView newDesTwoTv;

    private LinearLayout stableGoldLl;
    private TextView stableGoldAnnualRateTv;
    private TextView stableGoldDayTv;
    private TextView stableGoldDesTv;
    private LinearLayout regularLl;
    private TextView termAnnualRateTv;
    private TextView termDayTv;
    private TextView termDesTv;

    private TextView productTitleTv;
    private TextView productDescTv;
    private TextView lookTv;

    private TextView insuranceTv;
    private TextView guarantTv;
    private CountDownTimer refreshTimer;//刷新价格，定时器
    /**
     * Last successful home-product reply; null until one arrives, and the click handlers check it
     * before opening product screens.
     */
    private HomeProductBeanNew homeProductData;

    private ListViewForScrollView hotProductListView;
    private HotProductListAdapter hotProductAdapter;
    /**
     * The adapter reads this field directly, so a new reply swaps the list reference and then
     * calls notifyDataSetChanged.
     */
    private List<FinancialProductDto> hotProducts;
    private CoolRefreshView refreshView;// 下拉刷新
    /**
     * Pattern "######0.00" always prints two decimals and at least one integer digit, so 275.5
     * shows as "275.50" and 0.5 as "0.50".
     */
    private DecimalFormat priceFormat;
    private LinearLayout advertLl;
    private AdvertScrollView advertScrollView;
    /**
     * Holds the notices whose titles were last given to advertScrollView, in the same order, so
     * onItemClick can look one up by its position.
     */
    private ArrayList<NoticeListBean.NoticeDto> notices;


    /**
     * Buy screen for the main product, set in getHomeProductsResult: 1 for newUser "1", 2, 3 or 6
     * from productTypeCodes, 4 or 5 for RISE_FALL with riseOrFall "1" or "0", and 0 otherwise; the
     * new_buy_gold_tv switch has no case for 0, so a tap then does nothing.
     */
    private int productKind = 0;
    /**
     * Keys here must match those in productTypeActivities: the main-product path uses the code and
     * the hot-list path uses the activity, and both paths should land on the same screen for a
     * given type.
     */
    private static Map<String, Integer> productTypeCodes = new HashMap<String, Integer>();
    private static Map<String, Class> productTypeActivities = new HashMap<String, Class>();

    static {
        // Codes 2, 3 and 6 line up with the cases in onClick that open CurrentGoldActivity,
        // RegularGoldActivity and StableGoldActivity.
        productTypeCodes.put("CURRENT_DEPOSIT", 2);
        productTypeCodes.put("TERM_DEPOSIT", 3);
        productTypeCodes.put("STABLE_PROFIT", 6);
        productTypeActivities.put("CURRENT_DEPOSIT", CurrentGoldActivity.class);
        productTypeActivities.put("TERM_DEPOSIT", RegularGoldActivity.class);
        productTypeActivities.put("STABLE_PROFIT", StableGoldActivity.class);
    }

    /**
     * Starts the next step of the price poll; the caller passes a number of seconds, for example
     * 60 gives a 60 000 ms countdown.
     */
    private void startPriceTimer(long second) {
        // 避免重复刷新时多个定时器同时运行
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // The one-second tick does nothing; only onFinish matters, so the interval sets the
        // polling period alone.
        refreshTimer = new CountDownTimer(second * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                KLog.a("倒计时完成");
                // Starting another request closes the loop: its success or failure handler calls
                // startPriceTimer again.
                loadRealTimePrice();
            }
        };
        refreshTimer.start();
    }

    /**
     * Layout for a newUser "1" main product: rate and price go through StringUtils.getTwoBit, the
     * term is shown as a bare number, and the second layout is hidden.
     */
    private void showFirstProduct(HomeProductBeanNew homeProductBeanNew) {
        mainNewOneLl.setVisibility(View.VISIBLE);
        mainNewTwoLl.setVisibility(View.GONE);
        newAnnualRateTv.setText(StringUtils.getTwoBit(homeProductBeanNew.getMainProduct().getAnnualRate() + ""));
        newPriceTv.setText(StringUtils.getTwoBit(homeProductBeanNew.getMainProduct().getPrice() + ""));
        newDayTv.setText(homeProductBeanNew.getMainProduct().getTerm() + "");
    }

    /**
     * Layout for a newUser "0" main product, whatever productKind came out as; the term gets the
     * "天" suffix and the caption is fixed text.
     */
    private void showSecondProduct(HomeProductBeanNew homeProductBeanNew) {
        mainNewOneLl.setVisibility(View.GONE);
        mainNewTwoLl.setVisibility(View.VISIBLE);
        newAnnualRateTwoTv.setText(StringUtils.getTwoBit(homeProductBeanNew.getMainProduct().getAnnualRate() + ""));
        newDayTwoTv.setText(homeProductBeanNew.getMainProduct().getTerm() + "天");
        newDesTwoTv.setText("投资期限");
    }

    /**
     * Posts the four loads 200 ms apart on the main thread, so they start in a fixed order rather
     * than all at once. Each runnable catches and prints its own exception, so one failed start
     * does not stop the later ones.
     */
    private void loadAll() {
        // The banner view only serves as a handler for the delay; the request goes through the
        // presenter.
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    presenter.getBanner("APP_HOME_BANNER");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    presenter.getHomeProducts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 400);
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    loadRealTimePrice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 600);
        // Notices go straight through ac.api with this fragment as listener, so the reply comes
        // back to onApiSuccess with tag "notice".
        advertLl.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    ac.api.notice(MainFragmentNew.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 800);
    }

    /**
     * Called once from onViewCreated after every view is found; any view bound here that is not
     * yet assigned would throw.
     */
    private void bindListeners() {
        // A pull reruns the whole loadAll sequence; the spinner is turned off by whichever reply
        // or failure comes back first.
        refreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {
                loadAll();
            }
        });
        scrollView.setOnScrollChangedCallback(this);
        ourTv.setOnClickListener(this);
        inviteTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        mallTv.setOnClickListener(this);
        goldTrendTv.setOnClickListener(this);
        buyGoldTv.setOnClickListener(this);
        guarantTv.setOnClickListener(this);
        lookTv.setOnClickListener(this);
        stableGoldLl.setOnClickListener(this);
        newBuyGoldTv.setOnClickListener(this);
        regularLl.setOnClickListener(this);
    }

    /**
     * Only requests the price when TDevice reports a network type other than 0; otherwise it shows
     * a toast and, as no reply will come, the countdown is not started again here.
     */
    private void loadRealTimePrice() {
        KLog.a("网络" + TDevice.getNetworkType());
        if (TDevice.getNetworkType() != 0) {
            ac.api.getTimePrice(this);
        } else {
            AppContext.showToast("没有网络");
        }
    }

    @Override
    public void getBannerResult(Boolean success, final List<BannerBean> bannerBeens) {

        // Stops the pull spinner before the success check, so a failed or empty banner reply still
        // ends the refresh.
        refreshView.setRefreshing(false);
        if (success && bannerBeens != null && bannerBeens.size() > 0) {
            // Image URLs are copied in the same order as bannerBeens, so the page position given
            // to the click listener indexes the matching bean.
            final List<String> banners = new ArrayList<>();
            for (int i = 0; i < bannerBeens.size(); i++) {
                banners.add(bannerBeens.get(i).getImg());
            }

            // The banner is only made visible here, never hidden, so an empty reply leaves it as
            // it was.
            banner.setVisibility(View.VISIBLE);
            banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                                @Override
                                public LocalImageHolderView createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, banners)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                            Bundle bundle = new Bundle();
                            String imgUrl = bannerBeens.get(position).getUrl();
                            String id = bannerBeens.get(position).getFinanceProductId() + "";
                            String type = bannerBeens.get(position).getType();
                            // Type "1" opens a web page and type "2" opens a product by id; any
                            // other type makes the click do nothing.
                            if ("1".equals(type)) {
                                if (TextUtils.isEmpty(imgUrl)) {
                                    AppContext.showToast("详情链接为空!");
                                } else {
                                    Intent intent = new Intent(getActivity(), WebActivity.class);
                                    if ("1".equals(bannerBeens.get(position).getIsShare())) {
                                        intent.putExtra("WebActivity_isShare", true);
                                    } else {
                                        intent.putExtra("WebActivity_isShare", false);
                                    }

                                    intent.putExtra("share_title", bannerBeens.get(position).getShareTitle());
                                    intent.putExtra("share_connet", bannerBeens.get(position).getShareContent());
                                    intent.putExtra("share_url", bannerBeens.get(position).getShareUrl());
                                    // The stored mobile number is added with "&", so the banner
                                    // URL is joined to it as an extra query parameter.
                                    intent.putExtra("WebActivity_URL", imgUrl + "&mobile=" + ac.getProperty("mobilePhone"));
                                    intent.putExtra("WebActivity_TITLE", "广告详情");
                                    startActivity(intent);

                                }
                            } else if ("2".equals(type)) {
                                if (TextUtils.isEmpty(id)) {
                                    AppContext.showToast("未返回产品信息!");
                                } else {
                                    bundle.putString("id", id);
                                    bundle.putString("type", "id");
                                    // Request code 1000 is the one used by every product screen
                                    // opened from this fragment.
                                    UIHelper.jumpForResult(_activity, HandsPrivateGoldActivity.class, bundle, 1000);
                                }
                            }


                        }
                    })
                    //设置指示器位置（当banner模式中有指示器时）
                    .setPageIndicator(new int[]{R.mipmap.bar_point, R.mipmap.bar_cur})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .startTurning(5000);

        }
    }

    /**
     * Runs on the presenter's home-product reply; on failure nothing is touched and the earlier
     * homeProductData stays in place.
     */
    @Override
    public void getHomeProductsResult(Boolean success, HomeProductBeanNew homeProductBeanNew) {
        if (success) {
            homeProductData = homeProductBeanNew;
            if (homeProductBeanNew.getCurrentDepositProduct() != null) {

                // The current-deposit product is saved under the key "product" and also decides
                // whether the buy-gold button shows.
                ac.saveObject(homeProductBeanNew.getCurrentDepositProduct(), "product");
                buyGoldTv.setVisibility(View.VISIBLE);
            } else {
                buyGoldTv.setVisibility(View.GONE);
            }
            if (homeProductBeanNew.getMainProduct() != null) {
                mainNewLl.setVisibility(View.VISIBLE);
                mainProductNameTv.setText(homeProductBeanNew.getMainProduct().getProductName());
                String newUser = homeProductBeanNew.getMainProduct().getNewUser();
                String productType = homeProductBeanNew.getMainProduct().getProductType();
                String riseOrFall = homeProductBeanNew.getMainProduct().getRiseOrFall();
                // Reset before branching so a stale kind from an earlier reply never carries over.
                productKind = 0;

                // An empty newUser, or one other than "1" or "0", leaves both main-product layouts
                // as they were and productKind at 0.
                if (!TextUtils.isEmpty(newUser)) {
                    if ("1".equals(newUser)) {
                        productKind = 1;
                        showFirstProduct(homeProductBeanNew);
                    } else if ("0".equals(newUser)) {
                        if (!TextUtils.isEmpty(productType)) {
                            if (productTypeCodes.containsKey(productType)) {
                                // For RISE_FALL with an empty or unknown riseOrFall, productKind
                                // stays 0.
                                productKind = productTypeCodes.get(productType);
                            } else if ("RISE_FALL".equals(productType) && !TextUtils.isEmpty(riseOrFall)) {
                                if ("1".equals(riseOrFall)) {
                                    productKind = 4;
                                } else if ("0".equals(riseOrFall)) {
                                    productKind = 5;
                                }
                            }
                        } else {
                            // Same as the reset above; an empty productType means no screen can be
                            // chosen.
                            productKind = 0;
                        }

                        showSecondProduct(homeProductBeanNew);
                    }
                }
            } else {
                mainNewLl.setVisibility(View.GONE);
            }


            // A null hot list keeps the previous list; a non-null one, even empty, replaces it.
            if (homeProductBeanNew.getHotProduct() != null) {
                hotProducts = homeProductBeanNew.getHotProduct();
                hotProductAdapter.notifyDataSetChanged();
            }
            // The description and agreement objects are read without null checks, so this code
            // relies on the reply always carrying them.
            productTitleTv.setText(homeProductBeanNew.getProductDescDto().getTitle());
            productDescTv.setText(homeProductBeanNew.getProductDescDto().getKeyPoint());
            ac.setProperty("insurance", homeProductBeanNew.getAccountSecurityAgreementDto().getTitle());
        }
    }

    /**
     * Besides the base handling, a failed request also closes the wait dialog and the pull
     * spinner.
     */
    @Override
    public void onApiFailure(Throwable error, int errorNo, String strMsg, String tag) {
        super.onApiFailure(error, errorNo, strMsg, tag);

        _activity.hideWaitDialog();
        refreshView.setRefreshing(false);
        // A failed price request still schedules the next one, using refreshPriceInterval or 60
        // seconds when that property is empty; for example "30" gives a 30-second wait.
        if ("getTimePrice".equals(tag)) {
            startPriceTimer(TextUtils.isEmpty(ac.getProperty("refreshPriceInterval")) ? 60 : Func.getLong(ac.getProperty("refreshPriceInterval")));
        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Only the home-product request shows the blocking wait dialog; the other loads run
        // without one.
        if ("homeProduct".equals(tag)) {

            _activity.showWaitDialog();
        }
    }

    @Override
    public void onApiSuccess(Result data, String tag) {
        super.onApiSuccess(data, tag);
        // The dialog and spinner are closed for every successful reply, whatever its tag.
        _activity.hideWaitDialog();
        refreshView.setRefreshing(false);
        if (data.isOK()) {
            if (data != null) {

                if ("getTimePrice".equals(tag)) {
                    RealTimePriceBean realTimePriceBean = (RealTimePriceBean) data;
                    //每次获取最新价格
                    ac.setProperty("timePrice", realTimePriceBean.getData());
                    // An empty price shows "0.00" without animation; otherwise the text is parsed
                    // as a double and formatted to two decimals.
                    if (TextUtils.isEmpty(realTimePriceBean.getData())) {
                        currentGoldTv.setText("0.00");
                    } else {
                        currentGoldTv.setText(priceFormat.format(Double.parseDouble(realTimePriceBean.getData())));
                        currentGoldTv.startAnimation(priceAnimation);
                    }
                    // Scheduling happens after display, so the poll keeps going whether the price
                    // was empty or not.
                    if (TextUtils.isEmpty(ac.getProperty("refreshPriceInterval"))) {
                        startPriceTimer(60);
                    } else {
                        startPriceTimer(Func.getLong(ac.getProperty("refreshPriceInterval")));
                    }
                } else if ("notice".equals(tag)) {
                    NoticeListBean noticeListBean = (NoticeListBean) data;
                    KLog.a("公告=" + (noticeListBean.getData() == null ? 0 : noticeListBean.getData().size()));
                    // A null or empty notice list hides both the container and the scroller;
                    // otherwise notices is replaced before the titles are passed on, keeping
                    // indexes in line for onItemClick.
                    if (noticeListBean.getData() != null && noticeListBean.getData().size() > 0) {
                        notices = noticeListBean.getData();
                        advertLl.setVisibility(View.VISIBLE);
                        advertScrollView.setVisibility(View.VISIBLE);
                        List<String> noticeStr = new ArrayList<String>();
                        for (int i = 0; i < notices.size(); i++) {
                            noticeStr.add(notices.get(i).getNoticeTitle());
                        }
                        advertScrollView.startWithList(noticeStr);
                    } else {

                        advertScrollView.setVisibility(View.GONE);
                        advertLl.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // A price reply that is not OK still reschedules the poll, using the same interval
            // rule as a network failure, before the error code is handled.
            if ("getTimePrice".equals(tag)) {
                startPriceTimer(TextUtils.isEmpty(ac.getProperty("refreshPriceInterval")) ? 60 : Func.getLong(ac.getProperty("refreshPriceInterval")));
            }
            ac.handleErrorCode(_activity, data.code, data.msg);
        }
    }


    /**
     * 网络图片加载例子
     */
    public class LocalImageHolderView implements Holder<String> {
        /**
         * Set in createView and then reused by UpdateUI; each holder owns one ImageView for its
         * page.
         */
        private ImageView imageView;


        /**
         * Loads the banner image URL with Glide, caching both source and resized images on disk,
         * so turning back to a page does not fetch it again.
         */
        @Override
        public void UpdateUI(Context context, int position, String data) {
            Glide.with(getActivity())
                    .load(data)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);

        }

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches the image to the page size without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }


    }

    /**
     * All buttons share this handler; with no network (type 0) every tap only shows a toast and
     * nothing opens.
     */
    @Override
    public void onClick(View v) {

        Bundle bundle;
        bundle = new Bundle();
        if (TDevice.getNetworkType() != 0) {
            switch (v.getId()) {

                case R.id.tv_our:
                    // Each web entry only opens when its URL property is set; an empty property
                    // makes the tap do nothing. Parameters are added with "&", so they extend the
                    // stored URL's query.
                    if (!TextUtils.isEmpty(ac.getProperty("aboutUsUrl"))) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("WebActivity_URL", ac.getProperty("aboutUsUrl")+"&terminalType=android");
                        intent.putExtra("WebActivity_TITLE", "一分钟了解E黄金");
                        intent.putExtra("WebActivity_isShare", false);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_invite:
                    // Invitation needs ac.isAccess() to pass; otherwise the login or register
                    // screen opens.
                    if (ac.isAccess()) {
                        if (!TextUtils.isEmpty(ac.getProperty("inviteUrl"))) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("WebActivity_URL", ac.getProperty("inviteUrl") + "&terminalType=android" +
                                    "&memberId=" + ac.getProperty("memberId"));
                            intent.putExtra("WebActivity_TITLE", "邀请有礼");
                            intent.putExtra("WebActivity_isShare", true);
                            intent.putExtra("WebActivity_isShowShareBtn", true);
                            startActivity(intent);
                        }

                    } else {
                        UIHelper.jump(_activity, LoginRegisterActivity.class);
                    }
                    break;
                case R.id.tv_save:
                    if (!TextUtils.isEmpty(ac.getProperty("safetyGuaranteeUrl"))) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("WebActivity_URL", ac.getProperty("safetyGuaranteeUrl") + "&terminalType=android" + "&memberId=" + ac.getProperty("memberId"));
                        intent.putExtra("WebActivity_TITLE", "安全保障");
                        intent.putExtra("WebActivity_isShare", false);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_mall:
                    if (!TextUtils.isEmpty(ac.getProperty("mallUrl"))) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        // The mall page gets the stored token and memberId added to its URL.
                        intent.putExtra("WebActivity_URL", ac.getProperty("mallUrl")
                                + "&token=" + ac.getProperty("token")
                                + "&memberId=" + ac.getProperty("memberId"));
                        intent.putExtra("WebActivity_TITLE", "黄金商城");
                        intent.putExtra("WebActivity_isShare", false);
                        startActivity(intent);
                    }
                    break;
                case R.id.gold_trend:
                    // Needs both a home-product reply and its current-deposit product; either
                    // missing gives the same toast.
                    if (homeProductData != null) {
                        if (homeProductData.getCurrentDepositProduct() != null) {
                            if (homeProductData.getCurrentDepositProduct() != null) {
                                bundle.putSerializable("product", homeProductData.getCurrentDepositProduct());
                                UIHelper.jumpForResult(_activity, GoldTrendActivity.class, bundle, 1000);
                            }
                        } else {
                            AppContext.showToast("未正确获取数据，请退出重试");
                        }
                    } else {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    }
                    break;
                case R.id.buy_gold:

                    // Opens the current-deposit product in CurrentGoldActivity, with the same
                    // checks as gold trend.
                    if (homeProductData != null) {
                        if (homeProductData.getCurrentDepositProduct() != null) {
                            bundle.putSerializable("product", homeProductData.getCurrentDepositProduct());
                            UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bundle, 1000);

                        } else {
                            AppContext.showToast("未正确获取数据，请退出重试");
                        }
                    } else {
                        AppContext.showToast("未正确获取数据，请退出重试");
                    }
                    break;
                case R.id.look_tv:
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
                case R.id.new_buy_gold_tv:
                    // Targets come from productKind as set by the last home-product reply; kind 0
                    // matches no case and the tap does nothing.
                    try {
                        if (homeProductData != null) {
                            if (homeProductData.getMainProduct() != null) {
                                bundle.putSerializable("product", homeProductData.getMainProduct());
                                switch (productKind) {
                                    case 1:
                                        UIHelper.jumpForResult(_activity, HandsPrivateGoldActivity.class, bundle, 1000);
                                        break;
                                    case 3:
                                        UIHelper.jumpForResult(_activity, RegularGoldActivity.class, bundle, 1000);
                                        break;
                                    case 2:
                                        UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bundle, 1000);
                                        break;
                                    case 4:
                                        UIHelper.jumpForResult(_activity, UpDownsActivity.class, bundle, 1000);
                                        break;
                                    case 5:
                                        UIHelper.jumpForResult(_activity, BuyDownsActivity.class, bundle, 1000);
                                        break;
                                    case 6:
                                        UIHelper.jumpForResult(_activity, StableGoldActivity.class, bundle, 1000);
                                        break;
                                }
                            } else {
                                AppContext.showToast("未正确获取数据，请退出重试");
                            }

                        } else {
                            AppContext.showToast("未正确获取数据，请退出重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else {
            AppContext.showToast("网络故障，请检查后重新进入");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from XML are not
        // applied.
        return inflater.inflate(R.layout.fragment_main_new, null);
    }

    /**
     * Cancels the price poll so a finished countdown cannot start a request for a fragment that is
     * gone, and stops TimerService for the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        TimerService.stop(_activity);
    }

    /**
     * position indexes notices, which onApiSuccess filled in the same order as the titles it
     * passed to advertScrollView.
     */
    @Override
    public void onItemClick(int position, TextView t) {

        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("WebActivity_URL", notices.get(position).getUrl());
        intent.putExtra("WebActivity_TITLE", notices.get(position).getNoticeTitle());
        intent.putExtra("WebActivity_isShare", false);
        startActivity(intent);
    }

    /**
     * Pausing cancels the countdown, so no price requests are made while the fragment is not in
     * front.
     */
    @Override
    public void onPause() {
        super.onPause();
        KLog.a("onPause");
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() on an existing CountDownTimer restarts it from its full length, so after resume
        // the next price comes one whole interval later; before the first price reply the timer is
        // null and nothing starts.
        if (refreshTimer != null) {
            refreshTimer.start();
        }
    }

    /**
     * Fades in the title background over the first 100 pixels of scroll: t = 50 gives alpha 0.5,
     * and t of 100 or more stays at 1.
     */
    @Override
    public void onScroll(int l, int t) {
        float alpha = t / 100f;
        if (alpha > 1) {
            alpha = 1;
        }
        titleBackground.setAlpha(alpha);
    }


    /**
     * Order matters: views, adapter, presenter and animation are all set up before bindListeners
     * and loadAll, because the delayed loads and their replies use them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        priceFormat = new DecimalFormat("######0.00");
        refreshView = (CoolRefreshView) view.findViewById(R.id.coolrefresh_view);
        refreshView.setPullHeader(new RefreshHeadVeiw());

        scrollView = (ObservableScrollView) view.findViewById(R.id.scroll_view);
        titleBackground = (RelativeLayout) view.findViewById(R.id.title_background_view);
        banner = (ConvenientBanner) view.findViewById(R.id.convenient_banner);
        ourTv = (TextView) view.findViewById(R.id.tv_our);
        inviteTv = (TextView) view.findViewById(R.id.tv_invite);
        saveTv = (TextView) view.findViewById(R.id.tv_save);
        mallTv = (TextView) view.findViewById(R.id.tv_mall);
        currentGoldTv = (TextView) view.findViewById(R.id.current_gold_tv);
        goldTrendTv = (TextView) view.findViewById(R.id.gold_trend);
        buyGoldTv = (TextView) view.findViewById(R.id.buy_gold);

        mainNewLl = (LinearLayout) view.findViewById(R.id.main_new_ll);
        mainNewOneLl = (LinearLayout) view.findViewById(R.id.main_new_one_ll);
        mainNewTwoLl = (LinearLayout) view.findViewById(R.id.main_new_two_ll);
        stableGoldLl = (LinearLayout) view.findViewById(R.id.stable_gold_ll);
        regularLl = (LinearLayout) view.findViewById(R.id.regular_ll);

        mainProductNameTv = (TextView) view.findViewById(R.id.main_product_name_tv);
        newAnnualRateTv = (TextView) view.findViewById(R.id.new_annualRate_tv);
        newPriceTv = (TextView) view.findViewById(R.id.new_price_tv);
        newDayTv = (TextView) view.findViewById(R.id.new_day_tv);
        newAnnualRateTwoTv = (TextView) view.findViewById(R.id.new_annualRate_two_tv);
        newDayTwoTv = (TextView) view.findViewById(R.id.new_day_two_tv);
        newDesTwoTv = (TextView) view.findViewById(R.id.new_des_two_tv);

        stableGoldAnnualRateTv = (TextView) view.findViewById(R.id.stable_gold_annualRate_tv);
        stableGoldDayTv = (TextView) view.findViewById(R.id.stable_gold_day_tv);
        stableGoldDesTv = (TextView) view.findViewById(R.id.stable_gold_des_tv);
        termAnnualRateTv = (TextView) view.findViewById(R.id.term_annualRate_tv);
        termDayTv = (TextView) view.findViewById(R.id.term_day_tv);
        termDesTv = (TextView) view.findViewById(R.id.term_des_tv);


        insuranceTv = (TextView) view.findViewById(R.id.insurance_tv);
        guarantTv = (TextView) view.findViewById(R.id.guarant);
        productTitleTv = (TextView) view.findViewById(R.id.product_title_tv);
        productDescTv = (TextView) view.findViewById(R.id.product_dec_tv);
        lookTv = (TextView) view.findViewById(R.id.look_tv);
        newBuyGoldTv = (TextView) view.findViewById(R.id.new_buy_gold_tv);

        advertLl = (LinearLayout) view.findViewById(R.id.advert_ll);
        advertScrollView = (AdvertScrollView) view.findViewById(R.id.advert_asv);
        advertScrollView.setOnItemClickListener(this);

        hotProductListView = (ListViewForScrollView) view.findViewById(R.id.hot_product_list);
        // Starts with an empty list so the adapter shows nothing until the first home-product
        // reply.
        hotProducts = new ArrayList<FinancialProductDto>();
        hotProductAdapter = new HotProductListAdapter();
        hotProductListView.setAdapter(hotProductAdapter);
        hotProductListView.clearFocus();
        // The list sits inside a scroll view; taking focus away keeps it from taking focus when
        // the page loads.
        hotProductListView.setFocusable(false);
        StatusBarUtil.darkMode(_activity);
        presenter = new MainFragmentPersener(this);


        priceAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_gold_price);
        bindListeners();

        loadAll();
    }

    /**
     * Public entry for other code to reload all four sections in the same staggered order.
     */
    public void refreshPage() {
        loadAll();
    }

    /**
     * Shows hotProducts using the item_stable_gold layout and opens the product screen on tap,
     * choosing it by the same newUser, productType and riseOrFall rules as productKind.
     */
    public class HotProductListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null or empty list gives a count of 0, so getView is never asked for a row.
            return hotProducts != null && hotProducts.size() > 0 ? hotProducts.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return hotProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a reused view brings its ViewHolder from the tag, and only a new
            // view is inflated and tagged.
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_stable_gold, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder.annualRateTv.setText(StringUtils.getTwoBit(hotProducts.get(position).getAnnualRate() + ""));
            holder.descTv.setText(hotProducts.get(position).getProductName());
            holder.incomeTv.setText(hotProducts.get(position).getKeyPoint());
            // The listener is set again on every bind, so a recycled row always captures its
            // current position.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TDevice.getNetworkType() != 0) {
                        if (hotProducts != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("product", (Serializable) hotProducts.get(position));

                            FinancialProductDto product = hotProducts.get(position);
                            String newUser = product.getNewUser();
                            String productType = product.getProductType();
                            String riseOrFall = product.getRiseOrFall();
                            // Stays null when newUser or productType is empty, when the type is
                            // unknown, or for RISE_FALL without riseOrFall "1" or "0"; the tap
                            // then opens nothing.
                            Class activityToStart = null;

                            if (!TextUtils.isEmpty(newUser)) {
                                if ("1".equals(newUser)) {
                                    activityToStart = HandsPrivateGoldActivity.class;

                                } else if ("0".equals(newUser)) {
                                    if (!TextUtils.isEmpty(productType)) {
                                        if (productTypeCodes.containsKey(productType)) {
                                            // The map lookup gives the same screens the main
                                            // product reaches through codes 2, 3 and 6.
                                            activityToStart = productTypeActivities.get(productType);
                                        } else if ("RISE_FALL".equals(productType) && !TextUtils.isEmpty(riseOrFall)) {
                                            if ("1".equals(riseOrFall)) {
                                                activityToStart = UpDownsActivity.class;
                                            } else if ("0".equals(riseOrFall)) {
                                                activityToStart = BuyDownsActivity.class;
                                            }
                                        }
                                    }
                                }
                                if (activityToStart != null) {
                                    UIHelper.jumpForResult(_activity, activityToStart, bundle, 1000);
                                }
                            }
                        } else {
                            AppContext.showToast("未成功获取产品信息");
                        }
                    } else {
                        AppContext.showToast("网络故障，请检查后重新进入");
                    }
                }
            });


            return convertView;
        }

        /**
         * Caches the row's sub-views once per inflated row, so binding avoids repeated
         * findViewById calls.
         */
        class ViewHolder {
            LinearLayout container;
            TextView incomeTv;
            TextView annualRateTv;
            TextView descTv;

            public ViewHolder(View view) {
                container = (LinearLayout) view.findViewById(R.id.up_down_ll);
                incomeTv = (TextView) view.findViewById(R.id.ud_income_tv);
                annualRateTv = (TextView) view.findViewById(R.id.ud_annualrate_tv);
                descTv = (TextView) view.findViewById(R.id.ud_des_tv);
            }
        }

    }
}
