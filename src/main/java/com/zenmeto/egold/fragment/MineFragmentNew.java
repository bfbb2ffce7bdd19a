/*
 * Shows the signed-in user's account summary (gold value, yesterday's and total income, cash
 * balance, gold weight and an in-progress order) and routes taps to the matching account screens.
 * On resume and on pull-to-refresh, when a token is stored, it asks UserInfoPersener for user info
 * and, 500 ms later, requests accountOverview. Results come back through the UserInfoView
 * callbacks and onApiSuccess: the four amounts are cached in fields, and several values are
 * written to app properties for other screens. The cached amounts let the eye toggle switch
 * between real and masked text without a new request, and a wave animation runs only while the
 * fragment is resumed.
 */
package com.zenmeto.egold.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.AppConfig;
import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.AccountDetailActivityNew;
import com.zenmeto.egold.activity.GoldAssetActivity;
import com.zenmeto.egold.activity.MyOrderListActivity;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;
import com.zenmeto.egold.persenter.UserInfoPersener;
import com.zenmeto.egold.persenter.view.UserInfoView;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.person.CouponActivity;
import com.zenmeto.egold.ui.person.EarningIncomeActivity;
import com.zenmeto.egold.ui.person.ExistGoldActivity;
import com.zenmeto.egold.ui.person.MyAccountActivity;
import com.zenmeto.egold.ui.person.MyInviteActivity;
import com.zenmeto.egold.ui.person.ReaActivity;
import com.zenmeto.egold.ui.person.SellGoldActivity;
import com.zenmeto.egold.ui.person.WithdrawalGoldActivity;
import com.zenmeto.egold.ui.person.WithdrawalsActivity;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.ReChargeActivity;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.zenmeto.egold.view.WaveHelper;
import com.gelitenight.waveview.library.WaveView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class MineFragmentNew extends BaseFragment implements View.OnClickListener, UserInfoView {

    /**
     * Created in onViewCreated, which runs before onPause and onResume, so those two can use it
     * without a null check.
     */
    private WaveHelper waveHelper;
    /**
     * Built at the end of onCreateView; the refresh and resume paths check it for null before
     * asking for user info.
     */
    private UserInfoPersener userInfoPersener;

    private CoolRefreshView coolRefreshView;
    private RelativeLayout titleLayout;
    private LinearLayout yesterdayIncomeLayout;
    private LinearLayout allIncomeLayout;
    private ImageView mineIv;
    private ImageView hideSeeIv;
    private TextView titleTv;
    private TextView allMoneyTv;

    private TextView yesterdayIncomeTv;
    private TextView allIncomeTv;
    private TextView balanceTv;
    private TextView withdrawalsTv;
    private TextView rechargeTv;


    private TextView buyGoldTv;
    private TextView sellGoldTv;
    private TextView existGoldTv;
    private TextView withdrawalGoldTv;
    private TextView goldAssetsWeightTv;

    private RelativeLayout myOrderLayout;
    private RelativeLayout goldAssetsLayout;
    private RelativeLayout myInvitationLayout;
    private RelativeLayout redLayout, couponLayout, heldLayout;
    private LinearLayout newOrderLayout;
    private TextView orderDateTv;
    private TextView orderNameTv;
    private TextView orderMoneyTv;
    /**
     * Starts true, so amounts are shown until the user taps the eye icon; refreshBalanceTexts and
     * the click handler both read it.
     */
    private boolean balanceVisible = true;

    /**
     * Last amounts received in getDataResult; they stay at 0 until the first successful result and
     * are kept after a failed one, so the screen can be redrawn or unmasked without refetching.
     */
    private double totalGoldWorth = 0;
    private double yesterdayIncome = 0;
    private double totalIncome = 0;
    private double cashBalance = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the container are not applied to
        // the root view.
        View view = inflater.inflate(R.layout.fragment_mine_new, null);
        coolRefreshView = (CoolRefreshView) view.findViewById(R.id.coolrefresh_view);
        coolRefreshView.setPullHeader(new RefreshHeadVeiw());
        titleLayout = (RelativeLayout) view.findViewById(R.id.title_rl);
        yesterdayIncomeLayout = (LinearLayout) view.findViewById(R.id.yesterday_income_ll);
        allIncomeLayout = (LinearLayout) view.findViewById(R.id.all_income_ll);
        mineIv = (ImageView) view.findViewById(R.id.mine_iv);
        hideSeeIv = (ImageView) view.findViewById(R.id.hide_see_iv);
        titleTv = (TextView) view.findViewById(R.id.title_tv);
        allMoneyTv = (TextView) view.findViewById(R.id.all_monet_tv);
        yesterdayIncomeTv = (TextView) view.findViewById(R.id.yesterday_income_tv);
        allIncomeTv = (TextView) view.findViewById(R.id.all_income_tv);
        balanceTv = (TextView) view.findViewById(R.id.balance_tv);
        withdrawalsTv = (TextView) view.findViewById(R.id.withdrawals_tv);
        rechargeTv = (TextView) view.findViewById(R.id.recharge_tv);
        redLayout = (RelativeLayout) view.findViewById(R.id.red_tv);
        couponLayout = (RelativeLayout) view.findViewById(R.id.coupon_tv);
        buyGoldTv = (TextView) view.findViewById(R.id.buy_gold);
        sellGoldTv = (TextView) view.findViewById(R.id.sell_gold);
        existGoldTv = (TextView) view.findViewById(R.id.exist_gold);
        withdrawalGoldTv = (TextView) view.findViewById(R.id.withdrawal_gold);
        goldAssetsLayout = (RelativeLayout) view.findViewById(R.id.gold_assets_tv);
        goldAssetsWeightTv = (TextView) view.findViewById(R.id.gold_assets_weight_tv);
        myOrderLayout = (RelativeLayout) view.findViewById(R.id.my_order_tv);
        myInvitationLayout = (RelativeLayout) view.findViewById(R.id.my_invitation_tv);
        heldLayout = (RelativeLayout) view.findViewById(R.id.held_tv);
        newOrderLayout = (LinearLayout) view.findViewById(R.id.new_order_ll);
        orderDateTv = (TextView) view.findViewById(R.id.order_date_tv);
        orderNameTv = (TextView) view.findViewById(R.id.order_name_tv);
        orderMoneyTv = (TextView) view.findViewById(R.id.order_money_tv);
        StatusBarUtil.darkMode(_activity);
        // Pads the title bar for the status bar height, and must run after titleLayout has been
        // looked up above.
        StatusBarUtil.setPaddingSmart(_activity, titleLayout);
        // Listeners are bound before the presenter exists; a pull-to-refresh in between is covered
        // by the null check in onRefreshing.
        bindClickListeners();
        userInfoPersener = new UserInfoPersener(MineFragmentNew.this);
        return view;
    }

    private void bindClickListeners() {
        mineIv.setOnClickListener(this);
        hideSeeIv.setOnClickListener(this);
        allMoneyTv.setOnClickListener(this);
        yesterdayIncomeTv.setOnClickListener(this);
        balanceTv.setOnClickListener(this);
        withdrawalsTv.setOnClickListener(this);
        rechargeTv.setOnClickListener(this);
        redLayout.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        buyGoldTv.setOnClickListener(this);
        sellGoldTv.setOnClickListener(this);
        existGoldTv.setOnClickListener(this);
        withdrawalGoldTv.setOnClickListener(this);
        goldAssetsLayout.setOnClickListener(this);
        myOrderLayout.setOnClickListener(this);
        myInvitationLayout.setOnClickListener(this);
        heldLayout.setOnClickListener(this);
        yesterdayIncomeLayout.setOnClickListener(this);
        allIncomeLayout.setOnClickListener(this);
        coolRefreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {
                // Without a token nothing is requested, so the spinner is stopped right here;
                // otherwise it is stopped later by getDataResult.
                if (!TextUtils.isEmpty(ac.getProperty("token")) && userInfoPersener != null) {
                    userInfoPersener.getUserInfo();
                    // Posting on a view delays the overview request by 500 ms on the UI thread, so
                    // the two requests go out one after the other.
                    mineIv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ac.api.accountOverview(MineFragmentNew.this);
                        }
                    }, 500);
                } else {
                    coolRefreshView.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the wave while the fragment is not visible; onResume starts it again.
        waveHelper.cancel();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WaveView waveView = (WaveView) view.findViewById(R.id.wave);
        // Same color for both wave layers, with no border, filling a square shape behind the
        // header.
        waveView.setWaveColor(Color.parseColor("#15FAE1BD"), Color.parseColor("#15FAE1BD"));
        waveView.setBorder(0, 0);
        waveView.setShapeType(WaveView.ShapeType.SQUARE);
        waveHelper = new WaveHelper(waveView);
        waveHelper.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        waveHelper.start();
        // With no token the cached amounts are not used: refreshBalanceTexts sees the empty token
        // and shows zeros instead.
        if (TextUtils.isEmpty(ac.getProperty("token")) || userInfoPersener == null) {
            refreshBalanceTexts();
            return;
        }
        userInfoPersener.getUserInfo();
        mineIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ac.api.accountOverview(MineFragmentNew.this);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        // Every tap, including the eye toggle, first needs access; without it the login screen
        // opens and the tap is dropped.
        if (!ac.isAccess()) {
            UIHelper.jump(_activity, LoginRegisterActivity.class);
            return;
        }
        // A network type of 0 stops every action with a toast before any screen opens.
        if (TDevice.getNetworkType() == 0) {
            AppContext.showToast("网络故障，请检查后重新进入");
            return;
        }
        Bundle bundle;
        switch (v.getId()) {
            case R.id.gold_assets_tv:// 黄金资产
                // Opened with request code 1000, the same code used for recharge, personal info
                // and withdrawal, so those results share one code.
                UIHelper.jumpForResult(_activity, GoldAssetActivity.class, 1000);
                break;
            case R.id.coupon_tv:// 卡券
                UIHelper.jump(_activity, CouponActivity.class);
                break;
            case R.id.red_tv: // 红包
                UIHelper.jump(_activity, ReaActivity.class);
                break;
            case R.id.my_order_tv: // 我的订单
                startActivity(new Intent(getActivity(), MyOrderListActivity.class));
                break;
            case R.id.my_invitation_tv:  // 我的邀请
                UIHelper.jump(_activity, MyInviteActivity.class);
                break;
            case R.id.held_tv: // 帮助中心
                // The appended parameter starts with '&', so the stored helpDeskUrl is expected to
                // already carry a query string.
                String url = ac.getProperty("helpDeskUrl") + "&terminalType=android";
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("WebActivity_URL", url);
                intent.putExtra("WebActivity_TITLE", "帮助中心");
                intent.putExtra("WebActivity_isShare", false);
                startActivity(intent);
                break;
            case R.id.balance_tv: // 查看交易明细
                UIHelper.jump(_activity, AccountDetailActivityNew.class);
                break;
            case R.id.recharge_tv: // 充值
                UIHelper.jumpForResult(_activity, ReChargeActivity.class, 1000);
                break;
            case R.id.all_income_ll:
                UIHelper.jump(_activity, EarningIncomeActivity.class);
                break;
            case R.id.mine_iv: // 个人信息
                UIHelper.jumpForResult(_activity, MyAccountActivity.class, 1000);
                break;
            case R.id.withdrawals_tv: // 去提现
                UIHelper.jumpForResult(_activity, WithdrawalsActivity.class, 1000);
                break;
            case R.id.buy_gold: // 买金
                // Buy gold opens no screen here; it posts MainEvent(2) on the default EventBus,
                // but only once a product object has been saved under "product".
                if (ac.readObject("product") != null) {
                    EventBus.getDefault().post(new MainEvent(2));
                } else {
                    AppContext.showToast("未获取产品信息，请重新进入");
                }
                break;
            case R.id.sell_gold: // 卖金
                if (ac.readObject("product") != null) {
                    bundle = new Bundle();
                    // The product is read a second time after the null check and passed to
                    // SellGoldActivity as a serializable extra.
                    FinancialProductDto productDto = (FinancialProductDto) ac.readObject("product");
                    bundle.putSerializable("product", productDto);
                    UIHelper.jump(_activity, SellGoldActivity.class, bundle);
                } else {
                    AppContext.showToast("未获取产品信息，请重新进入");
                }
                break;
            case R.id.exist_gold: // 存金
                UIHelper.jump(_activity, ExistGoldActivity.class);
                break;
            case R.id.withdrawal_gold: // 提金
                UIHelper.jump(_activity, WithdrawalGoldActivity.class);
                break;
            case R.id.hide_see_iv: // 显示隐藏
                // Flipping the flag before redrawing means that, e.g. from true, the first tap
                // masks the four amounts and a second tap restores them from the cached fields.
                balanceVisible = !balanceVisible;

                if (balanceVisible) {
                    hideSeeIv.setImageResource(R.mipmap.icon_eye_open);
                    refreshBalanceTexts();
                } else {
                    hideSeeIv.setImageResource(R.mipmap.icon_eye_close);
                    maskBalanceTexts();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void getDataResult(Boolean result, UserInfoBean userInfo) {
        // The spinner is stopped whatever the result, which ends the pull started in onRefreshing.
        coolRefreshView.setRefreshing(false);
        if (result) {
            // The weight is written only here; refreshBalanceTexts never rewrites it while a token
            // exists, and masking never hides it.
            goldAssetsWeightTv.setText(userInfo.getTotalGoldWeight() + "克");
            totalGoldWorth = userInfo.getTotalGoldWorth();
            yesterdayIncome = userInfo.getYesterdayIncome();
            totalIncome = userInfo.getHadTotalIncome();
            cashBalance = userInfo.getCashBalance();
            AppConfig.getAppConfig(getContext()).setProperty("currentGoldBalanceFall", userInfo.getCurrentGoldBalanceFall());
            AppConfig.getAppConfig(getContext()).setProperty("currentGoldBalanceRise", userInfo.getCurrentGoldBalanceRise());
            AppConfig.getAppConfig(getContext()).setProperty("currentGoldBalance", userInfo.getCurrentGoldBalance());
            AppConfig.getAppConfig(getContext()).setProperty("bankcardBind", userInfo.getBankcardBind());

            String enableBalance = formatMoney(cashBalance);
            // The cash balance is stored as formatted text, e.g. 1234.5 becomes "1234.50".
            AppConfig.getAppConfig(getContext()).setProperty("enableBalance", enableBalance);
        }
        // Called even when the result failed, so the view shows the last cached amounts, or masks
        // them if hidden.
        refreshBalanceTexts();
    }

    private String formatMoney(double value) {
        // Two fixed decimals with no grouping separator, rounding halves up: 0.125 becomes "0.13",
        // and 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    private void refreshBalanceTexts() {
        // Three cases: no token resets every amount and the weight to zeros, a token while visible
        // shows the cached amounts, and a token while hidden masks them.
        if (!TextUtils.isEmpty(ac.getProperty("token"))) {
            if (balanceVisible) {
                allMoneyTv.setText(formatMoney(totalGoldWorth));
                yesterdayIncomeTv.setText(formatMoney(yesterdayIncome));
                allIncomeTv.setText(formatMoney(totalIncome));
                balanceTv.setText(formatMoney(cashBalance));
            } else {
                maskBalanceTexts();
            }
        } else {
            allMoneyTv.setText("0.00");
            yesterdayIncomeTv.setText("0.00");
            allIncomeTv.setText("0.00");
            balanceTv.setText("0.00");
            goldAssetsWeightTv.setText("0.000克");
        }
    }

    private void maskBalanceTexts() {
        // Only the four money texts are masked; the gold weight text stays readable.
        allMoneyTv.setText("******");
        yesterdayIncomeTv.setText("******");
        allIncomeTv.setText("******");
        balanceTv.setText("******");
    }

    @Override
    public void getHandlingOrder(Boolean result, HandingOrderBean model) {
        // A failed result leaves the order row as it was; a successful result with no order hides
        // the row.
        if (result) {
            if (model != null) {
                newOrderLayout.setVisibility(View.VISIBLE);
                orderDateTv.setText(model.getCreteDate());
                orderNameTv.setText(model.getProductName());
                orderMoneyTv.setText(model.getOrderTotalAmount());
            } else {
                newOrderLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onApiSuccess(Result result, String methodName) {
        // The base class handles the result first; the cast below relies on accountOverview
        // results being AccountOverviewBean.
        super.onApiSuccess(result, methodName);
        if (result.isOK()) {
            if ("accountOverview".equals(methodName)) {
                AccountOverviewBean accountOverviewBean = (AccountOverviewBean) result;
                ac.setProperty("totalAssets", accountOverviewBean.getData().getTotalAssets());//账户总资产
                ac.setProperty("yesterdayProfit", accountOverviewBean.getData().getYesterdayProfit());//昨日收益
                ac.setProperty("totalProfit", accountOverviewBean.getData().getTotalProfit());//累计收益
                ac.setProperty("goldBalance", accountOverviewBean.getData().getGoldBalance());//当前持仓数量
                ac.setProperty("goldBalanceAmount ", accountOverviewBean.getData().getGoldBalanceAmount());//当前投资金额
                ac.setProperty("enableBalance", accountOverviewBean.getData().getEnableBalance());//可用余额
                ac.setProperty("investBalance", accountOverviewBean.getData().getInvestBalance());//理财中
                ac.setProperty("termGoldBalance", accountOverviewBean.getData().getTermGoldBalance());//持仓期限金重量
                // When the bankcardBind property is "0", any stored bank card is cleared to an
                // empty string.
                if ("0".equals(ac.getProperty("bankcardBind"))) {
                    ac.setProperty("bankCard", "");
                }
            }
        }
    }
}
