/*
 * Shows the gold purchase screen as five sections: a live price bar, a new-user product, a
 * current-deposit product and three lists for stable, term and rise/fall products. onViewCreated
 * finds every view, attaches the three adapters, creates the presenter and starts the first load
 * behind a wait dialog. The presenter reports back through getProductsResult, which fills or hides
 * each section and swaps the list fields that the adapters read. Pull-to-refresh repeats the load.
 * Taps on rows and sections open product screens with the chosen product in a Bundle under the key
 * "product".
 */
package com.zenmeto.egold.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.BuyDownsActivity;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.utils.StringUtils;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.model.BuyGoldProductsBean;
import com.zenmeto.egold.persenter.BuyGoldFragmentPersener;
import com.zenmeto.egold.persenter.view.BugGoldFragmentView;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.buygold.HandsPrivateGoldActivity;
import com.zenmeto.egold.ui.buygold.RegularGoldActivity;
import com.zenmeto.egold.ui.buygold.StableGoldActivity;
import com.zenmeto.egold.ui.find.GoldTrendActivity;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.zenmeto.egold.widget.ListViewForScrollView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 购金界面
 */
public class BuyGoldFragmentNew extends BaseFragment implements View.OnClickListener, BugGoldFragmentView{
    /**
     * Pull-to-refresh container. Pulling calls loadProducts, and getProductsResult ends the
     * refreshing state whether or not the load succeeded.
     */
    private CoolRefreshView refreshView;
//刷新UI所需控件
    private LinearLayout goldPriceLayout;
    private TextView goldPriceText;
    private LinearLayout newUserLayout;
    private TextView newUserTitle;
    private TextView newUserRate;
    private TextView newUserPrice;
    private TextView newUserDay;
    private LinearLayout currentLayout;
    private TextView currentTitle;
    private TextView currentTitleDec;
    private TextView currentRate;
    private TextView currentDec;
    private TextView currentIncome;

    private LinearLayout stableProfitLayout;
    private TextView stableProfitTitle;
    private TextView stableProfitDec;
    private ListViewForScrollView stableProfitList;
    private RiseFallGoldAdapter stableProfitAdapter;

    private LinearLayout termLayout;
    private TextView termTitle;
    private TextView termTitleDec;
    private ListViewForScrollView termList;
    private TermAdapter termAdapter;

    private LinearLayout riseFallLayout;
    private TextView riseFallTitle;
    private TextView riseFallDec;
    private ListViewForScrollView riseFallList;
    private UdAdapter riseFallAdapter;


    //请求处理类
    private BuyGoldFragmentPersener presenter;
    /**
     * These lists start empty so each adapter reports zero rows before the first result.
     * getProductsResult swaps in new list objects instead of filling these ones. The adapters read
     * these outer fields on every call, so they see the new list after notifyDataSetChanged.
     */
    List<FinancialProductDto> stableProfitProducts = new ArrayList<>();
    List<FinancialProductDto> termProducts = new ArrayList<>();
    List<FinancialProductDto> riseFallProducts = new ArrayList<>();
    /**
     * Stays null until the first successful result. The three fixed-section click cases check it
     * before they read any product.
     */
    private BuyGoldProductsBean products;
    //加载并刷新数据
    private void loadProducts() {
        presenter.getProducts();
    }

    /**
     * Only three fixed sections get this fragment as click listener. List rows get their own
     * listeners in each adapter's getView.
     */
    private void bindListeners() {
        refreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {//下拉刷新
                loadProducts();
            }
        });
        goldPriceLayout.setOnClickListener(this);
        newUserLayout.setOnClickListener(this);
        currentLayout.setOnClickListener(this);
    }

    /**
     * The bean must be non-null when result is true, since every branch dereferences it. A null
     * result would throw when it is unboxed in the if.
     */
    @Override
    public void getProductsResult(Boolean result, BuyGoldProductsBean bean) {
        // These three steps run on both success and failure, so the dialog and the refresh spinner
        // always end and the price bar is always updated from the stored "timePrice" property.
        _activity.hideWaitDialog();
        refreshView.setRefreshing(false);
        goldPriceText.setText(StringUtils.getTwoBit(ac.getProperty("timePrice")));
        // On failure no section changes, so whatever the previous load showed stays on screen.
        if (result) {
            products = bean;
            //新手专享
            if (products.getNewUserProduct() != null ) {
                newUserLayout.setVisibility(View.VISIBLE);
                newUserTitle.setText(products.getNewUserProduct().getProductName());
                newUserRate.setText(StringUtils.getTwoBit(products.getNewUserProduct().getAnnualRate()+""));
                newUserDay.setText(products.getNewUserProduct().getTerm()+"");
                newUserPrice.setText(products.getNewUserProduct().getPrice()+"");
            }else {
                newUserLayout.setVisibility(View.GONE);
            }
            //活期黄金
            if (products.getCurrentDepositProduct() != null ) {
                currentLayout.setVisibility(View.VISIBLE);
                currentTitle.setText(products.getCurrentDepositProduct().getProductName());
                // The same key point fills both the title description and the detail text.
                currentTitleDec.setText(products.getCurrentDepositProduct().getKeyPoint());
                currentDec.setText(products.getCurrentDepositProduct().getKeyPoint());
                currentRate.setText(StringUtils.getTwoBit(products.getCurrentDepositProduct().getAnnualRate()+""));
                currentIncome.setText("1元起购 随时买卖");
            }else{
                currentLayout.setVisibility(View.GONE);
            }
            //稳健理财
            if (products.getStableProfitGoldDto() != null&&products.getStableProfitGoldDto().getStableProfitProduct() != null&&products.getStableProfitGoldDto().getStableProfitProduct().size()>0) {
                stableProfitLayout.setVisibility(View.VISIBLE);
                stableProfitList.setVisibility(View.VISIBLE);
                stableProfitTitle.setText(products.getStableProfitGoldDto().getTitle());
                stableProfitDec.setText(products.getStableProfitGoldDto().getKeyPoint());
                // Assign the list first and notify second. The adapter reads this field when it
                // refreshes, so the reverse order would redraw the old data.
                stableProfitProducts = products.getStableProfitGoldDto().getStableProfitProduct();
                stableProfitAdapter.notifyDataSetChanged();
            }else {
                stableProfitLayout.setVisibility(View.GONE);
                stableProfitList.setVisibility(View.GONE);
            }
            //定期理财
            if (products.getTermGoldDto() != null&&products.getTermGoldDto().getTermDepositProduct() != null&&products.getTermGoldDto().getTermDepositProduct().size()>0) {
                termLayout.setVisibility(View.VISIBLE);
                termList.setVisibility(View.VISIBLE);
                termTitle.setText(products.getTermGoldDto().getTitle());
                termTitleDec.setText(products.getTermGoldDto().getKeyPoint());
                this.termProducts = products.getTermGoldDto().getTermDepositProduct();
                termAdapter.notifyDataSetChanged();
            }else {
                termLayout.setVisibility(View.GONE);
                termList.setVisibility(View.GONE);
            }
            //涨跌
            if (products.getRiseFallGoldDto() != null&&products.getRiseFallGoldDto().getRiseAndFallProduct() != null&&products.getRiseFallGoldDto().getRiseAndFallProduct().size()>0) {
                riseFallLayout.setVisibility(View.VISIBLE);
                riseFallList.setVisibility(View.VISIBLE);
                riseFallTitle.setText(products.getRiseFallGoldDto().getTitle());
                riseFallDec.setText(products.getRiseFallGoldDto().getKeyPoint());
                riseFallProducts = products.getRiseFallGoldDto().getRiseAndFallProduct();
                riseFallAdapter.notifyDataSetChanged();
            }else {
                riseFallLayout.setVisibility(View.GONE);
                riseFallList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles only the gold price bar, the new-user section and the current-deposit section. Every
     * other id falls to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        // The network check comes before every case, so with type 0 no click does anything except
        // show the toast.
        if ( TDevice.getNetworkType() == 0) {
            AppContext.showToast("网络故障，请检查后重新进入");
            return;
        }
        switch (v.getId()){
            //实时金价
            case R.id.gold_price_ll:
                if(products == null ){
                    AppContext.showToast("未成功获取产品信息");
                    return;
                }
                Bundle bundle = new Bundle();
                // The price trend screen gets the current-deposit product, which may be null. It
                // opens with jump, not for a result.
                bundle.putSerializable("product",products.getCurrentDepositProduct());
                UIHelper.jump(_activity, GoldTrendActivity.class,bundle);
                break;
            case R.id.new_ll:
                //如果已登录且新用户标示为false则提示新手专享
                if(ac.isAccess()&&!ac.getBoolean("newUser")) {
                    AppContext.showToast("新手专享");
                    return;
                }
                if(products == null ){
                    AppContext.showToast("未成功获取产品信息");
                    return;
                }
                 bundle = new Bundle();
                bundle.putSerializable("product",products.getNewUserProduct());
                // All product screens here open with the same request code, 1000, so returned
                // results cannot be told apart by code.
                UIHelper.jumpForResult(_activity, HandsPrivateGoldActivity.class,bundle,1000);
                break;
            case R.id.current_gold_ll:
                if(products == null ){
                    AppContext.showToast("未成功获取产品信息");
                    return;
                }
                bundle = new Bundle();
                bundle.putSerializable("product",products.getCurrentDepositProduct());
                UIHelper.jumpForResult(_activity, CurrentGoldActivity.class,bundle,1000);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent view. The view is returned for the fragment to
        // attach.
        View view = inflater.inflate(R.layout.fragment_buy_gold_new, null);
        return view;
    }

    /**
     * Order matters here. Every view and adapter must exist before the first load, because
     * getProductsResult writes to all of them. presenter must be set before loadProducts
     * dereferences it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView = (CoolRefreshView) view.findViewById(R.id.coolrefresh_view);
        refreshView.setPullHeader(new RefreshHeadVeiw());
        goldPriceLayout = (LinearLayout) view.findViewById(R.id.gold_price_ll);
        goldPriceText = (TextView) view.findViewById(R.id.gold_price_tv);
        newUserLayout = (LinearLayout) view.findViewById(R.id.new_ll);
        newUserTitle = (TextView) view.findViewById(R.id.new_title_tv);
        newUserRate = (TextView) view.findViewById(R.id.new_annualRate_tv);
        newUserPrice = (TextView) view.findViewById(R.id.new_price_tv);
        newUserDay = (TextView) view.findViewById(R.id.new_day_tv);
        currentLayout = (LinearLayout) view.findViewById(R.id.current_gold_ll);
        currentTitle = (TextView) view.findViewById(R.id.current_title_tv);
        currentTitleDec = (TextView) view.findViewById(R.id.current_title_dec);
        currentRate = (TextView) view.findViewById(R.id.current_annu_tv);
        currentDec = (TextView) view.findViewById(R.id.current_dec_tv);
        currentIncome = (TextView) view.findViewById(R.id.current_income_tv);
        stableProfitLayout = (LinearLayout) view.findViewById(R.id.stable_profit_gold_ll);
        stableProfitTitle = (TextView) view.findViewById(R.id.stable_profit_gold_tv);
        stableProfitDec = (TextView) view.findViewById(R.id.stable_profit_gold_dec);
        stableProfitList = (ListViewForScrollView) view.findViewById(R.id.stable_profit_gold_list);
        // The stable-profit list uses RiseFallGoldAdapter, which reads stableProfitProducts.
        stableProfitAdapter = new RiseFallGoldAdapter();
        stableProfitList.setAdapter(stableProfitAdapter);
        stableProfitList.clearFocus();
        stableProfitList.setFocusable(false);
        termLayout = (LinearLayout) view.findViewById(R.id.term_gold_ll);
        termTitle = (TextView) view.findViewById(R.id.term_title_tv);
        termTitleDec = (TextView) view.findViewById(R.id.term_title_dec);
        termList = (ListViewForScrollView) view.findViewById(R.id.term_gold_list);
        termList.clearFocus();
        termList.setFocusable(false);
        termAdapter = new TermAdapter();
        termList.setAdapter(termAdapter);
        // At this point the list is still empty, so this refresh draws zero rows.
        termAdapter.notifyDataSetChanged();
        riseFallLayout = (LinearLayout) view.findViewById(R.id.ud_ll);
        riseFallTitle = (TextView) view.findViewById(R.id.ud_title_tv);
        riseFallDec = (TextView) view.findViewById(R.id.ud_title_dec);
        riseFallList = (ListViewForScrollView) view.findViewById(R.id.ud_list);
        riseFallList.clearFocus();
        riseFallList.setFocusable(false);
        riseFallAdapter = new UdAdapter();
        riseFallList.setAdapter(riseFallAdapter);
        riseFallAdapter.notifyDataSetChanged();
        StatusBarUtil.darkMode(_activity);
        StatusBarUtil.setPaddingSmart(_activity, goldPriceLayout);
        bindListeners();
        // This dialog stays up until getProductsResult hides it.
        _activity.showWaitDialog();
        presenter = new BuyGoldFragmentPersener(this);
        loadProducts();
    }


    //稳健理财的Adapter
    public class RiseFallGoldAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null or empty list both give 0 rows, so the list view never indexes into a missing
            // list.
            return (stableProfitProducts!=null&&stableProfitProducts.size()>0)?stableProfitProducts.size():0;
        }

        @Override
        public Object getItem(int position) {
            // No bounds check; positions must come from the range that getCount gives.
            return stableProfitProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its holder in the view tag, so the views are looked up only
            // when a row is first inflated.
            RiseFallViewHolder holder = null;
            if (convertView != null) {
                holder = (RiseFallViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_stable_gold, parent, false);
                holder = new RiseFallViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Rate, term description and key point fill the three text views in that order.
            holder.annualRateText.setText(StringUtils.getTwoBit(stableProfitProducts.get(position).getAnnualRate()+""));
            holder.descText.setText(stableProfitProducts.get(position).getTermDesc());
            holder.incomeText.setText(stableProfitProducts.get(position).getKeyPoint());
            // The listener is replaced on every bind, so a recycled row opens the product at its
            // current position, not the one it first showed.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( TDevice.getNetworkType() == 0) {
                        AppContext.showToast("网络故障，请检查后重新进入");
                        return;
                    }
                    // The list is read at tap time and may already be a newer list than when the
                    // row was drawn.
                    if(stableProfitProducts == null ){
                        AppContext.showToast("未成功获取产品信息");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("product", stableProfitProducts.get(position));
                    UIHelper.jumpForResult(_activity, StableGoldActivity.class,bundle,1000);
                }
            });
            return convertView;
        }

        /**
         * Looks up the row views once with findViewById. A missing id leaves its field null.
         */
        class RiseFallViewHolder {
            LinearLayout layout;
            TextView incomeText;
            TextView annualRateText;
            TextView descText;

            public RiseFallViewHolder(View view) {
                layout = (LinearLayout) view.findViewById(R.id.up_down_ll);
                incomeText = (TextView) view.findViewById(R.id.ud_income_tv);
                annualRateText = (TextView) view.findViewById(R.id.ud_annualrate_tv);
                descText = (TextView) view.findViewById(R.id.ud_des_tv);
            }
        }
    }

    //定期理财的Adapter
    public class TermAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return (termProducts!=null&&termProducts.size()>0)?termProducts.size():0;
        }

        @Override
        public Object getItem(int position) {
            return termProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TermViewHolder holder = null;
            if (convertView != null) {
                holder = (TermViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_stable_gold, parent, false);
                holder = new TermViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder.annualRateText.setText(StringUtils.getTwoBit(termProducts.get(position).getAnnualRate()+""));
            // The description is the term with 天 added. For example, a term of 90 shows "90天".
            holder.descText.setText(termProducts.get(position).getTerm()+"天");
            holder.incomeText.setText(termProducts.get(position).getKeyPoint());
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( TDevice.getNetworkType() == 0) {
                        AppContext.showToast("网络故障，请检查后重新进入");
                        return;
                    }
                    if(termProducts == null ){
                        AppContext.showToast("未成功获取产品信息");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("product", termProducts.get(position));
                    UIHelper.jumpForResult(_activity, RegularGoldActivity.class,bundle, 1000);
                }
            });
            return convertView;
        }

        class TermViewHolder {
            LinearLayout layout;
            TextView incomeText;
            TextView annualRateText;
            TextView descText;

            public TermViewHolder(View view) {
                layout = (LinearLayout) view.findViewById(R.id.up_down_ll);
                incomeText = (TextView) view.findViewById(R.id.ud_income_tv);
                annualRateText = (TextView) view.findViewById(R.id.ud_annualrate_tv);
                descText = (TextView) view.findViewById(R.id.ud_des_tv);
            }
        }
    }

    //涨跌的Adapter
    public class UdAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return (riseFallProducts!=null&&riseFallProducts.size()>0)?riseFallProducts.size():0;
        }

        @Override
        public Object getItem(int position) {
            return riseFallProducts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.fragment_buy_gold_three, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Shows a rate range: both ends go through getTwoBit, joined by a full-width tilde,
            // with a percent sign at the end. For example, ends formatted as "3.00" and "8.00"
            // read "3.00～8.00%".
            holder.ud_annualrate_tv.setText(StringUtils.getTwoBit(riseFallProducts.get(position).getAnnualRate())+"\uff5e"+StringUtils.getTwoBit(riseFallProducts.get(position).getAnnualRateMax())+"%");
            holder.ud_des_tv.setText(riseFallProducts.get(position).getTermDesc());
            holder.ud_income_tv.setText(riseFallProducts.get(position).getKeyPoint());
            holder.up_down_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( TDevice.getNetworkType() == 0) {
                        AppContext.showToast("网络故障，请检查后重新进入");
                        return;
                    }
                    if(riseFallProducts == null ){
                        AppContext.showToast("未成功获取产品信息");
                        return;
                    }
                    // Only a non-empty name that contains 涨 goes to UpDownsActivity. A null, empty
                    // or other name goes to BuyDownsActivity.
                    if(!TextUtils.isEmpty(riseFallProducts.get(position).getProductName())&&riseFallProducts.get(position).getProductName().contains("涨")){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", riseFallProducts.get(position));
                        UIHelper.jumpForResult(_activity, UpDownsActivity.class,bundle, 1000);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", riseFallProducts.get(position));
                        UIHelper.jumpForResult(_activity, BuyDownsActivity.class,bundle, 1000);
                    }
                }
            });
            return convertView;
        }

        /**
         * The BindView ids here must match the ids the generated binding class looks up.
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

            public ViewHolder(View view) {
                // This fills the four fields through the generated binding. A missing view fails
                // here instead of leaving a field null.
                ButterKnife.bind(this, view);
            }
        }
    }
}
