/*
 * Shows a gold-withdrawal order, takes payment and sends the user to the order list when payment
 * completes. onCreate reads the SKU, count and goods name from the launch bundle, then requests
 * the fees and the bank card. The fee reply sets totalPrice and the default address, and the
 * balance toggle splits totalPrice into deductAmount and a remainder. payClick checks gold
 * holdings and opens VerifyPwdDialog. Its confirm validates a trade password (type "1"), whose
 * success submits the order; the submit reply either finishes or switches the dialog to SMS-code
 * entry (type "2"), and validating that code also finishes. Every reply arrives in onApiSuccess
 * keyed by API name, and later steps read fields set by earlier replies.
 */
package com.zenmeto.egold.ui.buygold;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MyOrderListActivity;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AddressListBean;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.bean.SkusBean;
import com.zenmeto.egold.bean.SpuSubmitOrderBean;
import com.zenmeto.egold.bean.WithdrawGoldFeeBean;
import com.zenmeto.egold.ui.person.AddressActivity;
import com.zenmeto.egold.ui.person.InvoiceActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.VerifyPwdDialog;
import com.zenmeto.egold.widget.togglebutton.ToggleButton;
import com.socks.library.KLog;

import java.math.BigDecimal;

/**
 * 提金-订单确认页
 */
public class CarryGoldConfirmOrderActivity extends BaseActivity implements VerifyPwdDialog.DialogClickInterface, ToggleButton.OnToggleChanged {


    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.address_ll)
    RelativeLayout address_ll;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.gold_name)
    TextView gold_name;
    @BindView(R.id.tv_weight)
    TextView weight_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.total_wehig_tv)
    TextView total_wehig_tv;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.fee_tv)
    TextView fee_tv;
    @BindView(R.id.express_tv)
    TextView express_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.toggle_btn)
    ToggleButton toggle_btn;
    @BindView(R.id.invoice_ll)
    LinearLayout invoice_ll;
    @BindView(R.id.invoice_tv)
    TextView invoice_tv;
    @BindView(R.id.confirm_pay_money_tv)
    TextView confirm_pay_money_tv;
    @BindView(R.id.tv_pay)
    TextView pay_tv;
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.blurview)
    View blurview;
    /**
     * The SKU from the launch bundle; its id goes to the fee request and order submit, and its
     * spec becomes weight.
     */
    private SkusBean.SkuDto sku;
    /**
     * Kept as a string: sent as-is to the API and parsed with Double.parseDouble in payClick.
     */
    private String count;
    private MyBankcardBean bankcard;
    /**
     * Sum of the three fees; stays 0 until the withdrawGoldFee reply arrives, so a toggle before
     * then computes against 0.
     */
    private double totalPrice;
    private String addressId;
    private String goodsName;
    AddressListBean.AddressOutputDto address;
    /**
     * Read once in onCreate from the enableBalance property and never refreshed here.
     */
    private double balance;
    /**
     * Copied from the SKU spec in showOrderInfo; used for the invoice bundle and the weight check
     * in payClick.
     */
    private String weight;
    /**
     * Null until the invoice screen returns a result; passed unchanged to spuSubmitOrder.
     */
    private String invoiceData;
    private boolean balanceOn = false;

    //判断当前余额是否足够支付,false表示足够支付，true表示不足
    private boolean balanceShort = false;
    /**
     * Stored before validation because the validatedealpwd success branch submits the order with
     * it.
     */
    private String payPwd;
    /**
     * Balance amount sent with the order as a string; onToggle sets it to the deducted amount, or
     * back to "0" when off.
     */
    String deductAmount = "0";

    //是否是下单过程。false是,true不是
    private boolean orderPending = true;

    /**
     * Sends two independent requests whose replies may arrive in either order; both are handled in
     * onApiSuccess.
     */
    private void loadData() {
        ac.api.withdrawGoldFee(this, sku.getId(), count);
        ac.api.myBankcard(this);
    }

    /**
     * Must run before payClick or the invoice click, since both read weight, which is set only
     * here.
     */
    private void showOrderInfo() {
        gold_name.setText(goodsName);
        weight_tv.setText("规格：" + sku.getSpec() + "克");
        count_tv.setText("数量：" + count);
        total_wehig_tv.setText(sku.getSpec() + "克");
        weight = sku.getSpec();
        balance_tv.setText("0.00元");
    }

    /**
     * Attached to the dialog's code click, so it re-submits the whole order and restarts the
     * countdown.
     */
    private void submitOrder() {
        ac.api.spuSubmitOrder(this, sku.getId(), count, deductAmount, addressId, payPwd, invoiceData);
        orderPending = false;
        startCountDown();
    }

    /**
     * Created anew on each pay click; the countdown and the submit reply use it, so they rely on
     * payClick having run first.
     */
    private VerifyPwdDialog pwdDialog;
    /**
     * "1" means password entry and "2" means SMS-code entry; it picks the branch in doCinfirm.
     */
    private String dialogType;
    private CountDownTimer countDownTimer;

    //开启倒计时
    private void startCountDown() {
        // Cancelling the old timer keeps a single countdown writing to the dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs 60 000 ms in 1 000 ms ticks; integer division shows whole seconds, e.g. 42 500 ms
        // left shows "42", and the resend text is unclickable until onFinish.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pwdDialog.getTimeText().setClickable(false);
                pwdDialog.setTimeText(String.valueOf(millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                pwdDialog.getTimeText().setClickable(true);
                pwdDialog.setTimeText("重新发送");
            }
        };
        countDownTimer.start();
    }

    @OnClick({R.id.address_ll, R.id.invoice_ll})
    public void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.address_ll:
                bundle.putString("type", "2");
                UIHelper.jumpForResult(_activity, AddressActivity.class, bundle, 301);
                break;
            case R.id.invoice_ll:
                //发票
                bundle.putString("money", totalPrice + "");
                bundle.putString("count", count);
                bundle.putString("wegiht", weight);
                UIHelper.jumpForResult(_activity, InvoiceActivity.class, bundle, 401);
                break;
        }
    }

    @Override
    public void doCinfirm(String pwd) {
        KLog.a("弹窗获取pwd");
        if (dialogType.equals("1")) {
            if (TextUtils.isEmpty(pwd)) {
                AppContext.showToast("请输入交易密码");
            } else {
                //验证交易密码
                payPwd = pwd;
                ac.api.validatedealpwd(pwd, this);

            }
        } else {
            if (TextUtils.isEmpty(pwd)) {
                AppContext.showToast("验证码不能为空");
            } else {
                //验证码支付
                ac.api.validatePaySmsCode(this, payRequestNo, pwd);
            }
        }

    }


    View.OnClickListener codeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitOrder();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 301:
                    address = (AddressListBean.AddressOutputDto) data.getExtras().getSerializable("addressBean");
                    KLog.a("返回地址=" + address.getAddress());
                    name_tv.setText(address.getReceiver());
                    phone_tv.setText(address.getReceiverTel());
                    address_tv.setText(address.getAddress() + address.getTown());
                    addressId = address.getId();
                    break;
                case 401:
                    invoiceData = data.getStringExtra("data");
                    invoice_tv.setText(data.getStringExtra("invoiceType"));
                    break;
            }
        }
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String apiName) {
        super.onApiFailure(t, errorNo, strMsg, apiName);
        hideWaitDialog();
        if ("myBankcard".equals(apiName)) {
            AppContext.showToast("网络错误，请重试");
        }
    }

    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        showWaitDialog();
    }

    private String payRequestNo;

    @Override
    public void onApiSuccess(Result result, String apiName) {
        super.onApiSuccess(result, apiName);
        hideWaitDialog();
        if (result.isOK()) {
            if ("myBankcard".equals(apiName)) {
                bankcard = (MyBankcardBean) result;
                if (bankcard.getData() != null) {
                    String cardnum = bankcard.getData().getBankCard();
                    cardnum = cardnum.substring(cardnum.length() - 4, cardnum.length());
                }

            } else if ("withdrawGoldFee".equals(apiName)) {
                WithdrawGoldFeeBean bindCardInfoBean = (WithdrawGoldFeeBean) result;
                coupon_tv.setText(bindCardInfoBean.getData().getInsuranceFee() + "元");
                fee_tv.setText(bindCardInfoBean.getData().getManMadeFee() + "元");
                express_tv.setText(bindCardInfoBean.getData().getExpressFee() + "元");
                // Adds the three fees then converts to double, e.g. 10 + 5 + 12 gives 27.0, which
                // displays as "27.0元".
                totalPrice = new BigDecimal(bindCardInfoBean.getData().getInsuranceFee()).add(new BigDecimal(bindCardInfoBean.getData().getManMadeFee())).add(new BigDecimal(bindCardInfoBean.getData().getExpressFee())).doubleValue();
                total_price_tv.setText(totalPrice + "元");
                confirm_pay_money_tv.setText(totalPrice + "元");
                // The first listed address becomes the default; a null or empty list leaves
                // addressId unset until the user picks one.
                if (bindCardInfoBean.getData().getAddressDtoList() != null && bindCardInfoBean.getData().getAddressDtoList().size() > 0) {
                    name_tv.setText(bindCardInfoBean.getData().getAddressDtoList().get(0).getReceiver());
                    phone_tv.setText(bindCardInfoBean.getData().getAddressDtoList().get(0).getReceiverTel());
                    address_tv.setText(bindCardInfoBean.getData().getAddressDtoList().get(0).getAddress() + bindCardInfoBean.getData().getAddressDtoList().get(0).getTown());
                    addressId = bindCardInfoBean.getData().getAddressDtoList().get(0).getId();
                }
            } else if ("spuSubmitOrder".equals(apiName)) {

                //下单接口走完后
                SpuSubmitOrderBean submitOrderBean = (SpuSubmitOrderBean) result;
                orderStatus = submitOrderBean.getData().getStatus();
                // Saved because validatePaySmsCode needs it later in doCinfirm.
                payRequestNo = submitOrderBean.getData().getPayRequestNo();
                // With the balance on and status "3" it finishes; with any other status it
                // switches to SMS mode; status "3" with the balance off does nothing.
                if (balanceOn && orderStatus.equals("3")) {
                    //余额支付成功
                    pwdDialog.dismiss();
                    //跳转到我的订单
                    UIHelper.jump(_activity, MyOrderListActivity.class);
                    finish();

                } else if (!orderStatus.equals("3")) {
                    //在线支付，需短信验证码
                    dialogType = "2";
                    pwdDialog.setType("2");
                    pwdDialog.setTypeText("在线支付:");
                    pwdDialog.setTitleText("￥" + submitOrderBean.getData().getShouldPay());
                    // Bank details appear only if the myBankcard reply has already loaded.
                    if (bankcard != null && bankcard.getData() != null) {
                        pwdDialog.setPhone("短信验证码已发送您的手机" + bankcard.getData().getBindMobile());
                        pwdDialog.setBank("使用" + bankcard.getData().getBankName() + "(" + Func.getBankCard(bankcard.getData().getBankCard()) + ")付款");
                    }
                    //开启倒计时
                    startCountDown();
                }
            } else if ("validatedealpwd".equals(apiName)) {
                //验证交易密码成功后提交订单，再进行付款
                ac.api.spuSubmitOrder(this, sku.getId(), count, deductAmount, addressId, payPwd, invoiceData);

            } else if ("send".equals(apiName)) {
                AppContext.showToast("发送成功");

            } else if ("validatePaySmsCode".equals(apiName)) {
                // A valid SMS code completes the flow: dismiss, open the order list, close this
                // screen.
                pwdDialog.dismiss();
                UIHelper.jump(_activity, MyOrderListActivity.class);
                finish();

            }
        } else {
            // A failed submit also dismisses the dialog, so the user must tap pay again to retry.
            ac.handleErrorCode(_activity, result.code, result.msg);
            if ("spuSubmitOrder".equals(apiName)) {
                pwdDialog.dismiss();

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before anything touches them, and the bundle is read before loadData,
        // which needs sku and count.
        setContentView(R.layout.activity_carrygold_confirm_order);
        ButterKnife.bind(this);

        StatusBarUtil.darkMode(_activity);

        StatusBarUtil.setPaddingSmart(_activity, scrollView);
        StatusBarUtil.setPaddingSmart(_activity, topbar);
        StatusBarUtil.setPaddingSmart(_activity, blurview);

        topbar.recovery().setTitle("订单确认").setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        sku = (SkusBean.SkuDto) _Bundle.getSerializable("sku");
        count = _Bundle.getString("count");
        goodsName = _Bundle.getString("goodsName");
        toggle_btn.setOnToggleChanged(this);
        balance = Func.getDouble(ac.getProperty("enableBalance"));
        KLog.a("用户余额=" + balance);
        loadData();
        showOrderInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no further tick writes to the dialog after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onToggle(ToggleButton toggleButton, boolean on) {
        if (on) {
            balanceOn = true;
            //判断余额是否足够付该订单
            if (balance > totalPrice) {
                deductAmount = totalPrice + "";
                balanceShort = false;
                balance_tv.setText(totalPrice + "元");
                confirm_pay_money_tv.setText("0 " + "元");
            } else {
                //余额不足会有剩余金额
                balanceShort = true;
                remainPay = totalPrice - balance;
                deductAmount = balance + "";
                balance_tv.setText("" + balance + "元");
                confirm_pay_money_tv.setText(remainPay + "元");

            }
        } else {
            balanceOn = false;
            deductAmount = "0";
            balance_tv.setText("0 " + "元");
            //应付款
            confirm_pay_money_tv.setText(totalPrice + "元");
        }
        KLog.a("开关状态=" + on + "isBalance=" + balanceOn);
    }

    double remainPay = 0;
    private String orderStatus;

    @OnClick({R.id.toggle_btn})
    public void toggClick() {
        // Flips the switch; onToggle, registered as its listener in onCreate, does the money
        // split.
        toggle_btn.toggle();
    }

    @OnClick({R.id.tv_pay})
    public void payClick() {
        // Needs a gold weight: count "2" with weight "10" gives 20, so holdings of 15 show a toast
        // and stop before any dialog opens.
        double balanceGold = Double.parseDouble(ac.getProperty("currentGoldBalance"));
        if (balanceGold <= 0) {
            AppContext.showToast("活期金余额不足,无法提出黄金");
            return;
        }else{
            if (Double.parseDouble(count)*Double.parseDouble(weight)>balanceGold) {
                AppContext.showToast("可提出黄金重量不足");
                return;
            }

        }
        dialogType = "1";
        pwdDialog = new VerifyPwdDialog(_activity, dialogType);
        pwdDialog.setClicklistener(this);
        pwdDialog.setCodeClick(codeClickListener);
        // The dialog's title amount is deductAmount when the balance is on, otherwise the full
        // totalPrice.
        if (balanceOn) {
            pwdDialog.setTypeText("余额支付:");
            pwdDialog.setTitleText("￥" + deductAmount);
        } else {
            pwdDialog.setTypeText("在线支付:");
            if (bankcard != null && bankcard.getData() != null) {
                pwdDialog.setBank("使用" + bankcard.getData().getBankName() + "(" + Func.getBankCard(bankcard.getData().getBankCard()) + ")付款");
            }
            pwdDialog.setTitleText("￥" + totalPrice);

        }
        pwdDialog.show();

    }

}
