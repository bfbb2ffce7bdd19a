/*
 * Builds the account page: total gold worth, yesterday's income, total income and cash balance,
 * plus entries leading to coupons, trading, withdrawal and help screens. When a token is stored,
 * onResume and pull-to-refresh both ask UserInfoPersener for user info and, 500 ms later, call
 * ac.api.accountOverview. User info returns through getDataResult, which keeps four amounts in
 * fields and writes balance flags to AppConfig before setYesterdayIncome paints them. The account
 * overview returns through onApiSuccess and is only stored as properties. statusShow, toggled by
 * the eye icon, decides whether the amounts are shown or masked.
 */
package com.zenmeto.egold.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;
import com.zenmeto.egold.persenter.UserInfoPersener;
import com.zenmeto.egold.persenter.view.UserInfoView;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.person.CouponActivity;
import com.zenmeto.egold.ui.person.EarningIncomeActivity;
import com.zenmeto.egold.ui.person.ExistGoldActivity;
import com.zenmeto.egold.ui.person.HelpActivity;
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
import com.zenmeto.egold.view.RefreshBlackHeadVeiw;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, UserInfoView {
    private RelativeLayout titleLayout;
    private LinearLayout yesterdayIncomeLayout;
    private LinearLayout allIncomeLayout;
    private ImageView mineIcon, eyeIcon;
    private TextView titleText, allMoneyText, yesterdayIncomeText, allIncomeText,
            balanceText, withdrawalsText, rechargeText, redText, couponText, buyGoldText,
            sellGoldText, existGoldText, withdrawalGoldText, goldAssetsText, myOrderText,
            myInvitationText, heldText;
    private CoolRefreshView refreshView;

    private UserInfoPersener userInfoPresenter;
    /**
     * Toggled only by the eye icon and read by setYesterdayIncome, so masking stays in place
     * across refreshes and resumes.
     */
    private boolean statusShow = true;// true显示，false隐藏
    /**
     * These four amounts start at zero and change only in a successful getDataResult, so a failed
     * call leaves the last values in place.
     */
    private double totalGoldWorth = 0.00;//黄金总资产折合人民币
    private double yesterdayIncome = 0.00;//昨日收益
    private double hadTotalIncome = 0.00;//累计收益
    private double cashBalance = 0.00;//现金账户余额

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the fragment's container are not
        // applied to the root view.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        refreshView = (CoolRefreshView) view.findViewById(R.id.coolrefresh_view);
        refreshView.setPullHeader(new RefreshBlackHeadVeiw());
        titleLayout = (RelativeLayout) view.findViewById(R.id.title_rl);
        yesterdayIncomeLayout = (LinearLayout) view.findViewById(R.id.yesterday_income_ll);
        allIncomeLayout = (LinearLayout) view.findViewById(R.id.all_income_ll);


        mineIcon = (ImageView) view.findViewById(R.id.mine_iv);
        eyeIcon = (ImageView) view.findViewById(R.id.hide_see_iv);
        titleText = (TextView) view.findViewById(R.id.title_tv);
        allMoneyText = (TextView) view.findViewById(R.id.all_monet_tv);
        yesterdayIncomeText = (TextView) view.findViewById(R.id.yesterday_income_tv);
        allIncomeText = (TextView) view.findViewById(R.id.all_income_tv);
        balanceText = (TextView) view.findViewById(R.id.balance_tv);
        withdrawalsText = (TextView) view.findViewById(R.id.withdrawals_tv);
        rechargeText = (TextView) view.findViewById(R.id.recharge_tv);
        redText = (TextView) view.findViewById(R.id.red_tv);
        couponText = (TextView) view.findViewById(R.id.coupon_tv);
        buyGoldText = (TextView) view.findViewById(R.id.buy_gold);
        sellGoldText = (TextView) view.findViewById(R.id.sell_gold);
        existGoldText = (TextView) view.findViewById(R.id.exist_gold);
        withdrawalGoldText = (TextView) view.findViewById(R.id.withdrawal_gold);
        goldAssetsText = (TextView) view.findViewById(R.id.gold_assets_tv);
        myOrderText = (TextView) view.findViewById(R.id.my_order_tv);
        myInvitationText = (TextView) view.findViewById(R.id.my_invitation_tv);
        heldText = (TextView) view.findViewById(R.id.held_tv);

        // 状态栏字体深色模式
        StatusBarUtil.darkMode(_activity);
        StatusBarUtil.setPaddingSmart(_activity, titleLayout);

        // Every clickable control goes to onClick, which checks login and network before switching
        // on the view id. The total worth, yesterday income and total income texts and the
        // yesterday income layout have no case there, so for a logged-in user they do nothing.
        mineIcon.setOnClickListener(this);
        eyeIcon.setOnClickListener(this);
        allMoneyText.setOnClickListener(this);
        yesterdayIncomeText.setOnClickListener(this);
        allIncomeText.setOnClickListener(this);
        balanceText.setOnClickListener(this);
        withdrawalsText.setOnClickListener(this);
        rechargeText.setOnClickListener(this);
        redText.setOnClickListener(this);
        couponText.setOnClickListener(this);
        buyGoldText.setOnClickListener(this);
        sellGoldText.setOnClickListener(this);
        existGoldText.setOnClickListener(this);
        withdrawalGoldText.setOnClickListener(this);
        goldAssetsText.setOnClickListener(this);
        myOrderText.setOnClickListener(this);
        myInvitationText.setOnClickListener(this);
        heldText.setOnClickListener(this);

        yesterdayIncomeLayout.setOnClickListener(this);
        allIncomeLayout.setOnClickListener(this);
        // Without a token the spinner is stopped at once; with one it keeps running until
        // getDataResult stops it.
        refreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView freshView) {
                if (!TextUtils.isEmpty(ac.getProperty("token")) && userInfoPresenter != null) {
                    userInfoPresenter.getUserInfo();
                    mineIcon.postDelayed(new Runnable() { // 延迟500ms再请求账户概览
                        @Override
                        public void run() {
                            // onApiSuccess handles this response when it carries the tag
                            // accountOverview.
                            ac.api.accountOverview(MineFragment.this);
                        }
                    }, 500);
                } else {
                    refreshView.setRefreshing(false);
                }
            }
        });
        userInfoPresenter = new UserInfoPersener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page. With a token it reloads the same way as
        // pull-to-refresh; without one, setYesterdayIncome shows 0.00 in all four amounts.
        if (!TextUtils.isEmpty(ac.getProperty("token")) && userInfoPresenter != null) {
            userInfoPresenter.getUserInfo();
            mineIcon.postDelayed(new Runnable() { // 延迟500ms再请求账户概览
                @Override
                public void run() {
                    ac.api.accountOverview(MineFragment.this);
                }
            }, 500);
        } else {
            setYesterdayIncome();
        }
    }

    @Override
    public void onClick(View v) {

        // A logged-out user is sent to the login screen whatever was tapped; a logged-in user also
        // needs a network type other than 0 to go further.
        if (!ac.isAccess()) {
            UIHelper.jump(_activity, LoginRegisterActivity.class);
        } else {
            if (TDevice.getNetworkType() == 0) {
                AppContext.showToast("网络故障，请检查后重新进入");
                return;
            }
            // The bundle is filled only for buying and selling gold.
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.coupon_tv: // 卡券
                    UIHelper.jump(_activity, CouponActivity.class);
                    break;
                case R.id.balance_tv: // 资金账户
                    UIHelper.jump(_activity, AccountDetailActivityNew.class);
                    break;

                case R.id.red_tv: // 红包
                    UIHelper.jump(_activity, ReaActivity.class);
                    break;

                case R.id.buy_gold: // 购买黄金
                    // Both trading entries need a product cached under the key product. Without it
                    // a toast is shown and no screen opens. Buying starts CurrentGoldActivity for
                    // a result with code 1000, and selling opens SellGoldActivity without asking
                    // for a result.
                    if (ac.readObject("product") == null) {
                        AppContext.showToast("未获取产品信息，请重新进入");
                        break;
                    } else {
                        FinancialProductDto productBean = (FinancialProductDto) ac.readObject("product");
                        bundle.putSerializable("product", productBean);
                        UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bundle, 1000);
                    }
                    break;

                case R.id.sell_gold: // 卖出黄金
                    if (ac.readObject("product") == null) {
                        AppContext.showToast("未获取产品信息，请重新进入");
                        break;
                    } else {
                        FinancialProductDto productBean = (FinancialProductDto) ac.readObject("product");
                        bundle.putSerializable("product", productBean);
                        UIHelper.jump(_activity, SellGoldActivity.class, bundle);
                    }
                    break;

                case R.id.mine_iv: // 头像
                    UIHelper.jumpForResult(_activity, MyAccountActivity.class, 1000);
                    break;
                case R.id.exist_gold: // 现存金
                    UIHelper.jump(_activity, ExistGoldActivity.class);
                    break;
                case R.id.withdrawal_gold: // 提金
                    UIHelper.jump(_activity, WithdrawalGoldActivity.class);
                    break;

                case R.id.hide_see_iv: // 隐藏查看资产
                    // Hiding writes the mask directly. Showing again repaints through
                    // setYesterdayIncome from the stored amounts.
                    statusShow = !statusShow;
                    if (statusShow) {
                        eyeIcon.setImageResource(R.mipmap.icon_eye_open);
                        setYesterdayIncome();
                    } else {
                        eyeIcon.setImageResource(R.mipmap.icon_eye_close);
                        allMoneyText.setText("******");
                        yesterdayIncomeText.setText("******");
                        allIncomeText.setText("******");
                        balanceText.setText("******");
                    }
                    break;

                case R.id.all_income_ll: // 点击累计收益跳转
                    UIHelper.jump(_activity, EarningIncomeActivity.class);
                    break;

                case R.id.withdrawals_tv: // 提现
                    // Withdrawal, recharge, gold assets, the avatar and buying start their screens
                    // for a result with request code 1000; the other entries use plain jumps.
                    UIHelper.jumpForResult(_activity, WithdrawalsActivity.class, 1000);
                    break;
                case R.id.recharge_tv: // 充值
                    UIHelper.jumpForResult(_activity, ReChargeActivity.class, 1000);
                    break;
                case R.id.gold_assets_tv: // 现货黄金资产
                    UIHelper.jumpForResult(_activity, GoldAssetActivity.class, 1000);
                    break;
                case R.id.my_order_tv: // 我的订单
                    startActivity(new Intent(getActivity(), MyOrderListActivity.class));
                    break;
                case R.id.my_invitation_tv: // 邀请好友
                    UIHelper.jump(_activity, MyInviteActivity.class);
                    break;
                case R.id.held_tv: // 帮助与反馈
                    UIHelper.jump(_activity, HelpActivity.class);
                    break;
            }
        }
    }

    @Override
    public void getDataResult(Boolean b, UserInfoBean bean) {
        // The spinner stops for both outcomes. On failure the earlier amounts are kept and painted
        // again.
        refreshView.setRefreshing(false);
        if (b) {
            totalGoldWorth = bean.getTotalGoldWorth();
            yesterdayIncome = bean.getYesterdayIncome();
            hadTotalIncome = bean.getHadTotalIncome();
            cashBalance = bean.getCashBalance();
            // Gold balance figures and the card binding flag go to AppConfig properties;
            // onApiSuccess reads a property named bankcardBind through ac.
            AppConfig.getAppConfig(getContext()).setProperty("currentGoldBalanceFall", bean.getCurrentGoldBalanceFall());
            AppConfig.getAppConfig(getContext()).setProperty("currentGoldBalanceRise", bean.getCurrentGoldBalanceRise());
            AppConfig.getAppConfig(getContext()).setProperty("currentGoldBalance", bean.getCurrentGoldBalance());
            AppConfig.getAppConfig(getContext()).setProperty("bankcardBind", bean.getBankcardBind());

        }
        setYesterdayIncome();
    }

    @Override
    public void getHandlingOrder(Boolean b, HandingOrderBean entity) {

    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        // The base class handles the result first. Here only OK results tagged accountOverview are
        // used, and their figures are saved as ac properties rather than shown on this page.
        super.onApiSuccess(result, tag);
        if (result.isOK()) {
            if ("accountOverview".equals(tag)) {
                AccountOverviewBean bean = (AccountOverviewBean) result;
                ac.setProperty("totalAssets", bean.getData().getTotalAssets());//总资产
                ac.setProperty("yesterdayProfit", bean.getData().getYesterdayProfit());
                ac.setProperty("totalProfit", bean.getData().getTotalProfit());
                ac.setProperty("goldBalance", bean.getData().getGoldBalance());
                ac.setProperty("goldBalanceAmount ", bean.getData().getGoldBalanceAmount());//折合金额
                ac.setProperty("enableBalance", bean.getData().getEnableBalance());
                ac.setProperty("investBalance", bean.getData().getInvestBalance());
                ac.setProperty("termGoldBalance", bean.getData().getTermGoldBalance());// 定期余额
                // When the stored bankcardBind flag is "0", any saved bankCard value is replaced
                // with an empty string.
                if ("0".equals(ac.getProperty("bankcardBind"))) {
                    ac.setProperty("bankCard", "");
                }
            }
        }
    }

    // 按登录和显示状态刷新资产数据
    private void setYesterdayIncome() {
        // Amounts are formatted with two decimals, rounding half up: 0.125 becomes 0.13 and 5
        // becomes 5.00.
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        df.setRoundingMode(RoundingMode.HALF_UP);
        // Without a token all four fields read 0.00 whatever statusShow holds. With a token,
        // statusShow chooses between the real values and six asterisks.
        if (!TextUtils.isEmpty(ac.getProperty("token"))) {
            if (statusShow) {  //状态为显示
                allMoneyText.setText(df.format(totalGoldWorth));
                yesterdayIncomeText.setText(df.format(yesterdayIncome));
                allIncomeText.setText(df.format(hadTotalIncome));
                balanceText.setText(df.format(cashBalance));
            } else {
                allMoneyText.setText("******");
                yesterdayIncomeText.setText("******");
                allIncomeText.setText("******");
                balanceText.setText("******");
            }
        } else {
            allMoneyText.setText("0.00");
            yesterdayIncomeText.setText("0.00");
            allIncomeText.setText("0.00");
            balanceText.setText("0.00");
        }
    }
}
