/*
 * Shows the buy-gold page: a pull-to-refresh scroll view holding a header with sections for a
 * current product, a new-user product, term products, stable-profit products and rise/fall
 * products, plus a top bar showing the price per gram. onCreateView finds the top bar, builds the
 * header through initHeader and posts loadBuyGold; the response arrives in onApiSuccess. That
 * handler fills or hides each section and hands three product lists to three inner adapters. The
 * lists are fragment fields that the adapters read directly, so each list is replaced before its
 * adapter is notified. Section and row clicks check the network and the loaded data, then open a
 * detail activity with the product in a Bundle under "product".
 */
package com.zenmeto.egold.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.BuyDownsActivity;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.BuyGoldDtoBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.buygold.HandsPrivateGoldActivity;
import com.zenmeto.egold.ui.buygold.RegularGoldActivity;
import com.zenmeto.egold.ui.buygold.StableGoldActivity;
import com.zenmeto.egold.ui.find.GoldTrendActivity;
import com.zenmeto.egold.ui.home.GuarantActivity;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ListViewForScrollView;
import com.zenmeto.egold.widget.MyScrollView;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshBase;
import com.zenmeto.egold.widget.pulltorefresh.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 买金界面
 */
public class BuyGoldFragment1 extends BaseFragment {
    /**
     * Found by hand in onCreateView from the outer layout, not by ButterKnife; initHeader passes
     * topBar and blurView to StatusBarUtil, so they must be assigned before initHeader runs.
     */
    private TopBarView topBar;
    private View blurView;
    private PullToRefreshScrollView pullRefreshScrollView;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    /**
     * Plain fields such as this one are looked up with findViewById from the same header view in
     * initHeader.
     */
    private LinearLayout currentGoldLl;
    @BindView(R.id.current_gold_rl)
    LinearLayout current_gold_rl;
    @BindView(R.id.new_title_tv)
    TextView new_title_tv;
    @BindView(R.id.new_annualRate_tv)
    TextView new_annualRate_tv;
    @BindView(R.id.new_day_tv)
    TextView new_day_tv;
    @BindView(R.id.new_price_tv)
    TextView new_price_tv;
    @BindView(R.id.current_title_tv)
    TextView current_title_tv;
    @BindView(R.id.current_dec_tv)
    TextView current_dec_tv;
    @BindView(R.id.current_annu_tv)
    TextView current_annu_tv;
    @BindView(R.id.current_income_tv)
    TextView current_income_tv;
    @BindView(R.id.insurance_tv)
    TextView insurance_tv;
    @BindView(R.id.new_ll)
    LinearLayout new_ll;
    @BindView(R.id.hands_ll)
    LinearLayout hands_ll;
    private LinearLayout termGoldLl;
    @BindView(R.id.term_title_tv)
    TextView term_title_tv;
    @BindView(R.id.term_des_tv)
    TextView term_des_tv;
    @BindView(R.id.list_view)
    ListViewForScrollView list_view;

    private LinearLayout stableProfitGoldLl;
    private TextView stableProfitGoldTv;
    private TextView stableProfitGoldDesTv;
    private ListViewForScrollView stableProfitGoldList;
    /**
     * Feeds stableProfitGoldList from the stableProfitProducts list.
     */
    private RiseFallGoldAdapter riseFallAdapter;
    @BindView(R.id.ud_title_tv)
    TextView ud_title_tv;
    @BindView(R.id.ud_des_tv)
    TextView ud_des_tv;
    @BindView(R.id.ud_ll)
    LinearLayout ud_ll;
    @BindView(R.id.ud_list_view)
    ListViewForScrollView ud_list_view;

    /**
     * Holds the last successful getBuyGold response; it stays null until one arrives, and the
     * click handlers test it before reading products from it.
     */
    private BuyGoldDtoBean buyGoldData;
    private boolean initialized = true;
    private TermAdapter termAdapter;
    private UdAdapter udAdapter;

    /**
     * 买金接口
     */
    private void loadBuyGold() {
        // The fragment passes itself as the callback; its onApiStart, onApiSuccess and
        // onApiFailure overrides handle this request, and onApiSuccess matches it by the tag
        // "getBuyGold".
        ac.api.getBuyGold(this);
    }

    private void initHeader(View view) {
        // The header is inflated without a parent and is added into the pull-to-refresh scroll
        // view further down.
        View headView = LayoutInflater.from(_activity).inflate(R.layout.head_buygold_frmagent, null);
        // Binding must come before the StatusBarUtil calls below, because setPaddingSmart reads
        // the bound scrollView field.
        ButterKnife.bind(this, headView);
        currentGoldLl = (LinearLayout) headView.findViewById(R.id.current_gold_ll);
        termGoldLl = (LinearLayout) headView.findViewById(R.id.term_gold_ll);
        stableProfitGoldLl = (LinearLayout) headView.findViewById(R.id.stable_profit_gold_ll);
        stableProfitGoldTv = (TextView) headView.findViewById(R.id.stable_profit_gold_tv);
        stableProfitGoldDesTv = (TextView) headView.findViewById(R.id.stable_profit_gold_des_tv);
        stableProfitGoldList = (ListViewForScrollView) headView.findViewById(R.id.stable_profit_gold_list);
        riseFallAdapter = new RiseFallGoldAdapter();
        stableProfitGoldList.setAdapter(riseFallAdapter);
        StatusBarUtil.darkMode(_activity);
        StatusBarUtil.setPaddingSmart(_activity, scrollView);
        StatusBarUtil.setPaddingSmart(_activity, topBar);
        StatusBarUtil.setPaddingSmart(_activity, blurView);
        pullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pullToRefreshView);
        // Only pull-down is used, so the pull-up callback below is left empty.
        pullRefreshScrollView.setPullLoadEnabled(false);
        // The header becomes the content of the inner scroll view, and both scroll calls put the
        // page at its top.
        pullRefreshScrollView.scrollView.addView(headView);
        pullRefreshScrollView.scrollView.scrollTo(0, 0);
        pullRefreshScrollView.scrollView.smoothScrollTo(0, 0);
        pullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull down reloads the whole page. The spinner is stopped in onApiSuccess or in
                // onApiFailure.
                loadBuyGold();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        // Adapters are created last, after ButterKnife has bound list_view and ud_list_view from
        // the header.
        initAdapters(headView);
    }

    /**
     * Attaches fresh term and rise/fall adapters. Both read the fragment's lists, which are still
     * empty here, so no rows appear until onApiSuccess replaces a list and notifies its adapter.
     */
    private void initAdapters(View view) {
        termAdapter = new TermAdapter();
        list_view.setAdapter(termAdapter);
        termAdapter.notifyDataSetChanged();
        udAdapter = new UdAdapter();
        ud_list_view.setAdapter(udAdapter);
        udAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the top bar's right button: it opens the gold trend page with the current-deposit
     * product. A network type of 0 is handled as a network fault, and a missing response is
     * refused with a toast.
     */
    View.OnClickListener trendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TDevice.getNetworkType() == 0) {
                AppContext.showToast("网络故障，请检查后重新进入");
                return;
            }
            if (buyGoldData == null) {
                AppContext.showToast("未成功获取产品信息");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", buyGoldData.getData().getCurrentDepositProduct());
            UIHelper.jump(_activity, GoldTrendActivity.class, bundle);
        }
    };

    @OnClick({R.id.current_gold_rl, R.id.hands_ll, R.id.insurance_tv})
    public void clickListener(View View) {
        if (TDevice.getNetworkType() == 0) {
            AppContext.showToast("网络故障，请检查后重新进入");
            return;
        }
        Bundle bundle = new Bundle();
        switch (View.getId()) {
            case R.id.current_gold_rl:
                if (buyGoldData == null) {
                    AppContext.showToast("未成功获取产品信息");
                    return;
                    }
                // Product pages opened from this fragment share request code 1000.
                bundle.putSerializable("product", buyGoldData.getData().getCurrentDepositProduct());
                UIHelper.jumpForResult(_activity, CurrentGoldActivity.class,bundle,1000);
                break;
            case R.id.hands_ll:
                // When ac.isAccess() is true and the stored "newUser" flag is false, the new-user
                // product is refused with a toast, even before buyGoldData is checked.
                if (ac.isAccess()&&!ac.getBoolean("newUser")){
                    AppContext.showToast("新手专享");
                    return;
                }
                if (buyGoldData == null) {
                    AppContext.showToast("未成功获取产品信息");
                    return;
                }
                bundle.putSerializable("product", buyGoldData.getData().getNewUserProduct());
                UIHelper.jumpForResult(_activity, HandsPrivateGoldActivity.class,bundle,1000);
                break;
            case R.id.insurance_tv:
                if (buyGoldData == null) {
                    AppContext.showToast("未成功获取产品信息");
                    return;
                }
                // The agreement page receives only the URL, under "url", and is opened without a
                // request code.
                bundle.putString("url",buyGoldData.getData().getAccountSecurityAgreementDto().getUrl());
                UIHelper.jump(_activity, GuarantActivity.class,bundle);
                break;
        }
    }

    /**
     * Stops both refresh indicators so that a failed pull-down does not leave the spinner running.
     */
    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        pullRefreshScrollView.onPullDownRefreshComplete();
        pullRefreshScrollView.onPullUpRefreshComplete();
    }

    /**
     * Shows the wait dialog at the start of each request; onApiSuccess hides it.
     */
    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        _activity.showWaitDialog();
    }

    /**
     * Both refresh indicators are stopped whether result.isOK() is true or false, and a failed
     * result is passed to ac.handleErrorCode with its code and message. Only a result tagged
     * "getBuyGold" repaints the page; other tags just hide the dialog and stop the refresh.
     */
    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        _activity.hideWaitDialog();
        if (result.isOK()) {
            pullRefreshScrollView.onPullDownRefreshComplete();
            pullRefreshScrollView.onPullUpRefreshComplete();
            if ("getBuyGold".equals(tag)) {
                initialized = false;
                // The cast relies on results tagged getBuyGold being BuyGoldDtoBean instances.
                BuyGoldDtoBean buyGoldDtoBean = (BuyGoldDtoBean) result;
                this.buyGoldData = buyGoldDtoBean;
                // The title is rebuilt from the stored timePrice property; for example, 285.3
                // becomes "285.3元/克". The trend button listener is attached again.
                topBar.recovery().setTitle(ac.getProperty("timePrice") + "元/克").setRightImageButton(R.mipmap.icon_buy_gold, trendClickListener);
                // Each section follows the same pattern: when its data exists, the views are shown
                // and filled; otherwise they are set to GONE. A section missing from a later
                // response therefore disappears from the page. Rates get a % suffix, so 3.5 shows
                // as 3.5%.
                if (buyGoldDtoBean.getData().getCurrentDepositProduct()!=null){
                    currentGoldLl.setVisibility(View.VISIBLE);
                    current_gold_rl.setVisibility(View.VISIBLE);
                    current_title_tv.setText(buyGoldDtoBean.getData().getCurrentDepositProduct().getProductName());
                    current_dec_tv.setText(buyGoldDtoBean.getData().getCurrentDepositProduct().getKeyPoint());
                    current_annu_tv.setText(buyGoldDtoBean.getData().getCurrentDepositProduct().getAnnualRate()+"%");
                    current_income_tv.setText("1元起购，随时买卖");
                }else{
                    currentGoldLl.setVisibility(View.GONE);
                    current_gold_rl.setVisibility(View.GONE);
                }

                if (buyGoldDtoBean.getData().getNewUserProduct()!=null){
                    new_ll.setVisibility(View.VISIBLE);
                    new_title_tv.setText(buyGoldDtoBean.getData().getNewUserProduct().getProductName());
                    new_annualRate_tv.setText(buyGoldDtoBean.getData().getNewUserProduct().getAnnualRate()+"%");
                    // A term of 7 shows as 7天, and the price gets a per-gram suffix.
                    new_day_tv.setText(buyGoldDtoBean.getData().getNewUserProduct().getTerm()+"天");
                    new_price_tv.setText(buyGoldDtoBean.getData().getNewUserProduct().getPrice()+"元/克");
                }else{
                    new_ll.setVisibility(View.GONE);
                }
                // The term section needs a non-null dto, a non-null list and at least one product.
                // The list then replaces termProducts before the adapter is notified, because
                // TermAdapter reads that field.
                if (buyGoldDtoBean.getData().getTermGoldDto()!=null&&buyGoldDtoBean.getData().getTermGoldDto().getTermDepositProduct()!=null&&buyGoldDtoBean.getData().getTermGoldDto().getTermDepositProduct().size()>0){
                    termGoldLl.setVisibility(View.VISIBLE);
                    list_view.setVisibility(View.VISIBLE);
                    term_title_tv.setText(buyGoldDtoBean.getData().getTermGoldDto().getTitle());
                    term_des_tv.setText(buyGoldDtoBean.getData().getTermGoldDto().getKeyPoint());
                    termProducts = buyGoldDtoBean.getData().getTermGoldDto().getTermDepositProduct();
                    termAdapter.notifyDataSetChanged();
                }else{
                    termGoldLl.setVisibility(View.GONE);
                    list_view.setVisibility(View.GONE);
                }
                // The list becomes stableProfitProducts, the field RiseFallGoldAdapter reads,
                // before that adapter is notified.
                if (buyGoldDtoBean.getData().getStableProfitGoldDto().getStableProfitProduct()!=null&&buyGoldDtoBean.getData().getStableProfitGoldDto().getStableProfitProduct().size()>0){
                    stableProfitGoldLl.setVisibility(View.VISIBLE);
                    stableProfitGoldList.setVisibility(View.VISIBLE);
                    stableProfitGoldTv.setText(buyGoldDtoBean.getData().getStableProfitGoldDto().getTitle());
                    stableProfitGoldDesTv.setText(buyGoldDtoBean.getData().getStableProfitGoldDto().getKeyPoint());
                    stableProfitProducts = buyGoldDtoBean.getData().getStableProfitGoldDto().getStableProfitProduct();
                    riseFallAdapter.notifyDataSetChanged();
                }else{
                    stableProfitGoldLl.setVisibility(View.GONE);
                    stableProfitGoldList.setVisibility(View.GONE);
                }
                // The rise/fall list becomes udProducts, the field UdAdapter reads, and only the
                // title is set in the header for this section.
                if (buyGoldDtoBean.getData().getRiseFallGoldDto()!=null&&buyGoldDtoBean.getData().getRiseFallGoldDto().getRiseAndFallProduct()!=null&&buyGoldDtoBean.getData().getRiseFallGoldDto().getRiseAndFallProduct().size()>0){
                    ud_ll.setVisibility(View.VISIBLE);
                    ud_list_view.setVisibility(View.VISIBLE);
                    ud_title_tv.setText(buyGoldDtoBean.getData().getRiseFallGoldDto().getTitle());
                    udProducts = buyGoldDtoBean.getData().getRiseFallGoldDto().getRiseAndFallProduct();
                    udAdapter.notifyDataSetChanged();
                }else{
                    ud_ll.setVisibility(View.GONE);
                    ud_list_view.setVisibility(View.GONE);
                }
                insurance_tv.setText(buyGoldDtoBean.getData().getAccountSecurityAgreementDto().getTitle());
                // The scroll is posted instead of run directly, so the reset to the top happens
                // after this handler has finished changing visibilities and list data.
                pullRefreshScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        pullRefreshScrollView.scrollView.scrollTo(0, 0);
                        pullRefreshScrollView.scrollView.smoothScrollTo(0, 0);
                    }
                });
            }
        } else {
            pullRefreshScrollView.onPullDownRefreshComplete();
            pullRefreshScrollView.onPullUpRefreshComplete();
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent and returned as the fragment's view.
        View view = inflater.inflate(R.layout.fragment1_buy_gold, null);

        topBar = (TopBarView) view.findViewById(R.id.topbar);
        blurView = (View) view.findViewById(R.id.blurview);
        topBar.recovery().setTitle(ac.getProperty("timePrice") + "元/克").setRightImageButton(R.mipmap.icon_buy_gold, trendClickListener);

        // The request is posted with a 300 ms delay, so it starts after onCreateView has returned.
        // By then initHeader has created every view and adapter that onApiSuccess writes to.
        topBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBuyGold();
            }
        }, 300);
        initHeader(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Replaces only the title, so a price of "286.1" gives "286.1元/克". The right button and
     * buyGoldData stay as they are.
     */
    public void refresh(String price) {
        topBar.recovery().setTitle(price + "元/克");
    }

    /**
     * Lists udProducts using the fragment_buy_gold_three row layout; tapping a row opens a rise or
     * a fall purchase page.
     */
    public class UdAdapter extends BaseAdapter {

        /**
         * Shows a toast; row taps are handled by the listener that getView sets on up_down_ll.
         */
        @OnClick(R.id.up_down_ll)
        public void clickListener() {
            AppContext.showToast("看涨跌");
        }

        /**
         * Returns 0 for a null or empty list and the size otherwise, so the list shows no rows
         * before the first response.
         */
        @Override
        public int getCount() {
            if (udProducts == null || udProducts.size() <= 0) {
                return 0;
            }
            return udProducts.size();
        }

        /**
         * There is no bounds check, so position must be below getCount().
         */
        @Override
        public Object getItem(int position) {
            return udProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Takes the ViewHolder from a recycled row's tag, or inflates a new row and stores a new
         * holder as its tag. Text and the click listener are set on every call, because a recycled
         * row still carries the data and listener of its previous position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            if (convertView != null)
                vh = (ViewHolder) convertView.getTag();
            else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.fragment_buy_gold_three, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            }
            // The rate is shown as a range: annualRate 2 and annualRateMax 8 show as 2～8%.
            vh.ud_annualrate_tv.setText(udProducts.get(position).getAnnualRate() + "～" + udProducts.get(position).getAnnualRateMax() + "%");
            vh.ud_des_tv.setText(udProducts.get(position).getProductName());
            vh.ud_income_tv.setText(udProducts.get(position).getKeyPoint());
            vh.up_down_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TDevice.getNetworkType() == 0) {
                        AppContext.showToast("网络故障，请检查后重新进入");
                        return;
                    }
                    if (udProducts == null) {
                        AppContext.showToast("未成功获取产品信息");
                        return;
                    }
                    // A product name that is empty or lacks 涨 opens BuyDownsActivity, and a name
                    // containing 涨 opens UpDownsActivity. Both receive the product under "product"
                    // and request code 1000.
                    if (TextUtils.isEmpty(udProducts.get(position).getProductName())||!udProducts.get(position).getProductName().contains("涨")) {
                        Bundle b = new Bundle();
                        b.putSerializable("product", udProducts.get(position));
                        UIHelper.jumpForResult(_activity, BuyDownsActivity.class, b, 1000);
                    }else{
                        Bundle b = new Bundle();
                        b.putSerializable("product", udProducts.get(position));
                        UIHelper.jumpForResult(_activity, UpDownsActivity.class, b, 1000);
                    }

                }
            });
            return convertView;
        }

        /**
         * ButterKnife fills this holder through its binding class, so all four ids must exist in
         * the row layout.
         */
        class ViewHolder {
            @BindView(R.id.up_down_ll)
            LinearLayout up_down_ll;
            @BindView(R.id.ud_income_tv)
            TextView ud_income_tv;
            @BindView(R.id.ud_annualrate_tv)
            TextView ud_annualrate_tv;
            @BindView(R.id.ud_des_tv)
            TextView ud_des_tv;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * These lists are shared: onApiSuccess replaces each one with the response's list, and the
     * adapters read them on every call. They start empty, so getCount returns 0 before any data
     * arrives.
     */
    List<FinancialProductDto> termProducts = new ArrayList<>();
    List<FinancialProductDto> udProducts = new ArrayList<>();
    List<FinancialProductDto> stableProfitProducts = new ArrayList<>();

    /**
     * Lists termProducts using the fragment_buy_gold_two row layout; tapping a row opens
     * RegularGoldActivity for that product with request code 1000.
     */
    public class TermAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (termProducts == null || termProducts.size() <= 0) {
                return 0;
            }
            return termProducts.size();
        }

        @Override
        public Object getItem(int position) {
            return termProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the holder from a recycled row's tag or inflates a new row. For example,
         * annualRate 4.2 and term 90 show as 4.2% and 定期金90天.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            if (convertView != null)
                vh = (ViewHolder) convertView.getTag();
            else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.fragment_buy_gold_two, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            }
            vh.current_annu_tv.setText(termProducts.get(position).getAnnualRate() + "%");
            vh.current_dec_tv.setText("定期金" + termProducts.get(position).getTerm() + "天");
            // The listener is set again on each call so that the captured position matches the
            // row's current item instead of a recycled one.
            vh.regular_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TDevice.getNetworkType() == 0) {
                        AppContext.showToast("网络故障，请检查后重新进入");
                        return;
                    }
                    if (termProducts == null) {
                        AppContext.showToast("未成功获取产品信息");
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putSerializable("product", termProducts.get(position));
                    UIHelper.jumpForResult(_activity, RegularGoldActivity.class, b, 1000);
                }
            });
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.current_annu_tv)
            TextView current_annu_tv;
            @BindView(R.id.current_dec_tv)
            TextView current_dec_tv;
            @BindView(R.id.regular_ll)
            LinearLayout regular_ll;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists stableProfitProducts with the same row layout as UdAdapter, but shows a single rate
     * instead of a range; tapping a row opens StableGoldActivity.
     */
    public class RiseFallGoldAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (stableProfitProducts == null || stableProfitProducts.size() <= 0) {
                return 0;
            }
            return stableProfitProducts.size();
        }

        @Override
        public Object getItem(int position) {
            return stableProfitProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            RiseFallViewHolder vh = null;
            if (convertView != null)
                vh = (RiseFallViewHolder) convertView.getTag();
            else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.fragment_buy_gold_three, parent, false);
                vh = new RiseFallViewHolder(convertView);
                convertView.setTag(vh);
            }
            // For example, annualRate 5 shows as 5%. Text and the listener are set on every call
            // because rows are recycled.
            vh.annualRateTv.setText(stableProfitProducts.get(position).getAnnualRate() + "%");
            vh.desTv.setText(stableProfitProducts.get(position).getProductName());
            vh.incomeTv.setText(stableProfitProducts.get(position).getKeyPoint());
            vh.upDownLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TDevice.getNetworkType() == 0) {
                        AppContext.showToast("网络故障，请检查后重新进入");
                        return;
                    }
                    if (stableProfitProducts == null) {
                        AppContext.showToast("未成功获取产品信息");
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putSerializable("product", stableProfitProducts.get(position));
                    UIHelper.jumpForResult(_activity, StableGoldActivity.class, b, 1000);
                }
            });
            return convertView;
        }

        /**
         * Shows a toast; row taps go to the listener set in getView.
         */
        @OnClick(R.id.up_down_ll)
        public void clickListener() {
            AppContext.showToast("看涨跌");
        }

        /**
         * This holder is filled by findViewById instead of ButterKnife. A missing id leaves its
         * field null, and the failure only shows when getView uses that field.
         */
        class RiseFallViewHolder {
            LinearLayout upDownLl;
            TextView incomeTv;
            TextView annualRateTv;
            TextView desTv;

            public RiseFallViewHolder(View itemView) {
                upDownLl = (LinearLayout) itemView.findViewById(R.id.up_down_ll);
                incomeTv = (TextView) itemView.findViewById(R.id.ud_income_tv);
                annualRateTv = (TextView) itemView.findViewById(R.id.ud_annualrate_tv);
                desTv = (TextView) itemView.findViewById(R.id.ud_des_tv);
            }
        }
    }
}
