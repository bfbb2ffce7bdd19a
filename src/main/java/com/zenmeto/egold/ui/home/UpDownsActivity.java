/*
 * Shows a financial product's rate range, term, amounts and prices, with two tabs that swap
 * between a detail fragment and a purchase record fragment. onCreate takes the product from the
 * intent and either binds it at once or, when type is id, requests the detail and binds the
 * server's copy in onApiSuccess. bindProductData builds both fragments and fills the text views,
 * while mFragment tracks which fragment switchFragment last showed. The buy button leads to login,
 * bank card binding or order confirmation depending on account state.
 */
package com.zenmeto.egold.ui.home;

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
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.v133.MyBankCardActivity;

public class UpDownsActivity extends BaseActivity {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.annu_tv)
    TextView annu_tv;
    @BindView(R.id.bili_tv)
    TextView bili_tv;
    @BindView(R.id.buy_stop_time_tv)
    TextView buy_stop_time_tv;
    @BindView(R.id.ud_day_tv)
    TextView ud_day_tv;
    @BindView(R.id.day_desc_tv)
    TextView day_desc_tv;
    @BindView(R.id.count_price_tv)
    TextView count_price_tv;
    @BindView(R.id.term_price_tv)
    TextView term_price_tv;
    @BindView(R.id.qidou_tv)
    TextView qidou_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.stop_time_tv)
    TextView stop_time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.sp_time_tv)
    TextView sp_time_tv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.now_buy)
    TextView now_buy;


    private ImageView backView;
    private TextView titleView;
    //视图
    private View viewOne;
    /**
     * viewOne and viewTwo are the indicator views that updateTabs recolours together with tv1 and
     * tv2.
     */
    private View viewTwo;

    /**
     * Holds the fragment currently shown in fl_content; switchFragment compares against it and
     * updates it before committing.
     */
    public Fragment mFragment;
    private ProductDetailFragment productDetailFragment;
    private BuyRecordFragment buyRecordFragment;

    private String id;
    private String type;
    private FinancialProductDto product;
    /**
     * Passed on to the order confirmation screen, and defaults to app when the launching bundle
     * has none.
     */
    private String flowEntrance;

    private void loadProductDetail() {
        // The response comes back through onApiSuccess or onApiFailure below.
        ac.api.productDetail(this, id);
    }

    /**
     * Index 0 makes tv1 orange and colours viewOne, and 1 does the same for tv2 and viewTwo. Index
     * 2 gives both labels the cl33 colour on white and leaves the indicators alone, and any other
     * index changes nothing.
     */
    private void updateTabs(int tabIndex) {
        if (tabIndex == 0) {
            tv1.setTextColor(0xFFFF991C);
            tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
            viewOne.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
            viewTwo.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));
        } else if (tabIndex == 1) {
            tv2.setTextColor(0xFFFF991C);
            tv1.setTextColor(getResources().getColor(R.color.c_5D5E72));
            viewTwo.setBackgroundColor(getResources().getColor(R.color.c_FD8F07));
            viewOne.setBackgroundColor(getResources().getColor(R.color.c_f7f8fa));
        } else if (tabIndex == 2) {
            tv2.setTextColor(getResources().getColor(R.color.cl33));
            tv2.setBackgroundResource(R.color.white);
            tv1.setTextColor(getResources().getColor(R.color.cl33));
            tv1.setBackgroundResource(R.color.white);
        }
    }

    private void bindProductData() {

        productDetailFragment = new ProductDetailFragment();
        buyRecordFragment = new BuyRecordFragment();
        // The record fragment gets the product id as its id argument only when that id is
        // non-empty; otherwise it has no arguments.
        if (!TextUtils.isEmpty(product.getId())){
            buyRecordFragment.setArguments(new Bundle());
            buyRecordFragment.getArguments().putString("id",product.getId());
        }

        // This placeholder is never added, so the switch below sees a different fragment and adds
        // productDetailFragment to fl_content.
        mFragment = new Fragment();
        switchFragment(mFragment, productDetailFragment);
        // Set directly because updateTabs is not called here; this matches the tab 0 text colours
        // but leaves viewOne and viewTwo as they were.
        tv1.setTextColor(0xFFFF991C);
        tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
        productDetailFragment.setDatas(product.getPropertyDtoList());
        // Builds a range from the minimum and maximum annual rates; for example, percentages 4 and
        // 6 give 4%～6%.
        String rate = Utils.getPercent(product.getAnnualRate()) + "%～"+ Utils.getPercent(product.getAnnualRateMax())+ "%";
        annu_tv.setText(rate);
        bili_tv.setText(product.getHadInvestPercent());
        buy_stop_time_tv.setText("购买截止时间" + Utils.getFormattedTime(product.getDeadLineDate()));
        ud_day_tv.setText(product.getTerm() + "天");
        count_price_tv.setText(product.getAimAmount() + "元");
        term_price_tv.setText(product.getMinAmount() + "元");
        // An empty deadline price or close price shows the 待更新 text instead.
        if (TextUtils.isEmpty(product.getDeadlinePriceStr())) {
            price_tv.setText("待更新");
        } else {
            price_tv.setText(product.getDeadlinePriceStr());
        }
        stop_time_tv.setText(Utils.getFormattedTime(product.getDeadLineDate()) + "\n申购截止价");
        if (TextUtils.isEmpty(product.getClosePriceStr())) {
            status_tv.setText("待更新");
        } else {
            status_tv.setText(product.getClosePriceStr());
        }
        sp_time_tv.setText("到期收盘价");

    }

    @OnClick(R.id.now_buy)
    public void buyClick() {
        // There are three outcomes. Without login it opens the login screen. When bankcardBind
        // equals 0 it opens the bank card screen and closes this one with RESULT_OK. Otherwise the
        // product and flowEntrance go to order confirmation.
        if (!ac.isAccess()) {
            UIHelper.jump(_activity, LoginRegisterActivity.class);
        } else {

            if (ac.getProperty("bankcardBind").equals("0")) {
                UIHelper.jump(_activity, MyBankCardActivity.class);
                setResult(RESULT_OK);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("product", product);
                bundle.putString("flowEntrance", flowEntrance);
                UIHelper.jump(_activity, UpDownsConfirmOrderActivity.class, bundle);
            }
        }
    }

    @OnClick({R.id.tv1, R.id.tv2})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                updateTabs(0);
                switchFragment(mFragment, productDetailFragment);
                break;
            case R.id.tv2:
                updateTabs(1);
                switchFragment(mFragment, buyRecordFragment);
                break;
        }
    }

    @Override
    public void onApiFailure(Throwable error, int errorNo, String strMsg, String tag) {
        super.onApiFailure(error, errorNo, strMsg, tag);
        hideWaitDialog();
        finish();
    }

    @Override
    public void onApiSuccess(Result response, String tag) {
        super.onApiSuccess(response, tag);
        hideWaitDialog();
        if (response.isOK()) {
            // The cast relies on productDetail being the only request this activity makes, since
            // the tag is not checked.
            ProductDetailBean bean = (ProductDetailBean) response;
            product = bean.getData();
            bindProductData();
        } else {
            // A non-OK response goes to the app-wide error handler and the screen closes.
            ac.handleErrorCode(_activity, response.code, response.msg);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updown);
        ButterKnife.bind(this);

        backView = (ImageView) findViewById(R.id.back_tv);
        titleView = (TextView) findViewById(R.id.title_tv);

        type = _Bundle.getString("type");
        id = _Bundle.getString("id");
        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flowEntrance = _Bundle.getString("flowEntrance", "app");
        // The intent's product is read on every path, including the id path, because its name sets
        // the title before any detail arrives.
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");
        String name = product.getProductName();
        if (TextUtils.isEmpty(name)) {
            name = "黄金看涨";
        }
        titleView.setText(name);
        // When type is id, the fields are filled only after productDetail returns; any other type,
        // null included, binds the intent product at once.
        if ("id".equals(type)) {
            loadProductDetail();
        } else {
            bindProductData();
        }
    }


    /**
     * 切换Fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Does nothing when to is already current. Otherwise mFragment is updated first, then from
        // is hidden and to is shown if it is already added, or added to fl_content if not.
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        FragmentTransaction transaction = fm.beginTransaction();
        if (mFragment != to) {
            mFragment = to;
            if (to.isAdded()) {
                // 先隐藏当前Fragment，再显示下一个
                transaction.hide(from).show(to).commitAllowingStateLoss();
            } else {
                // 隐藏当前Fragment，添加下一个
                transaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
            }
        }
    }


}
