/*
 * Shows a gold product's details and a two-tab panel, with details on one tab and purchase records
 * on the other, and starts the purchase flow. onCreate binds views and reads the launch extras. It
 * then either requests the product by id, with onApiSuccess storing the returned product and
 * binding it, or binds the product passed in the intent at once. bindProductInfo creates both tab
 * fragments and fills the price, rate, term and rise texts. The tab handler and switchFragment
 * swap fragments and track the visible one in mFragment, and the buy button leads to login, card
 * binding or the confirm screen.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.socks.library.KLog;

import java.text.DecimalFormat;

public class HandsPrivateGoldActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleView;
    private String type;
    private String productId;
    /**
     * Entry tag forwarded to the confirm screen; it defaults to "app" when the launch bundle lacks
     * it.
     */
    private String flowEntrance;
    /**
     * 当前显示的fragment
     */
    public Fragment mFragment;
    private View viewOne;
    private View viewTwo;
    /**
     * Set from the intent extra in onCreate and replaced by the API result when opened by id;
     * bindProductInfo and the buy button both read it, so it must be set before either runs.
     */
    private FinancialProductDto product;
    @BindView(R.id.now_buy)
    TextView now_buy_tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.new_price_tv)
    TextView new_price_tv;//商品价格
    @BindView(R.id.new_prices_tv)
    TextView new_prices_tv;//底下红色的价格
    @BindView(R.id.new_day_tv)
    TextView new_day_tv;//投资时长
    @BindView(R.id.annu_tv)
    TextView annu_tv;//年化利率
    @BindView(R.id.currentYearPriceRisePercent_tv)
    TextView currentYearPriceRisePercent_tv;//近一年涨跌百分比
    private ProductDetailFragment productDetailFragment;
    private BuyRecordFragment buyRecordFragment;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private void loadProductDetail() {
        ac.api.productDetail(this, productId);
    }

    /**
     * Index 0 highlights the first tab and its underline, 1 the second, and 2 gives both labels
     * one colour on white without touching the underlines; any other value changes nothing.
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

    private void bindProductInfo() {
        productDetailFragment = new ProductDetailFragment();
        buyRecordFragment = new BuyRecordFragment();
        // The bundle is attached before the "id" key is put, and the key still reaches the
        // fragment because the same Bundle object is held as its arguments.
        Bundle bundle =new Bundle();
        buyRecordFragment.setArguments(bundle);
        bundle.putString("id",product.getId());
        // A fresh placeholder as the current fragment makes the first switchFragment see a
        // different target, so the detail fragment gets added.
        mFragment = new Fragment();
        switchFragment(mFragment, productDetailFragment);
        tv1.setTextColor(getResources().getColor(R.color.c_FD8F07));
        tv2.setTextColor(getResources().getColor(R.color.c_5D5E72));
        productDetailFragment.setDatas(product.getPropertyDtoList());
        new_price_tv.setText(product.getPrice()+"");
        new_prices_tv.setText(product.getPrice()+"元/克");
        annu_tv.setText(product.getAnnualRate()+"%");
        new_day_tv.setText(product.getTerm()+"天");
        // Both strings must parse as numbers, otherwise Double.parseDouble throws before any rise
        // text is set.
        double  rise=Double.parseDouble(product.getCurrentYearPriceRisePercent());
        double annual=Double.parseDouble(product.getAnnualRate());
        // The default pattern prints the sum with at most three fraction digits; for example, a
        // rise of "12.5" and a rate of "4" give 16.5, shown as "16.5".
        DecimalFormat df = new DecimalFormat();
        currentYearPriceRisePercent_tv.setText("*近一年金价已长涨"+product.getCurrentYearPriceRisePercent()+"%，相当于年化收益"+df.format(rise+annual)+"%");
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.now_buy})
    public void clickListener(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                selectTab(0);
                switchFragment(mFragment, productDetailFragment);
                break;
            case R.id.tv2:
                selectTab(1);
                switchFragment(mFragment, buyRecordFragment);
                break;
            case R.id.now_buy:
                // When ac.isAccess() is false the login screen opens. Otherwise a bankcardBind
                // property of "0" sends the user to card binding and closes this screen with
                // RESULT_OK, and any other value passes the product and entry tag to the confirm
                // screen.
                if (!ac.isAccess()) {
                    UIHelper.jump(_activity, LoginRegisterActivity.class);
                } else {
                    KLog.a("是否绑卡=" + ac.getProperty("bankcardBind"));
                    if (ac.getProperty("bankcardBind").equals("0")) {
                        UIHelper.jump(_activity, MyBankCardActivity.class);
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("product", product);
                    bundle.putString("flowEntrance", flowEntrance);
                    UIHelper.jump(_activity, HandsPrivateGoldConfirmActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        // A failed lookup goes to the error handler and the screen closes, since there is no
        // product to show.
        if (result.isOK()) {
            product = ((ProductDetailBean) result).getData();
            bindProductInfo();
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hands_privategold);
        ButterKnife.bind(this);
        backButton = (ImageView) findViewById(R.id.back_tv);
        titleView = (TextView) findViewById(R.id.title_tv);
        viewOne = (View) findViewById(R.id.view_one);
        viewTwo = (View) findViewById(R.id.view_two);
        type = _Bundle.getString("type");
        productId = _Bundle.getString("id");
        flowEntrance = _Bundle.getString("flowEntrance", "app");
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");
        titleView.setText("新手特权金");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scrollView.smoothScrollTo(0, 20);
        // With type "id" the product is fetched by productId; any other type binds the intent's
        // product at once, so that extra must then be present.
        if ("id".equals(type)) {
            loadProductDetail();
        } else {
            bindProductInfo();
        }
    }

    /**
     * Hides from and shows to in one transaction, adding to into fl_content the first time and
     * only showing it afterwards. mFragment is updated first, so passing the current fragment does
     * nothing: tapping the second tab twice adds buyRecordFragment once, then skips.
     * commitAllowingStateLoss lets the switch run even after the activity state is saved.
     */
    public void switchFragment(Fragment from, Fragment to) {
        FragmentTransaction transaction = fm.beginTransaction();
        if (this.mFragment != to) {
            this.mFragment = to;
            // 先判断是否被add过
            if(to.isAdded()){
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }else{
                transaction.hide(from).add(R.id.fl_content,to).commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            }
        }
    }

}
