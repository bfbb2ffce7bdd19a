/*
 * Shows the result of a gold purchase. onCreate reads the order number from the "ordersn" extra
 * and fetches the order detail on a background thread. The values are then posted to the views
 * through a main-thread Handler, and rows whose text is empty are hidden. In parallel, a
 * UserInfoPersener request refreshes the user's figures, and both its callback and onApiSuccess
 * copy account values into the app's cached properties. The next button opens the main screen and
 * then sends it an event over EventBus.
 */
package com.zenmeto.egold.v133;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.AppConfig;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.bean.RongbaoOrderBean;
import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;
import com.zenmeto.egold.persenter.UserInfoPersener;
import com.zenmeto.egold.persenter.view.UserInfoView;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class BuyGoldSuccessfullyActivity extends BaseActivity implements UserInfoView {



    @BindView(R.id.successfully_weight)
    TextView weight_tv;

    @BindView(R.id.successfully_time_price_tv)
    TextView time_price_tv;

    @BindView(R.id.successfully_money_tv)
    TextView money_tv;

    @BindView(R.id.successfully_lucky_money_tv)
    TextView lucky_money_tv;

    @BindView(R.id.successfully_coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.successfully_acc_date_tv)
    TextView acc_date_tv;

    @BindView(R.id.bug_gram_weight_layout)
    LinearLayout mBugGramWeightLayout;

    @BindView(R.id.order_gold_price_layout)
    LinearLayout mOrderGoldPriceLayout;

    @BindView(R.id.order_gold_amount_layout)
    LinearLayout mOrderGoldAmountLayout;

    @BindView(R.id.pay_amount_layout)
    LinearLayout mPayAmountLayout;

    @BindView(R.id.lucky_money_layout)
    LinearLayout mLuckyMoneyLayout;

    @BindView(R.id.acc_interest_date_layout)
    LinearLayout mAccInterestDateLayout;

    @BindView(R.id.end_date_layout)
    LinearLayout mEndDateLayout;

    /**
     * These four views are looked up with findViewById in onCreate rather than bound by
     * ButterKnife.
     */
    private TextView payMoneyTv;
    private TextView daoDateTv;
    private Button nextButton;
    private TopBarView topBar;

    private UserInfoPersener userInfoPersener;

    /**
     * Gives two decimals, rounding half up: 7 gives "7.00" and 3.456 gives "3.46". It is used to
     * cache the cash balance as text.
     */
    private String formatPrice(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(money);
    }

    /**
     * Written by the background thread in loadOrderDetail. The posted UI work reads the captured
     * data object, not this field.
     */
    private RongbaoOrderBean rongbaoOrder;
    private String orderSn;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on the UI thread, where views may be touched.
     */
    private Handler handler = new Handler();

    /**
     * Loads the detail for the order number taken from the intent. Nothing happens when that
     * number is null or empty.
     */
    private void loadOrder() {
        loadOrderDetail(orderSn);
    }


    /**
     * Runs the synchronous getRongbaoOrderDetail call on a new thread and hands the result back
     * through handler. A thrown exception or a null response posts the failure toast. A response
     * whose data is null posts nothing, so the screen keeps its placeholders.
     */
    private void loadOrderDetail(final String orderNo) {
        if (!TextUtils.isEmpty(orderNo)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        rongbaoOrder = ac.api.getRongbaoOrderDetail(orderNo);
                        if (rongbaoOrder != null) {
                            // Captured as final so the posted runnable can still read it after
                            // this thread has finished.
                            final RongbaoOrderBean.RongbaoBean data = rongbaoOrder.getData();
                            if (data != null) {
                                hideWaitDialog();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Values are turned into text with String.valueOf, with no
                                        // rounding or formatting applied.
                                        String weight = String.valueOf(data.getGoldWeight());
                                        String currentGoldPrice = String.valueOf(data.getCurrentGoldPrice());
                                        String totalAmount = String.valueOf(data.getTotalAmount());
                                        String cashCouponAmount = String.valueOf(data.getCashCouponAmount());
                                        String discountCouponRate = String.valueOf(data.getDiscountCouponRate());
                                        String accrualDate = data.getAccrualDate();
                                        String endDate = data.getEndDate();
                                        // The figure shown as paid is built from both the
                                        // should-pay amount and the balance-paid amount.
                                        String shouldPayAmount = String.valueOf(data.getShouldPayAmount() + data.getBalancePayAmount());

                                        // Every row below uses the same rule: a non-empty value
                                        // fills its text view and shows the row, and an empty
                                        // value hides the whole row.
                                        if (!TextUtils.isEmpty(weight)) {
                                            weight_tv.setText(weight);
                                            mBugGramWeightLayout.setVisibility(View.VISIBLE);
                                        }else {
                                            mBugGramWeightLayout.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(currentGoldPrice)) {
                                            time_price_tv.setText(currentGoldPrice + "元/克");
                                            mOrderGoldPriceLayout.setVisibility(View.VISIBLE);
                                        }else {
                                            mOrderGoldPriceLayout.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(totalAmount)) {
                                            money_tv.setText(totalAmount + " 元");
                                            mOrderGoldAmountLayout.setVisibility(View.VISIBLE);
                                        }else {
                                            mOrderGoldAmountLayout.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(cashCouponAmount)) {
                                            lucky_money_tv.setText(cashCouponAmount + " 元");
                                            mLuckyMoneyLayout.setVisibility(View.VISIBLE);
                                        }else {
                                            mLuckyMoneyLayout.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(discountCouponRate)) {
                                            // Appends a percent sign to the rate. Only the text
                                            // changes here; no row visibility is set for it.
                                            coupon_tv.setText(discountCouponRate + "%");
                                        }
                                        if (!TextUtils.isEmpty(accrualDate)) {
                                            acc_date_tv.setText(accrualDate);
                                            mAccInterestDateLayout.setVisibility(View.VISIBLE);
                                        }else {
                                            mAccInterestDateLayout.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(endDate)) {
                                            // The end date goes into daoDateTv, found by id in
                                            // onCreate, while its row is the ButterKnife-bound
                                            // mEndDateLayout.
                                            daoDateTv.setText(endDate);
                                            mEndDateLayout.setVisibility(View.VISIBLE);
                                        }else {
                                            mEndDateLayout.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(shouldPayAmount)) {
                                            // Shown without a currency suffix, unlike the amount
                                            // rows above.
                                            payMoneyTv.setText(shouldPayAmount);
                                        }

                                        // Replaces the fixed title set in onCreate with the
                                        // order's product name.
                                        topBar.recovery()
                                                .setTitle(data.getProductName())
                                                .setTitleColor(R.color.c_58596e)
                                                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
                                    }
                                });
                            }
                        } else {
                            // A network error leaves no body, so nothing was parsed.
                            showLoadFailure();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showLoadFailure();
                    }
                }
            }).start();
        }
    }

    /**
     * Hides the wait dialog and tells the user the details could not be loaded. The screen keeps
     * its layout placeholder values.
     */
    private void showLoadFailure() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                hideWaitDialog();
                Toast.makeText(BuyGoldSuccessfullyActivity.this, "订单详情加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Presenter callback for the getUserInfo request made in onCreate. On success it caches the
     * balances and the card-binding flag, storing the cash balance as two-decimal text, so 1234.5
     * becomes "1234.50". On failure nothing is stored.
     */
    @Override
    public void getDataResult(Boolean result, UserInfoBean data) {
        if (result){
            AppConfig.getAppConfig(this).setProperty("currentGoldBalanceFall",data.getCurrentGoldBalanceFall());
            AppConfig.getAppConfig(this).setProperty("currentGoldBalanceRise",data.getCurrentGoldBalanceRise());
            AppConfig.getAppConfig(this).setProperty("currentGoldBalance",data.getCurrentGoldBalance());
            AppConfig.getAppConfig(this).setProperty("bankcardBind",data.getBankcardBind());
            String s = "" + formatPrice(data.getCashBalance());
            AppConfig.getAppConfig(this).setProperty("enableBalance",s);
        }
    }

    @Override
    public void getHandlingOrder(Boolean result, HandingOrderBean data) {

    }
    /**
     * Results tagged "accountOverview" have each overview figure cached under its own property
     * key. Results with other tags, or that are not OK, get only the base class handling.
     */
    @Override
    public void onApiSuccess(Result entity, String tag) {
        super.onApiSuccess(entity, tag);
        if (entity.isOK() && "accountOverview".equals(tag)){
            AccountOverviewBean bean = (AccountOverviewBean) entity;
            ac.setProperty("totalAssets",bean.getData().getTotalAssets());
            ac.setProperty("yesterdayProfit",bean.getData().getYesterdayProfit());
            ac.setProperty("totalProfit",bean.getData().getTotalProfit());
            ac.setProperty("goldBalance",bean.getData().getGoldBalance());
            ac.setProperty("goldBalanceAmount ",bean.getData().getGoldBalanceAmount());
            ac.setProperty("enableBalance",bean.getData().getEnableBalance());
            ac.setProperty("bankcardBind",bean.getData().getBankcardBind());
            ac.setProperty("currentGoldBalance",bean.getData().getCurrentGoldBalance());
            ac.setProperty("investBalance",bean.getData().getInvestBalance());
            ac.setProperty("termGoldBalance",bean.getData().getTermGoldBalance());
            ac.setProperty("currentGoldBalanceRise",bean.getData().getCurrentGoldBalanceRise());
            ac.setProperty("currentGoldBalanceFall",bean.getData().getCurrentGoldBalanceFall());
            // With no card bound, the cached card text is cleared to an empty string.
            if (ac.getProperty("bankcardBind").equals("0")){//未绑定银行卡
                ac.setProperty("bankCard","");

            }
        }
    }

    /**
     * Order matters here. setContentView must run before ButterKnife.bind and the findViewById
     * calls, and orderSn must be read before loadOrder runs at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_gold_successfully);
        StatusBarUtil.darkMode(_activity);
        ButterKnife.bind(this);
        topBar = (TopBarView) findViewById(R.id.successfully_topbar);
        payMoneyTv = (TextView) findViewById(R.id.successfully_pay_money_tv);
        daoDateTv = (TextView) findViewById(R.id.successfully_dao_date_tv);
        nextButton = (Button) findViewById(R.id.successfully_next);
        userInfoPersener = new UserInfoPersener(this);
        // Starts the user info refresh; its result arrives in getDataResult.
        userInfoPersener.getUserInfo();
        // Null when the intent has no "ordersn" extra, in which case loadOrderDetail does nothing.
        orderSn = getIntent().getStringExtra("ordersn");
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BuyGoldSuccessfullyActivity.this, MainActivityNew.class);
                startActivity(intent);
                // MainEvent(2) is posted 500 ms after startActivity, through the button's view
                // queue, so it goes out after the main screen has had time to start. This activity
                // is not finished here.
                nextButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MainEvent(2));
                    }
                }, 500);
            }
        });

        // Provisional title, replaced by the product name once the order detail arrives.
        topBar.recovery()
                .setTitle("买金成功")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        loadOrder();
    }


}
