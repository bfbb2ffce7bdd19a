/*
 * Shows the signed-in user's asset summary and sends taps to the account screens. On each resume
 * with a stored token, onResume schedules an account-overview request after 500 ms. onApiSuccess
 * copies that response into ac's string properties, and refreshAssetViews reads the same
 * properties back to render, so the views are fed from the cache and not from the bean. One flag,
 * amountsVisible, decides whether a render shows formatted amounts or asterisks, and the show icon
 * flips it. onCreateView must run first, because it binds the views and creates both number
 * formats.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.person.AccountDetailActivity;
import com.zenmeto.egold.ui.person.CouponActivity;
import com.zenmeto.egold.ui.person.EarningIncomeActivity;
import com.zenmeto.egold.ui.person.ExistGoldActivity;
import com.zenmeto.egold.ui.person.GoldAssetActivity;
import com.zenmeto.egold.ui.person.HelpActivity;
import com.zenmeto.egold.ui.person.LetterActivity;
import com.zenmeto.egold.ui.person.MyAccountActivity;
import com.zenmeto.egold.ui.person.MyInvestActivity;
import com.zenmeto.egold.ui.person.MyInviteActivity;
import com.zenmeto.egold.ui.person.MyOrderActivity;
import com.zenmeto.egold.ui.person.ReaActivity;
import com.zenmeto.egold.ui.person.SellGoldActivity;
import com.zenmeto.egold.ui.person.SettingActivity;
import com.zenmeto.egold.ui.person.WithdrawalGoldActivity;
import com.zenmeto.egold.ui.person.WithdrawalsActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.ReChargeActivity;
import com.socks.library.KLog;

import java.text.DecimalFormat;

/**
 * Relies on the inherited ac, _activity and onApiSuccess callback, none of which are declared in
 * this class.
 */
public class MeFragment extends BaseFragment {

    /**
     * The fields below are filled by MeFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and they are null before that. Ids and field names do not always match: for
     * example, R.id.account feeds account_iv.
     */
    @BindView(R.id.account)
    ImageView account_iv;
    @BindView(R.id.letter)
    ImageView letter_iv;
    @BindView(R.id.setting)
    ImageView setting_iv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.show)
    ImageView show_iv;
    @BindView(R.id.accumul_earn_ll)
    LinearLayout accumul_earn_ll;
    @BindView(R.id.gold_asset_ll)
    LinearLayout gold_asset_ll;
    @BindView(R.id.withdrawals)
    ImageView withdrawals_iv;
    @BindView(R.id.recharge)
    ImageView recharge_iv;

    @BindView(R.id.balance_tv)
    TextView balance_tv;

    @BindView(R.id.balance_en)
    TextView balance_en;

    @BindView(R.id.red_tv)
    TextView red_tv;

    @BindView(R.id.coupon_tv)
    TextView coupon_tv;

    @BindView(R.id.buy_gold)
    TextView buy_gold_tv;

    @BindView(R.id.sell_gold)
    TextView sell_gold_tv;

    @BindView(R.id.exist_gold)
    TextView exist_gold_tv;

    @BindView(R.id.withdrawal_gold)
    TextView withdrawal_gold_tv;

    @BindView(R.id.invest)
    TextView invest_tv;

    @BindView(R.id.tv_invite)
    TextView invite_tv;

    @BindView(R.id.tv_order)
    TextView order_tv;

    @BindView(R.id.tv_help)
    TextView help_tv;

    @BindView(R.id.yesday_tv)
    TextView yesday_tv;

    @BindView(R.id.totalProfit_tv)
    TextView totalProfit_tv;

    @BindView(R.id.gold_balance_tv)
    TextView gold_balance_tv;

    @BindView(R.id.gold_balance_amount_tv)
    TextView gold_balance_amount_tv;

    /**
     * Both formats are created in onCreateView and have no grouping separator. moneyFormat pads to
     * two decimals (1234.5 gives "1234.50", 0.5 gives "0.50"), and goldFormat pads to three (2.5
     * gives "2.500").
     */
    private DecimalFormat moneyFormat;
    private DecimalFormat goldFormat;

    /**
     * True while real figures are shown. It starts true, only the show toggle in onClick flips it,
     * and onApiSuccess reads it so that a fresh response keeps the masked state.
     */
    private boolean amountsVisible = true;

    /**
     * Fills the amount views from cached properties when a token exists, else with zero
     * placeholders in the same shapes. A missing or non-numeric cached value shows as zero.
     */
    private void refreshAssetViews() {
        if (!TextUtils.isEmpty(ac.getProperty("token"))) {
            money_tv.setText(moneyFormat.format(Func.getDouble(ac.getProperty("totalAssets"))));
            yesday_tv.setText(moneyFormat.format(Func.getDouble(ac.getProperty("yesterdayProfit"))));
            totalProfit_tv.setText(moneyFormat.format(Func.getDouble(ac.getProperty("totalProfit"))));
            // Gold weight uses three decimals plus the gram sign, so a cached "12.5" renders as
            // "12.500克".
            gold_balance_tv.setText(goldFormat.format(Func.getDouble(ac.getProperty("goldBalance"))) + "克");
            // The key "goldBalanceAmount " ends in a space, and onApiSuccess writes under that
            // exact spelling. Changing one without the other leaves this view at zero.
            gold_balance_amount_tv.setText(moneyFormat.format(Func.getDouble(ac.getProperty("goldBalanceAmount "))) + "元");
            balance_tv.setText(moneyFormat.format(Func.getDouble(ac.getProperty("enableBalance"))));
        } else {
            // These placeholders copy the output shapes of the two formats: three decimals for
            // gold and two for money.
            money_tv.setText("0.00");
            yesday_tv.setText("0.00");
            totalProfit_tv.setText("0.00");
            gold_balance_tv.setText("0.000克");
            gold_balance_amount_tv.setText("0.00元");
            balance_tv.setText("0.00");
        }
    }

    /**
     * Replaces all six amount views with asterisks and sets the icon to icon_eye_open. It changes
     * neither the cached properties nor amountsVisible, so the caller must set the flag.
     */
    private void maskAmounts() {
        show_iv.setImageResource(R.mipmap.icon_eye_open);
        money_tv.setText("******");
        yesday_tv.setText("******");
        totalProfit_tv.setText("******");
        gold_balance_tv.setText("******");
        gold_balance_amount_tv.setText("******");
        balance_tv.setText("******");
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);

        // The base handling runs first, and this fragment then acts only on a successful result
        // tagged accountOverview. Results under other tags pass through untouched.
        if (result.isOK() && "accountOverview".equals(tag)) {
            // Results under this tag are assumed to be AccountOverviewBean; any other type would
            // throw ClassCastException here.
            AccountOverviewBean bean = (AccountOverviewBean) result;
            // Every property is written before rendering, because refreshAssetViews reads only
            // from ac and never from bean. Several keys (bankcardBind, investBalance and the
            // current and term gold values) are not displayed here and only fill the cache.
            ac.setProperty("totalAssets", bean.getData().getTotalAssets());
            ac.setProperty("yesterdayProfit", bean.getData().getYesterdayProfit());
            ac.setProperty("totalProfit", bean.getData().getTotalProfit());
            ac.setProperty("goldBalance", bean.getData().getGoldBalance());
            ac.setProperty("goldBalanceAmount ", bean.getData().getGoldBalanceAmount());
            ac.setProperty("enableBalance", bean.getData().getEnableBalance());
            ac.setProperty("bankcardBind", bean.getData().getBankcardBind());
            ac.setProperty("currentGoldBalance", bean.getData().getCurrentGoldBalance());
            ac.setProperty("investBalance", bean.getData().getInvestBalance());
            ac.setProperty("termGoldBalance", bean.getData().getTermGoldBalance());
            ac.setProperty("currentGoldBalanceFall", bean.getData().getCurrentGoldBalanceFall());
            ac.setProperty("currentGoldBalanceRise", bean.getData().getCurrentGoldBalanceRise());
            // A bankcardBind of "0" clears the cached bankCard to an empty string; any other value
            // leaves bankCard as it was.
            if ("0".equals(ac.getProperty("bankcardBind"))) {
                ac.setProperty("bankCard", "");
            }
            // Rendering follows the current mask state, so a response that arrives while masked
            // keeps the asterisks and only updates the cache.
            if (amountsVisible) {
                refreshAssetViews();
            } else {
                maskAmounts();
            }
        }
    }

    /**
     * money_tv is listed but has no case below, so a tap on it does nothing once access is
     * granted. Without access it opens LoginRegisterActivity, like every other id.
     */
    @OnClick({R.id.account, R.id.coupon_tv, R.id.balance_tv, R.id.balance_en, R.id.red_tv,
            R.id.letter, R.id.tv_invite, R.id.setting, R.id.money_tv, R.id.show,
            R.id.accumul_earn_ll, R.id.gold_asset_ll, R.id.withdrawals, R.id.recharge,
            R.id.exist_gold, R.id.withdrawal_gold, R.id.invest, R.id.tv_order, R.id.tv_help,
            R.id.buy_gold, R.id.sell_gold})
    public void onClick(View v) {
        if (!ac.isAccess()) {
            UIHelper.jump(_activity, LoginRegisterActivity.class);
        } else {
            // A new bundle is made on each click, but only the buy and sell cases put anything in
            // it.
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.account:
                    // Request code 1000 is used here and also by the buy, withdrawals and recharge
                    // cases.
                    UIHelper.jumpForResult(_activity, MyAccountActivity.class, 1000);
                    break;
                case R.id.coupon_tv:
                    UIHelper.jump(_activity, CouponActivity.class);
                    break;
                case R.id.balance_tv:
                // Both balance views lead to the same screen.
                case R.id.balance_en:
                    UIHelper.jump(_activity, AccountDetailActivity.class);
                    break;
                case R.id.red_tv:
                    UIHelper.jump(_activity, ReaActivity.class);
                    break;
                case R.id.buy_gold:
                    // Buying needs the cached "product" object. When it is null, a toast asks the
                    // user to re-enter and the method returns without navigating. Otherwise the
                    // object is read again and cast to FinancialProductDto.
                    if (ac.readObject("product") == null) {
                        AppContext.showToast("未获取产品信息，请重新进入");
                        return;
                    }
                    bundle.putSerializable("product", (FinancialProductDto) ac.readObject("product"));
                    UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bundle, 1000);
                    break;
                case R.id.sell_gold:
                    // Same product guard as buy, but selling opens through jump, so no request
                    // code is passed.
                    if (ac.readObject("product") == null) {
                        AppContext.showToast("未获取产品信息，请重新进入");
                        return;
                    }
                    bundle.putSerializable("product", (FinancialProductDto) ac.readObject("product"));
                    UIHelper.jump(_activity, SellGoldActivity.class, bundle);
                    break;
                case R.id.letter:
                    UIHelper.jump(_activity, LetterActivity.class);
                    break;
                case R.id.tv_invite:
                    UIHelper.jump(_activity, MyInviteActivity.class);
                    break;
                case R.id.setting:
                    UIHelper.jump(_activity, SettingActivity.class);
                    break;
                // From visible, this masks the views and clears the flag. From masked, it restores
                // the icon_eye_close icon, re-renders from the cache and sets the flag. Unmasking
                // therefore shows the last cached values without sending a new request.
                case R.id.show:
                    if (amountsVisible) {
                        maskAmounts();
                        amountsVisible = false;
                    } else {
                        show_iv.setImageResource(R.mipmap.icon_eye_close);
                        refreshAssetViews();
                        amountsVisible = true;
                    }
                    break;
                case R.id.accumul_earn_ll:
                    UIHelper.jump(_activity, EarningIncomeActivity.class);
                    break;
                case R.id.gold_asset_ll:
                    UIHelper.jump(_activity, GoldAssetActivity.class);
                    break;
                case R.id.withdrawals:
                    UIHelper.jumpForResult(_activity, WithdrawalsActivity.class, 1000);
                    break;
                case R.id.recharge:
                    UIHelper.jumpForResult(_activity, ReChargeActivity.class, 1000);
                    break;
                case R.id.exist_gold:   //存金
                    UIHelper.jump(_activity, ExistGoldActivity.class);
                    break;
                case R.id.withdrawal_gold:  //提金
                    UIHelper.jump(_activity, WithdrawalGoldActivity.class);
                    break;
                case R.id.invest:  //我的投资
                    UIHelper.jump(_activity, MyInvestActivity.class);
                    break;
                case R.id.tv_order:  //我的订单
                    UIHelper.jump(_activity, MyOrderActivity.class);
                    break;
                case R.id.tv_help:  //帮助与客户
                    UIHelper.jump(_activity, HelpActivity.class);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and bound at once, so the @BindView fields are
        // set before this method returns.
        View root = inflater.inflate(R.layout.fragment_me, null);
        ButterKnife.bind(this, root);
        // The formats must exist before any call to refreshAssetViews or onApiSuccess, since both
        // format numbers with them.
        moneyFormat = new DecimalFormat("######0.00");
        goldFormat = new DecimalFormat("######0.000");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.a("个人中心onResume");
        // With a token, the overview request is posted on account_iv with a 500 ms delay, and this
        // fragment is passed as the callback. New numbers arrive later through onApiSuccess; until
        // then the views keep their previous text.
        if (!TextUtils.isEmpty(ac.getProperty("token"))) {
            account_iv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //查询账户概览信息
                    ac.api.accountOverview(MeFragment.this);
                }
            }, 500);
        } else {
            // Without a token, the views drop to zero placeholders at once, whatever
            // amountsVisible holds.
            refreshAssetViews();
        }
    }
}
