/*
 * Shows a purchase-success summary from values passed in _Bundle, and refreshes stored account
 * data on the side. onCreate fills the fields, then starts two requests.
 * UserInfoPersener.getUserInfo answers in getDataResult, and ac.api.accountOverview answers in
 * onApiSuccess under the tag "accountOverview". Both handlers store account fields as properties.
 * The top-bar right button and the next button each start MainActivityNew and then, 500 ms later,
 * post a MainEvent on EventBus: 4 from the top bar, 2 from the next button.
 */
package com.zenmeto.egold.ui.buygold;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.AppConfig;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.MainEvent;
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

public class BuyGoldSuccessActivity extends BaseActivity implements UserInfoView {
    @BindView(R.id.weight)
    TextView weight_tv;
    @BindView(R.id.time_price_tv)
    TextView time_price_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.read_tv)
    TextView read_tv;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    /**
     * daoDateTv, payMoneyTv, nextButton and topBar are looked up by findViewById in onCreate
     * rather than bound by annotation.
     */
    private TextView daoDateTv;
    private TextView payMoneyTv;
    @BindView(R.id.dao_date_layout)
    LinearLayout mDaoDateLayout;
    private Button nextButton;
    private TopBarView topBar;
    private UserInfoPersener userInfoPersener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buygold_success);
        StatusBarUtil.darkMode(_activity);
        ButterKnife.bind(this);
        topBar = (TopBarView) findViewById(R.id.topbar);
        payMoneyTv = (TextView) findViewById(R.id.pay_money_tv);
        daoDateTv = (TextView) findViewById(R.id.dao_date_tv);
        nextButton = (Button) findViewById(R.id.next);
        userInfoPersener = new UserInfoPersener(this);
        userInfoPersener.getUserInfo();
        // Keys must match the sender's exactly, including "wegiht"; a missing key yields null.
        String weight = _Bundle.getString("wegiht");
        String name = _Bundle.getString("name");
        String money = _Bundle.getString("money");
        String redmoney = _Bundle.getString("redmoney");
        String coupon = _Bundle.getString("coupon");
        String date = _Bundle.getString("date");
        String timePrice = _Bundle.getString("timeprice");
        String payMoney = _Bundle.getString("pay_money_tv");
        String daoDate = _Bundle.getString("dao_date_tv");
        // A null value is concatenated as text, so a missing weight shows "null" rather than an
        // empty field.
        weight_tv.setText("" + weight);
        time_price_tv.setText("" + timePrice + "元/克");
        money_tv.setText(money + " 元");
        read_tv.setText(redmoney + " 元");
        // The coupon value is shown as a percentage: "5" becomes "5%".
        coupon_tv.setText(coupon + "%");
        date_tv.setText(date);
        payMoneyTv.setText(payMoney);
        // TextUtils.isEmpty treats both null and "" as empty, so the row with dao_date_layout is
        // shown only when a non-empty value was passed.
        if (!TextUtils.isEmpty(daoDate)){
            daoDateTv.setText(daoDate);
            mDaoDateLayout.setVisibility(View.VISIBLE);
        }else {
            mDaoDateLayout.setVisibility(View.GONE);
        }
        // The title comes from the bundle's "name", and the left button finishes this activity.
        topBar.recovery()
                .setTitle(name)
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity))
                .setRightImageButton(R.mipmap.tab_mine_normal, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(BuyGoldSuccessActivity.this, MainActivityNew.class));
                        // MainEvent(4) is posted 500 ms after startActivity, through the top bar's
                        // message queue; this activity itself is not finished.
                        topBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new MainEvent(4));
                            }
                        }, 500);
                    }
                });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BuyGoldSuccessActivity.this, MainActivityNew.class));
                // The same delayed-post pattern as the top bar, but it sends MainEvent(2).
                nextButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MainEvent(2));
                    }
                }, 500);
            }
        });
        loadAccountOverview();

    }
    /**
     * Formats with exactly two decimals, rounding half up and without grouping: 0.126 gives
     * "0.13", and 1234.5 gives "1234.50".
     */
    private String formatAmount(double amount) {
        DecimalFormat format = new DecimalFormat("0.00");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }
    private void loadAccountOverview(){
        ac.api.accountOverview(this);
    }

    @Override
    public void getDataResult(Boolean isSuccess, UserInfoBean bean) {
        // On failure nothing is written, so earlier stored values stay as they were.
        if (isSuccess){
            AppConfig.getAppConfig(this).setProperty("currentGoldBalanceFall",bean.getCurrentGoldBalanceFall());
            AppConfig.getAppConfig(this).setProperty("currentGoldBalanceRise",bean.getCurrentGoldBalanceRise());
            AppConfig.getAppConfig(this).setProperty("currentGoldBalance", bean.getCurrentGoldBalance());
            AppConfig.getAppConfig(this).setProperty("bankcardBind", bean.getBankcardBind());
            // The cash balance is stored as a two-decimal string under "enableBalance", the same
            // key that onApiSuccess also writes.
            String cashBalance = "" + formatAmount(bean.getCashBalance());
            AppConfig.getAppConfig(this).setProperty("enableBalance", cashBalance);
        }
    }

    @Override
    public void getHandlingOrder(Boolean isSuccess, HandingOrderBean bean) {

    }
    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        // Both conditions must hold; results with any other tag pass through the base handler
        // only.
        if (result.isOK() && "accountOverview".equals(tag)){
            AccountOverviewBean bean =(AccountOverviewBean)result;
            ac.setProperty("totalAssets",bean.getData().getTotalAssets());
            ac.setProperty("yesterdayProfit",bean.getData().getYesterdayProfit());
            ac.setProperty("totalProfit",bean.getData().getTotalProfit());
            ac.setProperty("goldBalance",bean.getData().getGoldBalance());
            // This key ends with a space, so any reader must use "goldBalanceAmount " exactly.
            ac.setProperty("goldBalanceAmount ",bean.getData().getGoldBalanceAmount());
            ac.setProperty("enableBalance",bean.getData().getEnableBalance());
            ac.setProperty("bankcardBind",bean.getData().getBankcardBind());
            ac.setProperty("currentGoldBalance",bean.getData().getCurrentGoldBalance());
            ac.setProperty("investBalance",bean.getData().getInvestBalance());
            ac.setProperty("termGoldBalance",bean.getData().getTermGoldBalance());
            ac.setProperty("currentGoldBalanceRise",bean.getData().getCurrentGoldBalanceRise());
            ac.setProperty("currentGoldBalanceFall",bean.getData().getCurrentGoldBalanceFall());
            // When the stored bankcardBind is "0", the stored bankCard is reset to an empty
            // string.
            if (ac.getProperty("bankcardBind").equals("0")){
                ac.setProperty("bankCard","");
            }
        }
    }
}
