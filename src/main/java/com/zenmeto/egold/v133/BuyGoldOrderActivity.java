/*
 * Runs the gold-purchase order screen. It reads the amount, weight and product from the launching
 * bundle, then loads the bank card, available coupons and account balance, and splits the total
 * between balance, cash coupon and online payment. When rongBaoSelected is set, payClick validates
 * the trade password first and then calls submitReapalOrder, and the returned HTML opens in
 * WebActivity. Otherwise it submits the order, validates the password, calls confirmPay, and
 * either finishes at once when the balance covers everything or moves the dialog to an SMS-code
 * stage that ends in validatePaySmsCode. Most API responses arrive in onApiSuccess keyed by tag.
 * The fields balanceMode, balanceCoversAll, payableAmount, onlinePayAmount, pwdMode and
 * firstConfirm carry state between the toggles, the dialog and those callbacks.
 */
package com.zenmeto.egold.v133;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmeto.egold.AppConfig;
import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.activity.WebActivity;
import com.zenmeto.egold.api.ApiCallback;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.base.utils.StringUtils;
import com.zenmeto.egold.bean.ConfirmPayBean;
import com.zenmeto.egold.bean.EnableCouponsBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.bean.OrderDtoBean;
import com.zenmeto.egold.bean.ReapalDtoBean;
import com.zenmeto.egold.listener.OnDialogClosedListener;
import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;
import com.zenmeto.egold.persenter.UserInfoPersener;
import com.zenmeto.egold.persenter.view.UserInfoView;
import com.zenmeto.egold.ui.buygold.BuyGoldSuccessActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.VerifyPwdDialog;
import com.zenmeto.egold.widget.togglebutton.ToggleButton;
import com.socks.library.KLog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own callback in three roles: UserInfoView delivers the balance to getDataResult, the
 * dialog interface delivers the typed password or SMS code to doCinfirm, and OnToggleChanged
 * handles the balance, coupon and red-packet toggles in onToggle.
 */
public class BuyGoldOrderActivity extends BaseActivity implements UserInfoView, VerifyPwdDialog.DialogClickInterface, ToggleButton.OnToggleChanged {

    @BindView(R.id.bgo_topbar)
    TopBarView topbar;

    @BindView(R.id.bgo_scrollView)
    ScrollView scrollView;
    /**
     * True when part or all of the order is paid from account balance. It decides whether
     * submitOrder receives the balance amount or an empty string, and which amount the dialog and
     * confirm label show.
     */
    private boolean balanceMode = false;
    /**
     * Decides what doCinfirm treats the dialog input as: "1" means trade password and "2" means
     * SMS verification code. It is switched to "2" after a confirmPay response and reset to "1" on
     * each new order and whenever the dialog closes.
     */
    private String pwdMode = "1";
    /**
     * Amount text from the bundle. After a cash coupon is applied it holds the discounted figure,
     * and it is reset to totalMoneyText when the red packet is turned off.
     */
    private String moneyText;
    private String lastInput = "";
    /**
     * Display formatter created in onCreate. It must exist before the coupon response arrives,
     * because that handler formats amounts with it.
     */
    private DecimalFormat decimalFormat;
    /**
     * Amount string sent to the order and coupon APIs, derived in onCreate from the bundle's money
     * value through Utils.getPercent.
     */
    private String totalMoneyText;
    private double enableBalance;
    /**
     * True when balance plus the applied cash coupon reaches totalAmount, so no online payment is
     * needed. applyCouponDeduction recomputes it.
     */
    private boolean balanceCoversAll = true;
    private boolean hasRedPacket = false;
    /**
     * Tracks which online channel toggle is on. In payClick, rongBaoSelected chooses the
     * submitReapalOrder route. Every other case, including yiBaoSelected, uses submitOrder.
     */
    private boolean rongBaoSelected;
    private boolean yiBaoSelected;
    private String balanceText;
    /**
     * Carries UI updates from getDataResult onto the main thread. onDestroy sets it to null, and
     * getDataResult checks for that before posting.
     */
    private Handler handler = new Handler();
    private Unbinder unbinder;
    /**
     * Order total before coupons, parsed from the bundle money in onCreate.
     */
    private double totalAmount;
    /**
     * Part of the total left for online payment after balance and cash coupon. It is rounded to
     * two decimals by applyCouponDeduction.
     */
    private double onlinePayAmount;
    /**
     * Spendable account balance. It starts from the stored enableBalance property and is refreshed
     * by getDataResult.
     */
    private double balanceAmount;
    /**
     * Set when a 550 response carries a message. The next payClick clears it and, if an SMS code
     * was already typed, retries validatePaySmsCode instead of starting a new order.
     */
    private boolean hasPayError;
    private String payErrorMsg;
    private boolean payInProgress = false;
    private String payErrorCode;
    /**
     * Last SMS code entered. It is reused by the 550 retry in payClick together with payRequestNo.
     */
    private String smsCode;
    /**
     * True only for the first confirmPay response of an order. It is set again for each submitted
     * order and cleared by the resend path in confirmPay.
     */
    private boolean firstConfirm = true;
    private CountDownTimer countDownTimer;
    /**
     * Amount charged to balance. When the balance covers everything it is the total minus the cash
     * coupon; otherwise it is the whole balance. Adding onlinePayAmount gives the post-coupon
     * total shown for online payment.
     */
    private double payableAmount;

    /**
     * Pay button handler. It picks one of the two submission routes based on the channel flags,
     * after first checking for a pending 550 retry.
     */
    @OnClick(R.id.bgo_tv_pay)
    public void payClick() {
        // After a 550 error, a stored SMS code lets the user retry only the code validation for
        // the same payRequestNo. Without a stored code, the code falls through and submits again
        // from the start.
        if (hasPayError && !TextUtils.isEmpty(payErrorMsg)) {
            hasPayError = false;
            if (!TextUtils.isEmpty(smsCode)) {
                ac.api.validatePaySmsCode(this, payRequestNo, smsCode);
                return;
            }
        }

        // User id comes from the app's stored properties. An empty value stops payment with a
        // toast and no API call.
        final String userId = ac.getProperty("id");
        final String productId = product.getId();
        final String productName = product.getProductName();

        double dbMoney = Func.getDouble(moneyText);

        if (TextUtils.isEmpty(userId)) {
            AppContext.showToast("用户id为空");
        } else {
            KLog.a("支付时estimateFall=" + estimateFall);
            // In this route the password is checked before any order exists, and submitReapalOrder
            // both creates and pays the order. The dialog is shown right away rather than after an
            // order response.
            if (rongBaoSelected) {
                pwdMode = "1";
                // Replaces the dialog's click listener with a one-off handler.
                // dialogClosedListener puts the activity back as listener when the dialog closes,
                // so later opens use doCinfirm again.
                verifyPwdDialog.setClicklistener(new VerifyPwdDialog.DialogClickInterface() {

                    @Override
                    public void doCinfirm(final String pwd) {
                        if (TextUtils.isEmpty(pwd)) {
                            AppContext.showToast("请输入交易密码");
                        } else {

                            ac.api.validatedealpwd(pwd, new ApiCallback() {
                                @Override
                                public void onApiStart(String tag) {
                                    showWaitDialog();
                                }

                                @Override
                                public void onApiLoading(long count, long current, String tag) {

                                }

                                @Override
                                public void onApiSuccess(Result result, String tag) {

                                    // Accepts either the literal "200" code or the result's own OK
                                    // check. Any other code dismisses the dialog and passes the
                                    // error to handleErrorCode.
                                    if (result.code.equals("200") || result.isOK()) {

                                        if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                                            verifyPwdDialog.clearPwd();
                                            verifyPwdDialog.dismiss();
                                        }

                                        if ("validatedealpwd".equals(tag)) {
                                            // In balance mode the balance share is sent as a
                                            // HALF_UP two-decimal string, for example 300 becomes
                                            // "300.00". Otherwise an empty string means no balance
                                            // is used. The response goes to apiCallback, not to
                                            // this activity.
                                            if (balanceMode) {
                                                ac.api.submitReapalOrder(pwd, flowEntrance, userId, productId, totalMoneyText, redPacketId, discountCouponId, formatMoney(payableAmount), "1", productName, estimateFall, apiCallback);
                                            } else {
                                                ac.api.submitReapalOrder(pwd, flowEntrance, userId, productId, totalMoneyText, redPacketId, discountCouponId, "", "1", productName, estimateFall, apiCallback);
                                            }
                                        }

                                    } else {
                                        hideWaitDialog();
                                        ac.handleErrorCode(_activity, result.code, result.msg);
                                        if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                                            verifyPwdDialog.clearPwd();
                                            verifyPwdDialog.dismiss();
                                        }
                                    }


                                }

                                @Override
                                public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
                                    hideWaitDialog();
                                }

                                @Override
                                public void onParseError(String tag) {
                                    hideWaitDialog();
                                }
                            });
                        }
                    }
                });

                verifyPwdDialog.setTypeText("在线支付");

                // When balance only partly covers the order, the dialog shows just the online
                // share. Otherwise it shows the full post-coupon amount.
                if (balanceMode && !balanceCoversAll) {
                    verifyPwdDialog.setTitleText("" + decimalFormat.format(onlinePayAmount));
                } else {
                    verifyPwdDialog.setTitleText("" + decimalFormat.format(payableAmount + onlinePayAmount));
                }

                // The wait dialog is hidden right after showing the password dialog, because no
                // request is in flight yet at this point.
                verifyPwdDialog.show();
                hideWaitDialog();

            } else {

                // Non-Reapal route: submitOrder's response arrives in onApiSuccess under tag
                // "submitOrder". That handler then opens the password dialog for the new orderSn.
                if (balanceMode) {
                    ac.api.submitOrder(flowEntrance, userId, productId, totalMoneyText, redPacketId, discountCouponId, formatMoney(payableAmount), "1", productName, estimateFall, this);

                } else {
                    ac.api.submitOrder(flowEntrance, userId, productId, totalMoneyText, redPacketId, discountCouponId, "", "1", productName, estimateFall, this);
                }
            }
        }
    }

    @BindView(R.id.bgo_gold_name)
    TextView gold_name;

    @BindView(R.id.bgo_tv_weight)
    TextView weight_tv;

    @BindView(R.id.bgo_time_price_tv)
    TextView time_price_tv;

    @BindView(R.id.bgo_balance_tv)
    TextView balance_tv;

    @BindView(R.id.bgo_total_price_tv)
    TextView total_price_tv;

    @BindView(R.id.bgo_red_tv)
    TextView red_tv;

    private ToggleButton redToggleBtn;

    @BindView(R.id.bgo_coupon_tv)
    TextView coupon_tv;

    @BindView(R.id.bgo_toggle_btn)
    ToggleButton toggle_btn;

    @BindView(R.id.bgo_coupon_toggle_btn)
    ToggleButton coupon_toggle_btn;

    @BindView(R.id.bgo_confirm_pay_money_tv)
    TextView confirm_pay_money_tv;

    @BindView(R.id.bgo_updown_tv)
    TextView updown_tv;

    @BindView(R.id.bgo_tv_pay)
    TextView pay_tv;

    @BindView(R.id.bgo_pay_hint_tv)
    TextView pay_hint_tv;

    @BindView(R.id.bgo_normal_ll)
    LinearLayout normal_ll;

    /**
     * Single dialog reused for both the trade password and the SMS code. Its mode, texts and
     * listener are rewritten at each stage.
     */
    private VerifyPwdDialog verifyPwdDialog;

    private String password;

    /**
     * Order number from the submitOrder response. It is needed by both confirmPay calls and by the
     * resend path.
     */
    private String orderSn;

    //支付返回的请求流水号
    private String payRequestNo;

    /**
     * Latest confirmPay response. jumpToSuccess reads every success-screen value from it, so it
     * must be set before any success jump.
     */
    private ConfirmPayBean confirmPayData;

    private String discountCouponId;

    private String redPacketId;

    private String discountCouponRate;

    private String cashCouponAmount;

    private String originalMoney;

    private String cachedMoney;

    private ArrayList<EnableCouponsBean.MemberCouponDto> discountCoupons;

    private ArrayList<EnableCouponsBean.MemberCouponDto> cashCoupons;

    private FinancialProductDto product;

    private String weight;

    private String fromType;

    private String estimateFall;

    private String hasNewUser;

    private String flowEntrance;

    private UserInfoPersener userInfoPresenter;

    @BindView(R.id.bgo_btn_rongbao_pay)
    ToggleButton btnRongBaoPay;

    @BindView(R.id.bgo_btn_yibao_pay)
    ToggleButton btnYiBaoPay;

    private TextView noBalanceTipsView;

    /**
     * Bound to the dialog's resend-code control in the submitOrder handler. Tapping it calls
     * confirmPay again, which triggers a new SMS.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmPay();
        }
    };

    private void queryBankCard() {
        ac.api.myBankcard(this);
    }

    /**
     * Requests coupons usable for this product and amount. The response sets the default red
     * packet, discount coupon, balance toggle and payment channel.
     */
    private void queryCoupons() {
        ac.api.enagleCoupons(this, product.getId(), totalMoneyText);
    }

    /**
     * Splits totalAmount between balance, coupon and online payment. Example: total 1000, balance
     * 300, coupon 20 gives 320 < 1000, so payableAmount=300 and onlinePayAmount=680.00. With
     * balance 990 instead, 1010 ≥ 1000, so the balance covers all, payableAmount=980 and
     * onlinePayAmount=0.
     */
    private void applyCouponDeduction(double couponAmount) {
        double totalBalance = balanceAmount + couponAmount;
        if (totalBalance >= totalAmount) {
            balanceCoversAll = true;
            payableAmount = totalAmount - couponAmount;
            onlinePayAmount = 0;
        } else {
            balanceCoversAll = false;
            payableAmount = balanceAmount;
            onlinePayAmount = totalAmount - balanceAmount - couponAmount;
            onlinePayAmount = Double.parseDouble(formatMoney(onlinePayAmount));
        }
    }

    /**
     * Fills the static order details, shows placeholder text until coupons load, and creates the
     * dialog.
     */
    private void setupViews() {
        gold_name.setText(product.getProductName());
        weight_tv.setText(weight);
        total_price_tv.setText(totalMoneyText);
        red_tv.setText("查询中");
        coupon_tv.setText("查询中");
        pay_hint_tv.setText("请在90秒之内完成在线支付\n易宝、中华联合财险共同保障用户交易资金安全");
        updown_tv.setText(product.getProductName());

        // fromType "1" shows the normal detail block and "2" shows only the product-name line. Any
        // other value leaves the layout defaults.
        if (fromType.equals("1")) {
            normal_ll.setVisibility(View.VISIBLE);
            updown_tv.setVisibility(View.GONE);
        } else if (fromType.equals("2")) {
            normal_ll.setVisibility(View.GONE);
            updown_tv.setVisibility(View.VISIBLE);
        }

        String bankcard = "";

        if (!TextUtils.isEmpty(ac.getProperty("bankCard"))) {
            bankcard = ac.getProperty("bankCard");
            bankcard = bankcard.substring(bankcard.length() - 4, bankcard.length());
        }
        // The dialog is built with pwdMode, which is still "1" here. The close listener is
        // attached once and stays for the activity's lifetime.
        verifyPwdDialog = new VerifyPwdDialog(_activity, pwdMode);
        verifyPwdDialog.setOnClosedListener(dialogClosedListener);

    }

    /**
     * Builds the success-screen bundle from confirmPayData plus the product's begin date. The key
     * "wegiht" is read under that exact spelling.
     */
    private void jumpToSuccess() {

        Bundle bundle = new Bundle();
        bundle.putString("wegiht", confirmPayData.getData().getGoldWeight());
        bundle.putString("name", confirmPayData.getData().getProductName());
        bundle.putString("money", confirmPayData.getData().getTotalAmount());
        bundle.putString("redmoney", confirmPayData.getData().getCashCouponAmount());
        bundle.putString("coupon", confirmPayData.getData().getDiscountCouponRate());
        bundle.putString("timeprice", confirmPayData.getData().getCurrentGoldPrice());

        // A new-user purchase clears the stored newUser flag only when the bundle's hasNew value
        // is exactly "true".
        if (!TextUtils.isEmpty(hasNewUser) && hasNewUser.equals("true")) {
            ac.setBoolean("newUser", false);
        }

        // The product's begin date is parsed as a long before formatting, so it must be a numeric
        // string.
        bundle.putString("date", Func.getDateToString(Long.parseLong(product.getBeginDate())));
        // Paid amount shown is the balance part plus the online part, added as doubles. For
        // example, "300" and "680" become "980.0".
        bundle.putString("pay_money_tv", String.valueOf(Double.valueOf(confirmPayData.getData().getBalancePayAmount()) + Double.valueOf(confirmPayData.getData().getShouldPayAmount())));
        bundle.putString("dao_date_tv", confirmPayData.getData().getExpireDate());

        UIHelper.jump(_activity, BuyGoldSuccessActivity.class, bundle);

    }

    /**
     * Resend path: calls confirmPay again with the stored order number and password. Clearing
     * firstConfirm stops the response from redoing the dialog setup, and the countdown restarts.
     */
    private void confirmPay() {
        ac.api.confirmPay(this, orderSn, password);

        firstConfirm = false;

        startCountdown();

    }

    /**
     * Runs a 60-second countdown on the dialog's resend label, ticking each second. The label is
     * not clickable until the countdown finishes.
     */
    private void startCountdown() {
        // Cancelling the previous timer stops two timers from writing the same label after a
        // resend.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyPwdDialog.getTimeText().setClickable(false);
                verifyPwdDialog.setTimeText(String.valueOf(millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                verifyPwdDialog.getTimeText().setClickable(true);
                verifyPwdDialog.setTimeText("重新发送");
            }
        }.start();

    }

    /**
     * Rounds HALF_UP to exactly two decimals, unlike the display formatter, which uses
     * DecimalFormat's default HALF_EVEN. For example, 0.125 gives "0.13" here but "0.12" there.
     */
    private String formatMoney(double moneyValue) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String formatNumber = decimalFormat.format(moneyValue);//返回的是String类型

        return formatNumber;
    }

    /**
     * Receives the dialog input in the submitOrder route. In mode "1" it stores and validates the
     * trade password. In mode "2" it stores the SMS code and validates it against payRequestNo.
     */
    @Override
    public void doCinfirm(String pwd) {
        KLog.a("弹窗获取pwd");
        if (pwdMode.equals("1")) {
            if (TextUtils.isEmpty(pwd)) {
                AppContext.showToast("请输入交易密码");
            } else {
                password = pwd;
                ac.api.validatedealpwd(pwd, this);

            }
        } else {
            if (TextUtils.isEmpty(pwd)) {
                AppContext.showToast("验证码不能为空");
            } else {
                smsCode = pwd;
                ac.api.validatePaySmsCode(this, payRequestNo, pwd);
            }
        }
    }

    double pendingDeduction = 0;

    /**
     * When the dialog closes, it returns to password mode with this activity as listener. It also
     * restores the balance or online labels, so the next open starts cleanly even after the SMS
     * stage or the Reapal one-off listener.
     */
    private OnDialogClosedListener dialogClosedListener = new OnDialogClosedListener() {
        @Override
        public void onClose() {
            pwdMode = "1";
            verifyPwdDialog.setPwdMode(pwdMode);
            verifyPwdDialog.setClicklistener(BuyGoldOrderActivity.this);

            // Balance mode shows the raw payableAmount. Online mode shows the formatted
            // post-coupon total and the bound card.
            if (balanceMode) {
                verifyPwdDialog.setTypeText("余额支付:");

                verifyPwdDialog.setTitleText("" + payableAmount);

            } else {
                verifyPwdDialog.setTypeText("在线支付:");

                verifyPwdDialog.setTitleText("" + decimalFormat.format(payableAmount + onlinePayAmount));

                if (!TextUtils.isEmpty(ac.getProperty("bankCard"))) {
                    String bankcard = ac.getProperty("bankCard");
                    bankcard = bankcard.substring(bankcard.length() - 4, bankcard.length());
                    verifyPwdDialog.setBank("正在使用" + ac.getProperty("bankName") + "  尾号(" + bankcard + ")支付");
                }

            }
        }
    };

    /**
     * Keeps the two channel buttons mutually exclusive and coordinated with the balance toggle.
     * Both buttons share this listener, and each branch mirrors the other with the roles swapped.
     */
    private ToggleButton.OnToggleChanged rongBaoToggleListener = new ToggleButton.OnToggleChanged() {
        @Override
        public void onToggle(ToggleButton toggleButton, boolean on) {
            if (toggleButton == btnRongBaoPay) {
                if (on) {
                    // Choosing a channel while the balance alone would cover the order switches
                    // balance off, so the whole amount goes online through this channel.
                    if (balanceAmount > 0 && balanceCoversAll) {
                        balanceMode = false;
                        toggle_btn.setToggleOff();
                        confirm_pay_money_tv.setText("" + decimalFormat.format(payableAmount + onlinePayAmount));
                    }
                    rongBaoSelected = true;
                    yiBaoSelected = false;
                    btnYiBaoPay.setToggleOff();
                } else {
                    // Turning a channel off is only allowed to leave no channel selected when a
                    // balance exists that covers everything.
                    if (balanceAmount > 0) {
                        // With partial balance, the online share still needs a channel, so the
                        // selection moves to the other button instead of clearing.
                        if (!balanceCoversAll) {
                            rongBaoSelected = false;
                            yiBaoSelected = true;
                            if (toggle_btn.isToggleOn()) {
                                balanceMode = true;
                            } else {
                                balanceMode = false;
                            }
                            btnYiBaoPay.setToggleOn();
                        } else {
                            // With balance covering everything, both channels end up off and the
                            // balance toggle is switched on to pay from balance.
                            rongBaoSelected = false;
                            yiBaoSelected = false;
                            if (toggle_btn.isToggleOn()) {
                                balanceMode = false;
                            } else {
                                balanceMode = true;
                            }
                            btnYiBaoPay.setToggleOff();
                            toggle_btn.setToggleOn();
                        }
                    } else {
                        // With no balance, a channel must stay selected, so the other button is
                        // turned on if it is not already.
                        balanceMode = false;
                        rongBaoSelected = false;
                        if (!yiBaoSelected) {
                            yiBaoSelected = true;
                            btnYiBaoPay.setToggleOn();
                        }

                    }
                }
            } else if (toggleButton == btnYiBaoPay) {
                // Same rules as above with the channel roles swapped.
                if (on) {
                    if (balanceAmount > 0 && balanceCoversAll) {
                        balanceMode = false;
                        toggle_btn.setToggleOff();
                        confirm_pay_money_tv.setText("" + decimalFormat.format(payableAmount + onlinePayAmount));
                    }
                    yiBaoSelected = true;
                    rongBaoSelected = false;
                    btnRongBaoPay.setToggleOff();
                } else {
                    if (balanceAmount > 0) {
                        if (!balanceCoversAll) {
                            yiBaoSelected = false;
                            rongBaoSelected = true;
                            if (toggle_btn.isToggleOn()) {
                                balanceMode = true;
                            } else {
                                balanceMode = false;
                            }
                            btnRongBaoPay.setToggleOn();
                        } else {
                            rongBaoSelected = false;
                            yiBaoSelected = false;
                            if (toggle_btn.isToggleOn()) {
                                balanceMode = false;
                            } else {
                                balanceMode = true;
                            }
                            btnRongBaoPay.setToggleOff();
                            toggle_btn.setToggleOn();
                        }
                    } else {
                        balanceMode = false;
                        yiBaoSelected = false;
                        if (!rongBaoSelected) {
                            rongBaoSelected = true;
                            btnRongBaoPay.setToggleOn();
                        }

                    }
                }
            }
        }
    };

    /**
     * Presenter callback with fresh user data. It stores balance figures in the app config,
     * updates the balance fields as a HALF_UP two-decimal value, and refreshes the balance views
     * on the main thread.
     */
    @Override
    public void getDataResult(Boolean ifSuccess, UserInfoBean data) {
        if (ifSuccess) {

            AppConfig.getAppConfig(this).setProperty("currentGoldBalanceFall", data.getCurrentGoldBalanceFall());
            AppConfig.getAppConfig(this).setProperty("currentGoldBalanceRise", data.getCurrentGoldBalanceRise());
            AppConfig.getAppConfig(this).setProperty("currentGoldBalance", data.getCurrentGoldBalance());
            AppConfig.getAppConfig(this).setProperty("bankcardBind", data.getBankcardBind());
            String balanceValue = "" + formatMoney(data.getCashBalance());
            AppConfig.getAppConfig(this).setProperty("enableBalance", balanceValue);

            balanceText = balanceValue;
            // balanceAmount and enableBalance are both taken from the rounded text, so they match
            // what is displayed.
            balanceAmount = Double.valueOf(balanceValue);
            enableBalance = balanceAmount;

            final String mBalanceText = "(剩余￥" + balanceText + ")";

            // A null handler means onDestroy already ran, so no UI work is posted.
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The views are only touched while the ButterKnife binding set in onCreate is
                    // present.
                    if (unbinder != null) {
                        balance_tv.setText(mBalanceText);

                        if (BuyGoldOrderActivity.this.balanceText.length() == 0 || Double.valueOf(BuyGoldOrderActivity.this.balanceText) <= 0) {
                            balance_tv.setVisibility(View.GONE);
                        } else {
                            balance_tv.setVisibility(View.VISIBLE);
                        }

                        //设置余额开关
                        if (balanceAmount > 0) {
                            // With a positive balance, balance mode is turned on unless the yiBao
                            // channel is already chosen. With no balance, the toggle is hidden and
                            // the no-balance tip is shown instead.
                            if (!yiBaoSelected) {
                                balanceMode = true;
                            } else {
                                balanceMode = false;
                            }
                            noBalanceTipsView.setVisibility(View.GONE);
                            toggle_btn.setVisibility(View.VISIBLE);
                        } else {
                            balanceMode = false;
                            noBalanceTipsView.setVisibility(View.VISIBLE);
                            toggle_btn.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void getHandlingOrder(Boolean ifSuccess, HandingOrderBean data) {

    }

    /**
     * Shared handler for the balance, discount-coupon and red-packet toggles, told apart by view
     * id.
     */
    @Override
    public void onToggle(ToggleButton toggleButton, boolean on) {

        if (toggleButton.getId() == toggle_btn.getId()) {
            if (on) {
                // Balance on: only the online share is shown as the amount to pay.
                balanceMode = true;
                confirm_pay_money_tv.setText("" + decimalFormat.format(onlinePayAmount));

                // If the balance covers everything, no online channel is needed, so both channels
                // are cleared.
                if (balanceCoversAll) {
                    yiBaoSelected = false;
                    rongBaoSelected = false;

                    btnYiBaoPay.setToggleOff();
                    btnRongBaoPay.setToggleOff();
                }

            } else {
                // Balance off: the full post-coupon amount is shown. If no channel is selected,
                // rongBao becomes the default.
                balanceMode = false;
                lastInput = "";

                confirm_pay_money_tv.setText("" + decimalFormat.format(payableAmount + onlinePayAmount));

                if (!rongBaoSelected && !yiBaoSelected) {
                    rongBaoSelected = true;
                    yiBaoSelected = false;

                    btnRongBaoPay.setToggleOn();
                    btnYiBaoPay.setToggleOff();
                }

            }
            KLog.a("开关状态=" + on + "isBalance=" + balanceMode);
        } else if (toggleButton.getId() == coupon_toggle_btn.getId()) {
            if (on) {
                // Only the first discount coupon in the list is ever used. This branch relies on
                // discountCoupons having been loaded by the coupon response.
                discountCouponId = discountCoupons.get(0).getId();
                coupon_tv.setText(discountCoupons.get(0).getCouponAmountStr());
            } else {
                discountCouponId = "";
                coupon_tv.setText("未使用优惠券");
            }
        } else if (toggleButton.getId() == redToggleBtn.getId()) {
            if (on) {
                // Applies the first cash coupon and recomputes the split. The label then shows the
                // online share or the full amount, depending on balance mode.
                redPacketId = cashCoupons.get(0).getId();
                red_tv.setText(cashCoupons.get(0).getCouponAmountStr());

                applyCouponDeduction(StringUtils.getDoublic(cashCoupons.get(0).getCouponAmount()));

                if (balanceMode) {
                    confirm_pay_money_tv.setText("" + decimalFormat.format(onlinePayAmount));
                } else {
                    confirm_pay_money_tv.setText("" + decimalFormat.format(payableAmount + onlinePayAmount));
                }
            } else {
                redPacketId = "";
                red_tv.setText("未使用红包");
                // Removing the red packet restores the undiscounted amount text and recomputes the
                // split with a zero coupon.
                moneyText = totalMoneyText;

                applyCouponDeduction(0);

                if (balanceMode) {
                    confirm_pay_money_tv.setText("" + decimalFormat.format(onlinePayAmount));
                } else {
                    confirm_pay_money_tv.setText("" + decimalFormat.format(payableAmount + onlinePayAmount));
                }
            }
        }

    }

    /**
     * Callback used only by submitReapalOrder. On code "200" its data is an HTML page that
     * WebActivity loads from the "local_html_text" extra.
     */
    private ApiCallback apiCallback = new ApiCallback() {
        @Override
        public void onApiStart(String tag) {
            showWaitDialog();
        }

        @Override
        public void onApiLoading(long count, long current, String tag) {

        }

        @Override
        public void onApiSuccess(Result result, String tag) {
            hideWaitDialog();
            // Only an exact "200" counts as success here, and an empty HTML body is only logged.
            if ("200".equals(result.code)) {

                ReapalDtoBean reapalDto = (ReapalDtoBean) result;
                String htmlText = reapalDto.getData();

                if (!TextUtils.isEmpty(htmlText)) {
                    KLog.d("BuyGoldOrderActivity: ", htmlText);
                    Intent intent = new Intent(BuyGoldOrderActivity.this, WebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("local_html_text", htmlText);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    KLog.d("BuyGoldOrderActivity: ", "返回为null");
                }

            } else if ("405".equals(result.code)) {
                // For code 405, the code clears the dialog, posts MainEvent(4) on the default
                // EventBus, and opens the main activity.
                ac.handleErrorCode(_activity, result.code, result.msg);
                if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                    verifyPwdDialog.clearPwd();
                    verifyPwdDialog.dismiss();
                }
                EventBus.getDefault().post(new MainEvent(4));
                startActivity(new Intent(BuyGoldOrderActivity.this, MainActivityNew.class));
            } else {
                ac.handleErrorCode(_activity, result.code, result.msg);
                if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                    verifyPwdDialog.clearPwd();
                    verifyPwdDialog.dismiss();
                }
            }
        }

        @Override
        public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
            hideWaitDialog();
            if ("enagleCoupons".equals(tag)) {
                red_tv.setText("查询失败");
                coupon_tv.setText("查询失败");
                discountCouponId = "";
                redPacketId = "";
            }
        }

        @Override
        public void onParseError(String tag) {
            hideWaitDialog();
        }
    };

    /**
     * Binds views, reads the order from the launching bundle and intent, and seeds the amount
     * fields. It then starts the bank-card and coupon queries, whose responses complete the setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_gold_order);
        unbinder = ButterKnife.bind(this);
        redToggleBtn = (ToggleButton) findViewById(R.id.bgo_red_toggle_btn);
        noBalanceTipsView = (TextView) findViewById(R.id.bgo_no_balance_tips_tv);

        StatusBarUtil.darkMode(_activity);
        StatusBarUtil.setPaddingSmart(_activity, scrollView);
        StatusBarUtil.setPaddingSmart(_activity, topbar);

        topbar.recovery()
                .setTitle("买金订单")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        // moneyText, originalMoney and cachedMoney all start from the same bundle value. The
        // coupon response later replaces them with discounted figures.
        moneyText = _Bundle.getString("money");
        originalMoney = _Bundle.getString("money");
        cachedMoney = _Bundle.getString("money");

        totalMoneyText = Utils.getPercent(_Bundle.getString("money"));
        weight = _Bundle.getString("wegiht");
        fromType = _Bundle.getString("fromType");
        estimateFall = _Bundle.getString("estimateFall");
        // The product arrives as a Serializable extra on the intent, not in _Bundle. Its id, name
        // and begin date are used throughout.
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");

        hasNewUser = _Bundle.getString("hasNew");
        // flowEntrance defaults to "app" when the bundle has no value. It is passed through to
        // both order APIs.
        flowEntrance = _Bundle.getString("flowEntrance", "app");

        time_price_tv.setText("实时金价" + ac.getProperty("timePrice") + "元/克");

        toggle_btn.setOnToggleChanged(this);
        coupon_toggle_btn.setOnToggleChanged(this);
        redToggleBtn.setOnToggleChanged(this);

        userInfoPresenter = new UserInfoPersener(this);

        // The starting balance is the value saved by an earlier getDataResult. It is rounded
        // HALF_UP to two decimals before use.
        balanceText = ac.getProperty("enableBalance");
        enableBalance = StringUtils.getDoublic(formatMoney(StringUtils.getDoublic(balanceText)));


        // Before coupons load there is no online share, and payableAmount equals the full total.
        totalAmount = StringUtils.getDoublic(moneyText);
        payableAmount = StringUtils.getDoublic(moneyText);
        balanceAmount = enableBalance;
        onlinePayAmount = 0;

        // The bank-card response stores card details that the dialog later shows in its "using
        // card ending" text.
        queryBankCard();
        KLog.a("用户余额=" + enableBalance);
        decimalFormat = new DecimalFormat("######0.00");//格式化小数
        setupViews();
        queryCoupons();

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first, so no tick or finish callback touches the dialog after
        // teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        unbinder.unbind();
        // Pending posts are removed and the handler is nulled, which is what the guard in
        // getDataResult checks.
        handler.removeCallbacksAndMessages(null);
        handler = null;

    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    /**
     * Main response dispatcher for the submitOrder route, password and SMS checks, coupons and
     * bank card, switching on tag for code "200". Codes 550 and 405 get special handling, and any
     * other code is passed to handleErrorCode.
     */
    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        if ("200".equals(result.code)) {

            if ("confirmPay".equals(tag)) {
                // Keeps the response for jumpToSuccess, and takes payRequestNo, which the SMS
                // validation needs.
                confirmPayData = (ConfirmPayBean) result;
                payRequestNo = confirmPayData.getData().getPayRequestNo();
                cashCouponAmount = confirmPayData.getData().getCashCouponAmount();
                discountCouponRate = confirmPayData.getData().getDiscountCouponRate();

                // firstConfirm is cleared by confirmPay(), the resend path, and set again for each
                // submitted order. A resent code's response therefore only refreshes payRequestNo
                // and the coupon fields, and skips the dialog setup and user-info refresh below.
                if (firstConfirm) {
                    // Balance that covers everything needs no SMS step, so the success screen
                    // opens at once. Otherwise the dialog switches to code entry with the masked
                    // phone and card, and the countdown starts.
                    if (balanceMode) {
                        if (!balanceCoversAll) {
                            verifyPwdDialog.setType("2");
                            pwdMode = "2";

                            verifyPwdDialog.setTypeText("在线支付:");

                            verifyPwdDialog.setTitleText("" + onlinePayAmount);

                            verifyPwdDialog.setPhone("短信验证码已发送您的手机" + Func.starsPhone(ac.getProperty("bindMobile")));
                            verifyPwdDialog.setBank("正在使用" + ac.getProperty("bankName") + "  尾号(" + Func.getBankCard(ac.getProperty("bankCard")) + ")支付");

                            startCountdown();
                        } else {
                            // The dialog is cleared and dismissed before finish so it does not
                            // outlive the activity.
                            jumpToSuccess();
                            verifyPwdDialog.clearPwd();
                            verifyPwdDialog.dismiss();
                            finish();
                        }
                    } else {
                        verifyPwdDialog.setType("2");
                        pwdMode = "2";

                        verifyPwdDialog.setTypeText("在线支付:");
                        verifyPwdDialog.setTitleText("" + decimalFormat.format(payableAmount + onlinePayAmount));
                        verifyPwdDialog.setPhone("短信验证码已发送您的手机" + Func.starsPhone(ac.getProperty("bindMobile")));
                        verifyPwdDialog.setBank("正在使用" + ac.getProperty("bankName") + "  尾号(" + Func.getBankCard(ac.getProperty("bankCard")) + ")支付");
                        startCountdown();
                    }
                    // Refreshes the balance after the first confirmation. The result comes back
                    // through getDataResult.
                    userInfoPresenter.getUserInfo();
                }


            } else if ("submitOrder".equals(tag)) {

                // A new order starts a fresh cycle. orderSn is stored, the dialog returns to
                // password mode with this activity as listener, and firstConfirm is set again.
                OrderDtoBean orderDtoBean = (OrderDtoBean) result;

                orderSn = orderDtoBean.getData().getOrderSn();

                pwdMode = "1";
                firstConfirm = true;
                verifyPwdDialog.setClicklistener(BuyGoldOrderActivity.this);
                // The resend control is wired here, so resending is only possible once an order
                // exists.
                verifyPwdDialog.setCodeClick(clickListener);

                if (balanceMode) {
                    verifyPwdDialog.setTypeText("余额支付:");

                    verifyPwdDialog.setTitleText("" + payableAmount);

                } else {
                    verifyPwdDialog.setTypeText("在线支付:");

                    verifyPwdDialog.setTitleText("" + decimalFormat.format(payableAmount + onlinePayAmount));

                    if (!TextUtils.isEmpty(ac.getProperty("bankCard"))) {
                        String bankcard = ac.getProperty("bankCard");
                        bankcard = bankcard.substring(bankcard.length() - 4, bankcard.length());
                        verifyPwdDialog.setBank("正在使用" + ac.getProperty("bankName") + "  尾号(" + bankcard + ")支付");
                    }

                }
                // Unlike the Reapal route, this dialog opens only after the order exists.
                verifyPwdDialog.show();
                hideWaitDialog();

            } else if ("validatedealpwd".equals(tag)) {


                // A valid password leads straight to confirmPay with the stored order and
                // password. The firstConfirm value decides how that response is handled.
                ac.api.confirmPay(this, orderSn, password);

            } else if ("send".equals(tag)) {

                AppContext.showToast("发送成功");

            } else if ("validatePaySmsCode".equals(tag)) {

                // A valid SMS code completes payment. The success screen uses the confirmPayData
                // already stored.
                jumpToSuccess();
                verifyPwdDialog.clearPwd();
                verifyPwdDialog.dismiss();
                finish();
            } else if ("enagleCoupons".equals(tag)) {
                // Applies the first cash coupon and first discount coupon by default. It then sets
                // the balance toggle and default channel, and only after that attaches the channel
                // listener.
                EnableCouponsBean enableCouponsBean = (EnableCouponsBean) result;

                discountCoupons = enableCouponsBean.getData().getDiscountCoupons();
                cashCoupons = enableCouponsBean.getData().getCashCoupons();


                // Only the first cash coupon is used. Example: total 1000 and coupon 20 give
                // moneyText "980.00" before the split is recomputed.
                if (cashCoupons.size() > 0) {
                    hasRedPacket = true;
                    redPacketId = cashCoupons.get(0).getId();
                    red_tv.setText(cashCoupons.get(0).getCouponAmountStr());

                    payableAmount = totalAmount - StringUtils.getDoublic(cashCoupons.get(0).getCouponAmount());
                    moneyText = "" + decimalFormat.format(payableAmount);

                    originalMoney = "" + decimalFormat.format(payableAmount);
                    cachedMoney = "" + decimalFormat.format(payableAmount);
                    KLog.a("红包=" + Func.getDouble(cashCoupons.get(0).getCouponAmount()) + "减红包后=" + moneyText);
                    // Recomputes the split, which overwrites the payableAmount set just above with
                    // the balance-share value.
                    applyCouponDeduction(StringUtils.getDoublic(cashCoupons.get(0).getCouponAmount()));
                    final String mBalanceText = "(剩余￥" + balanceText + ")";
                    balance_tv.setText(mBalanceText);

                    if (BuyGoldOrderActivity.this.balanceText.length() == 0 || Double.valueOf(BuyGoldOrderActivity.this.balanceText) <= 0) {
                        balance_tv.setVisibility(View.GONE);
                    } else {
                        balance_tv.setVisibility(View.VISIBLE);
                    }
                    confirm_pay_money_tv.setText("" + decimalFormat.format(onlinePayAmount));

                    // Goes through the red toggle's own click handling. The coupon id and amounts
                    // have already been set above.
                    redToggleBtn.performClick();

                    redToggleBtn.setVisibility(View.VISIBLE);
                } else {
                    hasRedPacket = false;

                    redPacketId = "";
                    red_tv.setText("暂无可用红包");
                    moneyText = totalMoneyText;

                    originalMoney = totalMoneyText;
                    cachedMoney = totalMoneyText;
                    applyCouponDeduction(0);

                    final String mBalanceText = "(剩余￥" + balanceText + ")";
                    balance_tv.setText(mBalanceText);
                    if (BuyGoldOrderActivity.this.balanceText.length() == 0 || Double.valueOf(BuyGoldOrderActivity.this.balanceText) <= 0) {
                        balance_tv.setVisibility(View.GONE);
                    } else {
                        balance_tv.setVisibility(View.VISIBLE);

                    }

                    confirm_pay_money_tv.setText("" + decimalFormat.format(onlinePayAmount));
                    redToggleBtn.setVisibility(View.GONE);
                }

                // The first discount coupon is preselected. An empty list hides its toggle and
                // clears the id.
                if (discountCoupons.size() > 0) {
                    discountCouponId = discountCoupons.get(0).getId();
                    coupon_tv.setText(discountCoupons.get(0).getCouponAmountStr());
                    coupon_toggle_btn.performClick();
                    coupon_toggle_btn.setVisibility(View.VISIBLE);
                } else {
                    discountCouponId = "";
                    coupon_tv.setText("暂无可使用优惠券");
                    coupon_toggle_btn.setVisibility(View.GONE);
                }


                //设置余额开关
                if (balanceAmount > 0) {
                    // A positive balance turns balance mode on and shows the toggle. The channel
                    // state then depends on whether the balance covers everything.
                    balanceMode = true;
                    noBalanceTipsView.setVisibility(View.GONE);
                    toggle_btn.setVisibility(View.VISIBLE);
                    toggle_btn.performClick();

                    // Full coverage clears both channels. Partial coverage still needs an online
                    // channel, so rongBao is selected by clicking its button.
                    if (balanceCoversAll) {
                        rongBaoSelected = false;
                        yiBaoSelected = false;

                        btnRongBaoPay.setToggleOff();
                        btnYiBaoPay.setToggleOff();
                    } else {
                        rongBaoSelected = true;
                        yiBaoSelected = false;
                        btnRongBaoPay.performClick();
                        btnYiBaoPay.setToggleOff();
                    }

                    // The channel listener is attached only here, so the channel buttons have no
                    // listener until the coupon response arrives.
                    btnRongBaoPay.setOnToggleChanged(rongBaoToggleListener);
                    btnYiBaoPay.setOnToggleChanged(rongBaoToggleListener);
                } else {
                    // With no balance the balance toggle is hidden, and rongBao is clicked after
                    // attaching the listener, so it becomes the default channel through
                    // rongBaoToggleListener.
                    balanceMode = false;
                    noBalanceTipsView.setVisibility(View.VISIBLE);
                    toggle_btn.setVisibility(View.GONE);
                    btnRongBaoPay.setOnToggleChanged(rongBaoToggleListener);
                    btnYiBaoPay.setOnToggleChanged(rongBaoToggleListener);
                    btnRongBaoPay.performClick();
                }

            } else if ("myBankcard".equals(tag)) {
                MyBankcardBean myBankCard = (MyBankcardBean) result;

                // Stores the card number, bank name, logo and bound phone as app properties. The
                // dialog reads them later for the card and phone text.
                ac.setProperty("bankCard", myBankCard.getData().getBankCard());
                ac.setProperty("bankName", myBankCard.getData().getBankName());
                ac.setProperty("bankLogo", myBankCard.getData().getBankLogoImg());
                ac.setProperty("bindMobile", myBankCard.getData().getBindMobile());

                String bankcard = ac.getProperty("bankCard");
                if (!TextUtils.isEmpty(bankcard)) {
                    bankcard = bankcard.substring(bankcard.length() - 4, bankcard.length());
                }
            }
        } else if ("550".equals(result.code)) {

            // A 550 with a message marks a pending retry for payClick. It resets all payment
            // selections so the user must choose again.
            if (!TextUtils.isEmpty(result.msg)) {
                hasPayError = true;
                payErrorMsg = result.msg;
                payErrorCode = result.code;

                yiBaoSelected = false;
                rongBaoSelected = false;
                balanceMode = false;
                btnRongBaoPay.setToggleOff();
                btnYiBaoPay.setToggleOff();
                toggle_btn.setToggleOff();


                ac.handleErrorCode(_activity, result.code, result.msg);
                if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                    verifyPwdDialog.clearPwd();
                    verifyPwdDialog.dismiss();
                }


            }

        } else if ("405".equals(result.code)) {
            // Same 405 handling as apiCallback: clear the dialog, post MainEvent(4), and go to the
            // main activity.
            ac.handleErrorCode(_activity, result.code, result.msg);
            if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                verifyPwdDialog.clearPwd();
                verifyPwdDialog.dismiss();
            }
            EventBus.getDefault().post(new MainEvent(4));
            startActivity(new Intent(BuyGoldOrderActivity.this, MainActivityNew.class));
        } else {
            // Any other code goes to handleErrorCode, and an open dialog is cleared and dismissed.
            ac.handleErrorCode(_activity, result.code, result.msg);
            if (verifyPwdDialog != null && verifyPwdDialog.isShowing()) {
                verifyPwdDialog.clearPwd();
                verifyPwdDialog.dismiss();
            }
        }

    }

    /**
     * A network failure on the coupon query leaves both coupon labels in a failed state and clears
     * both coupon ids, so no coupon is sent with the order.
     */
    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        hideWaitDialog();
        if ("enagleCoupons".equals(tag)) {
            red_tv.setText("查询失败");
            coupon_tv.setText("查询失败");
            discountCouponId = "";
            redPacketId = "";
        }
    }
}
