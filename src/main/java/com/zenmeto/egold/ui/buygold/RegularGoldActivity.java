/*
 * Shows one fixed-term product passed in the launching intent under "product": onCreate reads it,
 * fills the title and summary fields, then bindProductData builds the two tab fragments and shows
 * the detail one. Taps on the buy and income buttons and on the two tabs all arrive at
 * clickListener. That handler routes the user to login, bank-card binding or the next screen, or
 * calls selectTab and switchFragment. The fields mFragment, productDetailFragment and
 * buyRecordFragment are shared state: switchFragment reads and replaces mFragment, so it may only
 * run after bindProductData has created both fragments.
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

public class RegularGoldActivity extends BaseActivity {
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
     * Fragment currently visible in the content area; switchFragment compares against it and
     * overwrites it on every real switch, so it must always name the last fragment shown.
     */
    public Fragment mFragment;   // 产品详情/购买记录 当前页面
    private FinancialProductDto product;
    /**
     * Entry point forwarded to the confirm screen when buying; it defaults to "app" when the
     * launching extras lack it.
     */
    private String flowEntrance;
    private ProductDetailFragment productDetailFragment;
    private BuyRecordFragment buyRecordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_gold);
        ButterKnife.bind(this);
        backTv = (ImageView) findViewById(R.id.back_tv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        flowEntrance = _Bundle.getString("flowEntrance","app");
        // The product must be present, because the next line and bindProductData call its getters
        // directly and a missing extra fails at the first of them. Title example: a term of 30
        // gives "定期金30天".
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");
        titleTv.setText("定期金"+product.getTerm()+"天");
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the page 20 pixels down from the top of the scroll content.
        scrollView.smoothScrollTo(0,20);
        bindProductData();
    }

    /**
     *  绑定产品相关数据
     */
    private void bindProductData() {
        productDetailFragment = new ProductDetailFragment();
        buyRecordFragment = new BuyRecordFragment();
        // The record fragment gets the product id as argument "id" only when the id is non-empty;
        // otherwise the fragment has no arguments at all.
        if(!TextUtils.isEmpty(product.getId())){
            buyRecordFragment.setArguments(new Bundle());
            buyRecordFragment.getArguments().putString("id",product.getId());
        }
        // A fresh Fragment differs from productDetailFragment, so the following switchFragment
        // takes its add branch and puts the detail page into fl_content. The tab colours are then
        // set to match the first tab.
        mFragment = new Fragment();
        switchFragment(mFragment, productDetailFragment);
        tv1.setTextColor(getResources().getColor(R.color.c_FD8F07));
        tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
        productDetailFragment.setDatas(product.getPropertyDtoList());
        annu_tv.setText(Utils.getPercent(product.getAnnualRate()));
        time_price_tv.setText(product.getMinAmount() +"元起购");
        term_day_tv.setText(product.getTerm()+"天");
        /**
         * 近一年金价已长涨x%，相当于年化收益x%
         * x%+年化收益率
         */
        double jinJia = Double.valueOf(product.getCurrentYearPriceRisePercent()) ;
        double nainHuaShouyi = Double.valueOf(product.getAnnualRate()) ;
        // Both strings must parse as numbers, or Double.valueOf throws NumberFormatException. The
        // sum is formatted with the default locale pattern, which rounds to at most three decimals
        // and drops trailing zeros, so a rise of "5.2" plus a rate of "4.5" shows as 9.7.
        DecimalFormat decimalFormat = new DecimalFormat();
        currentYearPriceRisePercent_tv.setText("*近一年金价已长涨"+product.getCurrentYearPriceRisePercent() + "%，相当于年化收益" +
                decimalFormat.format(jinJia+nainHuaShouyi)+"%");
    }

    /**
     * Single handler for all four clickable views. The buy and income branches share the same
     * checks: when isAccess() is false the login/register screen opens, and when the bankcardBind
     * property is "0" the bank-card screen opens. Only past both checks does the product move on.
     * The bundle is created up front but filled only in those last branches.
     */
    @OnClick({R.id.now_buy, R.id.income_tv, R.id.tv1, R.id.tv2})
    public void clickListener(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.now_buy:
                //购买
                if (!ac.isAccess()) {
                    UIHelper.jump(_activity, LoginRegisterActivity.class);
                }else {
                    KLog.a("是否绑卡="+ac.getProperty("bankcardBind"));
                    if (ac.getProperty("bankcardBind").equals("0")) {
                        // 去绑卡
                        UIHelper.jump(_activity, MyBankCardActivity.class);
                        // Only the buy path reports RESULT_OK and closes this screen after sending
                        // the user to bind a card; the income path keeps this screen open.
                        setResult(RESULT_OK);
                        finish();
                    }else {
                        // 买金
                        bundle.putSerializable("product",product);
                        bundle.putString("fromType","2");   // 定期金
                        bundle.putString("flowEntrance",flowEntrance);
                        UIHelper.jump(_activity, CurrentGoldConfirmActivity.class,bundle);
                    }
                }
                break;
            case R.id.income_tv:
                // 查看收益
                if (!ac.isAccess()) {
                    UIHelper.jump(_activity, LoginRegisterActivity.class);
                }else {
                    KLog.a("是否绑卡="+ac.getProperty("bankcardBind"));
                    if (ac.getProperty("bankcardBind").equals("0")) {
                        // 去绑卡
                        UIHelper.jump(_activity, MyBankCardActivity.class);
                    }else {
                        bundle.putSerializable("product",product);
                        UIHelper.jump(_activity, CurrentIncomeActivity.class,bundle);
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
     * Recolours the two tab labels and underline views. Index 0 highlights the detail tab and 1
     * the record tab. Index 2 sets both labels to one colour on white backgrounds, and any other
     * value changes nothing.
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
     * Does nothing when to is already current. Otherwise it records to as current before
     * committing and hides from. It then adds to into fl_content on its first appearance, or just
     * shows it afterwards, so each fragment is added at most once and later switches reuse the
     * same instance.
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
