/*
 * Shows one stable-income product taken from the intent extra "product". It builds the same detail
 * and purchase-record tabs as RegularGoldActivity, but with its own layout, title rule and an
 * extra maximum-rate line. onCreate fills the header, then bindProductData creates both fragments,
 * shows the detail one and fills the figures. clickListener routes buy and income taps through the
 * login and card-binding checks, and tab taps through selectTab and switchFragment. Both tab
 * methods share mFragment as the record of the visible fragment.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.socks.library.KLog;

import java.text.DecimalFormat;

public class StableGoldActivity extends BaseActivity {
    @BindView(R.id.now_buy)  TextView now_buy_tv;     // 立即购买按钮
    @BindView(R.id.income_tv)     TextView income_tv;        // 查看收益tv
    private ImageView backTv;//返回图标
    private TextView titleTv;//标题
    @BindView(R.id.tv1)  TextView  tv1;           // 产品详情
    @BindView(R.id.tv2)  TextView  tv2;           // 购买记录
    private View viewOne;
    private View viewTwo;
    @BindView(R.id.time_price_tv)   TextView time_price_tv;    // 起购金额
    @BindView(R.id.term_day_tv)     TextView term_day_tv;       // 期限
    @BindView(R.id.annu_tv)         TextView annu_tv;           // 年化收益
    @BindView(R.id.currentYearPriceRisePercent_tv)  TextView  currentYearPriceRisePercent_tv;  //  近一年金价已长涨x%，相当于年化收益x%
    @BindView(R.id.scrollView)      ScrollView  scrollView;     // 滚动view
    /**
     * Tracks the visible tab fragment; switchFragment compares with it and overwrites it, so it
     * must always name the last fragment shown.
     */
    public Fragment mFragment;   // 产品详情/购买记录 当前页面
    private FinancialProductDto product;
    /**
     * Defaults to "app" when absent from the extras and is forwarded unchanged to the confirm
     * screen on purchase.
     */
    private String flowEntrance;
    private ProductDetailFragment productDetailFragment;
    private BuyRecordFragment buyRecordFragment;
    @BindView(R.id.tv_max_rate) TextView tvMaxRate;//最高达年化

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stable_gold);
        ButterKnife.bind(this);
        backTv = (ImageView) findViewById(R.id.back_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        flowEntrance = _Bundle.getString("flowEntrance","app");
        // The product is required because its getters run at once, so a missing extra stops
        // onCreate. An empty product name falls back to the term, for example a term of 90 gives
        // "稳盈金90天".
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");
        String productName = product.getProductName();
        if (TextUtils.isEmpty(productName)) {
           productName = "稳盈金"+product.getTerm()+"天";
        }
        // A maximum rate that already contains "%" is shown verbatim. Otherwise it is passed
        // through getPercent and wrapped as "最高达年化…%". When the rate is empty, tvMaxRate keeps
        // whatever text the layout gives it.
        String annualRateMax = product.getAnnualRateMax();
        if (!TextUtils.isEmpty(annualRateMax)) {
          if (!annualRateMax.contains("%")) {
            annualRateMax = "最高达年化"+Utils.getPercent(annualRateMax)+"%";
          }
          tvMaxRate.setText(annualRateMax);
        }
        titleTv.setText(productName);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the scroll content 20 pixels from the top.
        scrollView.smoothScrollTo(0,20);
        bindProductData();
    }

    /**
     *  绑定产品相关数据
     */
    private void bindProductData() {
        productDetailFragment = new ProductDetailFragment();

        buyRecordFragment = new BuyRecordFragment();
        // The record fragment gets an "id" argument only for a non-empty product id; otherwise it
        // has no arguments.
        if(!TextUtils.isEmpty(product.getId())){
            buyRecordFragment.setArguments(new Bundle());
            buyRecordFragment.getArguments().putString("id",product.getId());
        }
        // A new Fragment can never equal productDetailFragment, so this first switch always takes
        // the add branch and puts the detail page into fl_content.
        mFragment = new Fragment();
        switchFragment(mFragment, productDetailFragment);
        tv1.setTextColor(getResources().getColor(R.color.c_FD8F07));
        tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
        productDetailFragment.setDatas(product.getPropertyDtoList());
        annu_tv.setText(Utils.getPercent(product.getAnnualRate()));
        time_price_tv.setText(product.getMinAmount() + "元起购");
        term_day_tv.setText(product.getTerm() + "天");
        /**
         * 近一年金价已长涨x%，相当于年化收益x%
         * x%+年化收益率
         */
        double jinJia = Double.valueOf(product.getCurrentYearPriceRisePercent());
        double nainHuaShouyi = Double.valueOf(product.getAnnualRate());
        // Each string must be numeric, or Double.valueOf throws. The sum is formatted with the
        // default locale pattern, which rounds to at most three decimals and drops trailing zeros.
        // For example, "6.10" and "5.00" give "11.1", while the rise itself is printed as the raw
        // string "6.10".
        DecimalFormat decimalFormat = new DecimalFormat();
        currentYearPriceRisePercent_tv.setText("*近一年金价已长涨" + product.getCurrentYearPriceRisePercent() + "%，相当于年化收益" +
          decimalFormat.format(jinJia + nainHuaShouyi) + "%");
    }

    /**
     * Handles all four clickable views. Buy and income both send a user for whom isAccess() is
     * false to login/register, and a user whose bankcardBind property is "0" to the bank-card
     * screen. Only past both checks does the product go forward. The buy path also adds fromType
     * "3" and the entry point.
     */
    @OnClick({R.id.now_buy, R.id.income_tv, R.id.tv1, R.id.tv2})
    public void clickListener(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.now_buy:
                //购买
                if (!ac.isAccess()) {
                    UIHelper.jump(_activity, LoginRegisterActivity.class);
                } else {
                    KLog.a("是否绑卡=" + ac.getProperty("bankcardBind"));
                    if (ac.getProperty("bankcardBind").equals("0")) {
                        // 去绑卡
                        UIHelper.jump(_activity, MyBankCardActivity.class);
                        // Only the buy path reports RESULT_OK and closes this screen after
                        // redirecting to card binding; the income path stays open.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 买金
                        bundle.putSerializable("product", product);
                        bundle.putString("fromType", "3");   // 稳盈金
                        bundle.putString("flowEntrance",flowEntrance);
                        UIHelper.jump(_activity, CurrentGoldConfirmActivity.class, bundle);
                    }
                }
                break;
            case R.id.income_tv:
                // 查看收益
                if (!ac.isAccess()) {
                    UIHelper.jump(_activity, LoginRegisterActivity.class);
                } else {
                    KLog.a("是否绑卡=" + ac.getProperty("bankcardBind"));
                    if (ac.getProperty("bankcardBind").equals("0")) {
                        // 去绑卡
                        UIHelper.jump(_activity, MyBankCardActivity.class);
                    } else {
                        bundle.putSerializable("product", product);
                        UIHelper.jump(_activity, CurrentIncomeActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv1:
                selectTab(0);
                switchFragment(mFragment, productDetailFragment);
                break;
            case R.id.tv2:
                selectTab(1);
                switchFragment(mFragment, buyRecordFragment);
                break;
        }
    }


    /**
     * Index 0 highlights the detail tab and its underline, and 1 the record tab. Index 2 gives
     * both labels one colour on white, and other values leave the tabs unchanged.
     */
    private void selectTab(int index) {
        if (index == 0) {
            tv1.setTextColor(getResources().getColor(R.color.c_FD8F07));
            tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
            viewOne.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
            viewTwo.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));
        } else if (index == 1) {
            tv2.setTextColor(getResources().getColor(R.color.c_FD8F07));
            tv1.setTextColor(getResources().getColor(R.color.c_5D5E72));
            viewTwo.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
            viewOne.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));
        } else if (index == 2) {
            tv2.setTextColor(getResources().getColor(R.color.cl33));
            tv2.setBackgroundResource(R.color.white);
            tv1.setTextColor(getResources().getColor(R.color.cl33));
            tv1.setBackgroundResource(R.color.white);
        }
    }
    /**
     * Skips the transaction when to is already current. Otherwise mFragment is updated first and
     * from is hidden. Then to is added to fl_content on its first showing, or merely shown
     * afterwards, so repeated tab taps reuse the same fragment instances.
     */
    public void switchFragment(Fragment from, Fragment to) {
        FragmentTransaction transaction = fm.beginTransaction();
        if (mFragment != to) {
            mFragment = to;
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fl_content, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

}
