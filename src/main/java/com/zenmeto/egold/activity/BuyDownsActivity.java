/*
 * Shows one gold-down product's figures and lets the user buy it. onCreate reads the product
 * passed as an intent extra and either binds it at once or, when the entry type is "id", asks the
 * api for the product by id and binds the returned one in onApiSuccess. bindProductInfo fills the
 * text views and sets up two fragments, product details and purchase records. The tab labels swap
 * these by hiding and showing them in one container through switchFragment, with mFragment
 * tracking the one on screen. The buy button checks login first, then bank-card binding, and only
 * then goes to order confirmation.
 */
package com.zenmeto.egold.activity;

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
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.ProductDetailBean;
import com.zenmeto.egold.ui.buygold.BuyRecordFragment;
import com.zenmeto.egold.ui.buygold.ProductDetailFragment;
import com.zenmeto.egold.ui.home.UpDownsConfirmOrderActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.v133.MyBankCardActivity;

import java.text.DecimalFormat;

/**
 * 看跌购买
 */

public class BuyDownsActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;

    private View tabOneIndicator;
    private View tabTwoIndicator;

    /**
     * Value of the "type" extra; only "id" triggers a reload from the api.
     */
    private String entryType;
    private String productId;
    private FinancialProductDto product;
    /**
     * Entry source forwarded to the confirmation screen; it defaults to "app" when the extra is
     * absent.
     */
    private String flowEntrance;
    private DecimalFormat decimalFormat;

    private ProductDetailFragment productDetailFragment;
    private BuyRecordFragment buyRecordFragment;
    /**
     * Fragment currently shown in the content container; switchFragment compares against it and
     * replaces it.
     */
    public Fragment mFragment;


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.annu_tv)
    TextView annu_tv;//预期年化收益率
    @BindView(R.id.bili_tv)
    TextView bili_tv;//募集规模百分比
    @BindView(R.id.buy_stop_time_tv)
    TextView buy_stop_time_tv;//购买截止时间
    @BindView(R.id.ud_day_tv)
    TextView ud_day_tv;//看跌投资期限
    @BindView(R.id.day_desc_tv)
    TextView day_desc_tv;
    @BindView(R.id.count_price_tv)
    TextView count_price_tv;//募集总金额
    @BindView(R.id.term_price_tv)
    TextView term_price_tv;//起投金额
    @BindView(R.id.qidou_tv)
    TextView qidou_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;//（申购截止）金价
    @BindView(R.id.stop_time_tv)
    TextView stop_time_tv;//申购截止时间
    @BindView(R.id.status_tv)
    TextView status_tv;//到期收盘价
    @BindView(R.id.sp_time_tv)
    TextView sp_time_tv;//到期收盘价标签
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.now_buy)
    TextView now_buy;//立即购买按钮

    private void loadProductDetail() {
        ac.api.productDetail(this, productId);
    }

    /**
     * Recolours the tab labels and indicator bars: index 0 highlights the first tab and 1 the
     * second. Index 2 sets both labels to the same grey on white without touching the indicators,
     * and any other value does nothing.
     */
    private void selectTab(int index){
        if (index == 0) {
            tv1.setTextColor(0xffff991c);
            tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
            tabOneIndicator.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
            tabTwoIndicator.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));
        } else if (index == 1) {
            tv2.setTextColor(0xffff991c);
            tv1.setTextColor(getResources().getColor(R.color.c_5D5E72));
            tabTwoIndicator.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
            tabOneIndicator.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));
        } else if (index == 2) {
            tv2.setTextColor(getResources().getColor(R.color.cl33));
            tv2.setBackgroundResource(R.color.white);
            tv1.setTextColor(getResources().getColor(R.color.cl33));
            tv1.setBackgroundResource(R.color.white);
        }
    }
    private void bindProductInfo() {

        // New fragment instances are made on each call, so a rebind starts the tabs again from the
        // detail view.
        productDetailFragment = new ProductDetailFragment();
        buyRecordFragment = new BuyRecordFragment();
        // The records fragment receives the product id under "id" only when the id is non-empty;
        // otherwise it has no arguments.
        if (!TextUtils.isEmpty(product.getId())) {
            buyRecordFragment.setArguments(new Bundle());
            buyRecordFragment.getArguments().putString("id", product.getId());
        }

        // A fresh placeholder stands as the current fragment, so the first switch has something to
        // hide and always goes on to add the detail fragment.
        mFragment = new Fragment();
        switchFragment(mFragment,productDetailFragment);
        tv1.setTextColor(0xffff991c);
        tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
        productDetailFragment.setDatas(product.getPropertyDtoList());

        //年化收益率
        String annualRate = Utils.getPercent(product.getAnnualRate()) + "%～" + Utils.getPercent(product.getAnnualRateMax()) + "%";
        // Shown as min%～max%, with each rate converted by Utils.getPercent.
        annu_tv.setText(annualRate);
        //募集规模百分比
        bili_tv.setText(product.getHadInvestPercent());
        //购买截止时间
        String buyStopTime = "购买截止时间"+Utils.getFormattedTime(product.getDeadLineDate());
        buy_stop_time_tv.setText(buyStopTime);
        //看跌投资期限
        ud_day_tv.setText(product.getTerm() + "天");
        //募集总金额
        count_price_tv.setText(product.getAimAmount() + "元");
        //起投金额
        term_price_tv.setText(product.getMinAmount() + "元");
        //（申购截止）金价
        if (TextUtils.isEmpty(product.getDeadlinePriceStr())) {
            // An empty price string shows placeholder text instead of a blank label; the close
            // price below works the same way.
            price_tv.setText("待更新");
        } else {
            price_tv.setText(product.getDeadlinePriceStr());
        }
        //申购截止时间
        String timeStr = Utils.getFormattedTime(product.getDeadLineDate())+"\n申购截止价";
        stop_time_tv.setText(timeStr);
        //到期收盘价
        if (TextUtils.isEmpty(product.getClosePriceStr())) {
            status_tv.setText("待更新");
        } else {
            status_tv.setText(product.getClosePriceStr());
        }
        sp_time_tv.setText("到期收盘价");
    }

    @OnClick(R.id.now_buy)
    public void buyClick(){
        // The checks run in order: a user without access goes to login and nothing else happens.
        if (!ac.isAccess()) {
            UIHelper.jump(_activity, LoginRegisterActivity.class);
            return;
        }
        // 判断是否绑定了银行卡
        if (ac.getProperty("bankcardBind").equals("0")) {
            UIHelper.jump(_activity, MyBankCardActivity.class);
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Passes the whole product and the entry source to the confirmation screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        bundle.putString("flowEntrance", flowEntrance);
        UIHelper.jump(_activity, UpDownsConfirmOrderActivity.class, bundle);
    }
    @OnClick({R.id.tv1, R.id.tv2})
    public void clickListener(View view){
        // Each tab click restyles the labels, then shows its fragment; clicking the tab already
        // shown leaves the container unchanged.
        switch (view.getId()) {
            case R.id.tv1:
                selectTab(0);
                switchFragment(mFragment,productDetailFragment);
                break;
            case R.id.tv2:
                selectTab(1);
                switchFragment(mFragment,buyRecordFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onApiFailure(Throwable error, int errorNo, String strMsg, String tag) {
        // A failed product request leaves nothing to show, so the screen closes.
        super.onApiFailure(error, errorNo, strMsg, tag);
        hideWaitDialog();
        finish();
    }

    @Override
    public void onApiSuccess(Result rst, String tag) {
        super.onApiSuccess(rst, tag);
        hideWaitDialog();
        if (rst.isOK()) {
            // The cast holds because productDetail is the only request this activity issues.
            product = ((ProductDetailBean) rst).getData();
            bindProductInfo();
        } else {
            // Non-OK results go to the shared error handling, and then the screen closes.
            ac.handleErrorCode(_activity, rst.code, rst.msg);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_down);
        // Binding must follow setContentView so that the annotated views exist.
        ButterKnife.bind(this);

        backButton = (ImageView) findViewById(R.id.back_tv);
        titleView = (TextView) findViewById(R.id.title_tv);

        entryType = _Bundle.getString("type");
        productId = _Bundle.getString("id");

        tabOneIndicator = findViewById(R.id.view_one);
        tabTwoIndicator = findViewById(R.id.view_two);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyDownsActivity.this.finish();
            }
        });
        flowEntrance = _Bundle.getString("flowEntrance",
                "app");
        // The "product" extra is required on both paths, because its name is read for the title
        // before deciding whether to reload.
        product = (FinancialProductDto) getIntent().getSerializableExtra(
                "product");
        String productName = product.getProductName();
        // An empty product name falls back to a fixed title.
        if (TextUtils.isEmpty(productName)) {
            productName = "黄金看跌";
        }
        titleView.setText(productName);
        if ("id".equals(entryType)) {
            loadProductDetail();
        } else {
            bindProductInfo();
        }
    }
    public void switchFragment(Fragment fromFragment, Fragment toFragment) {
        FragmentTransaction ft = fm.beginTransaction();

        // Switching to the fragment already shown does nothing, and no transaction is committed.
        if (mFragment != toFragment) {
            mFragment = toFragment;
            // A fragment is added the first time it is shown and only shown after that, so each
            // keeps its state while hidden. commitAllowingStateLoss lets the switch run even after
            // state has been saved.
            if (!toFragment.isAdded()) {
                ft.hide(fromFragment).add(R.id.fl_content, toFragment).commitAllowingStateLoss();
            } else {
                ft.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
    }
}
