/*
 * Confirms a gold purchase by splitting the order total between the cached cash balance, a cash
 * coupon and an online bank payment, then takes the user through order submission and payment
 * checks. onCreate seeds the amounts from the incoming bundle and starts the bank-card and coupon
 * queries. The coupon reply picks the first coupon of each kind and computes the split through
 * applyCashCoupon, and the switches recompute or redisplay it. Tapping pay sends submitOrder,
 * whose success opens a VerifyPwdDialog; the trade password goes through doCinfirm to
 * validatedealpwd and then confirmPay. If the balance switch is on and balance plus coupon cover
 * the total, the confirmPay reply ends the flow; otherwise the dialog moves to SMS-code mode and a
 * successful validatePaySmsCode does. Replies arrive in onApiSuccess or onApiFailure keyed by a
 * tag string, so the amount fields, orderSn, verifyType and awaitingConfirm carry the state
 * between these steps.
 */
package com.zenmeto.egold.ui.buygold;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppConfig;
import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.base.utils.StringUtils;
import com.zenmeto.egold.bean.ConfirmPayBean;
import com.zenmeto.egold.bean.EnableCouponsBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.bean.OrderDtoBean;
import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;
import com.zenmeto.egold.persenter.UserInfoPersener;
import com.zenmeto.egold.persenter.view.UserInfoView;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.VerifyPwdDialog;
import com.zenmeto.egold.widget.togglebutton.ToggleButton;
import com.socks.library.KLog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three callbacks: getDataResult for the user-info presenter, doCinfirm for the verify
 * dialog's confirm button, and onToggle for the balance, coupon and red-packet switches.
 */
public class ConfirmOrderActivity extends BaseActivity implements UserInfoView, VerifyPwdDialog.DialogClickInterface, ToggleButton.OnToggleChanged{

@BindView(R.id.balance_tv) TextView balance_tv;
@BindView(R.id.tv_bank) TextView bank_tv;
private TextView limitTv;
@BindView(R.id.confirm_pay_money_tv)TextView confirm_pay_money_tv;
@BindView(R.id.coupon_toggle_btn)ToggleButton coupon_toggle_btn;
@BindView(R.id.coupon_tv)TextView coupon_tv;
private TextView noBalanceTipsTv;
private UserInfoPersener userInfoPresenter;
private LinearLayout payMoneyLl;
private LinearLayout payMoneyTwoLl;
@BindView(R.id.gold_name)TextView gold_name;  // 黄金名称
private ToggleButton redToggleBtn;
private FinancialProductDto product;  // 黄金对象
private double enableBalance; // 用户余额
private String balanceText;  //余额 文本
private String confirmAmountText; // 确认支付 文本
private String currentMoney; // 总金额（总金额-红包金额）
@BindView(R.id.normal_ll)LinearLayout normal_ll;
private String fromType; // 来源类型
private String weight;  // 重量值
private String estimateFall; // 预估跌价
@BindView(R.id.pay_hint_tv)TextView pay_hint_tv; // 支付提示信息
@BindView(R.id.pay_money) TextView pay_money_tv;
@BindView(R.id.tv_pay) TextView pay_tv;
private String hasNew;  // 注册后是否未买金
private String flowEntrance; // 商品购买入口
@BindView(R.id.red_tv)TextView red_tv;  //红包
private String originalMoney; // 原始的总金额
@BindView(R.id.scrollView) ScrollView scrollView;
@BindView(R.id.time_price_tv)TextView time_price_tv;
@BindView(R.id.toggle_btn)ToggleButton toggle_btn;
@BindView(R.id.topbar)TopBarView topbar;
@BindView(R.id.total_price_tv)TextView total_price_tv;
/**
 * Built in onCreate with DecimalFormat's default HALF_EVEN rounding, so it can differ from
 * formatMoney on exact halves: 0.125 shows as 0.12 here but as 0.13 there.
 */
private DecimalFormat moneyFormat;
@BindView(R.id.updown_tv) TextView updown_tv;
private VerifyPwdDialog verifyDialog;
/**
 * "1" while the dialog asks for the trade password and "2" once it asks for the SMS code;
 * doCinfirm picks which check to send from this value.
 */
private String verifyType;
@BindView(R.id.tv_weight) TextView weight_tv;
private String orderSn;
private String payPassword; // 支付密码
/**
 * Replaced by every successful confirmPay reply, resends included, and sent with the SMS code to
 * validatePaySmsCode.
 */
private String payRequestNo; //支付请求号
private boolean balanceSwitchOn=false;
private String remark="";
private boolean balanceCoversAll = true;//余额是否可以全额充抵；
private boolean hasCashCoupon = false;//是否有可用红包
private boolean orderSubmitted = false;
/**
 * Only one timer runs at a time: startCountdown cancels the previous one, and onDestroy cancels
 * the last one so it stops updating the dialog.
 */
private CountDownTimer countDownTimer;

/**
 * Rounds half up to exactly two decimals, e.g. 2.5 gives "2.50" and 0.125 gives "0.13"; callers
 * parse the text back when they need a rounded double.
 */
private String formatMoney(double amount) {
	DecimalFormat decimalFormat = new DecimalFormat("0.00");
	decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
	return decimalFormat.format(amount);
}

private ConfirmPayBean confirmPayBean;

// 优惠券数据
private ArrayList<EnableCouponsBean.MemberCouponDto> discountCoupons; // 加息券列表
private ArrayList<EnableCouponsBean.MemberCouponDto> cashCoupons; // 现金券列表
private String selectedDiscountCouponId; // 选中的加息券ID
private String selectedCashCouponId; // 选中的现金券ID
private String discountCouponRate; // 加息券利率
private String cashCouponAmount; // 现金券抵用金额

// 支付计算
private double totalAmount; // 订单总金额
/**
 * After applyCashCoupon, remainAmount plus onlinePayAmount equals totalAmount minus the coupon in
 * both branches, apart from the rounding of the online part.
 */
private double remainAmount; // 余额抵扣金额
private double balanceAvailable; // 可用余额
private double onlinePayAmount; // 在线需支付金额

// 获取银行卡
private void loadBankcard() {
	// The reply is handled in the myBankcard branch of onApiSuccess.
	ac.api.myBankcard(this);
}

// 获取优惠券列表
private void loadCoupons() {
	// Sends the undiscounted total; product must already be set, which onCreate does before
	// calling this.
	ac.api.enagleCoupons(this, product.getId(), originalMoney);
}

// 应用现金券，重新计算支付金额
private void applyCashCoupon(double couponAmount) {
	// Worked case with total 1000 and balance 300: a 50 coupon gives 350 < 1000, so remainAmount
	// is 300 and onlinePayAmount 650; with balance 980 the sum 1030 covers it, so remainAmount is
	// 950 and nothing is paid online.
	if (balanceAvailable + couponAmount >= totalAmount) {
		// 可用余额 + 现金券 >= 总金额，可以全额覆盖

		balanceCoversAll = true;
		remainAmount = totalAmount - couponAmount;
		onlinePayAmount = 0;
		
	} else {
		// 可用余额 + 现金券 < 总金额，需要在线支付差额
		balanceCoversAll = false;
		remainAmount = balanceAvailable;
		onlinePayAmount = totalAmount - balanceAvailable - couponAmount; // 需要在线支付的金额
		// Only the online part is rounded, through formatMoney's two-decimal text, so a value like
		// 649.999 becomes 650.0.
		onlinePayAmount = Double.parseDouble(formatMoney(onlinePayAmount));
	}
	
}

/**
 * Fills the parts of the screen that come from the bundle and cache; the coupon rows stay at the
 * pending text until the coupon reply or failure replaces it.
 */
private void refreshViews() {
	// 黄金名称
	gold_name.setText(product.getProductName());
	// 黄金重量
	weight_tv.setText(weight);
	// 总金额
	total_price_tv.setText(originalMoney);
	// 红包、优惠券查询中
	red_tv.setText("查询中");
	coupon_tv.setText("查询中");
	// 支付提示
	pay_hint_tv.setText("请在90秒之内完成在线支付\n易宝、中华联合财险共同保障用户交易资金安全");
	updown_tv.setText(product.getProductName());
	
	// fromType "1" shows the normal block, "2" shows the product-name line instead, and any other
	// value leaves the layout's default visibility.
	if(fromType.equals("1")){
		normal_ll.setVisibility(View.VISIBLE);
		updown_tv.setVisibility(View.GONE);
	}else if(fromType.equals("2")){
		normal_ll.setVisibility(View.GONE);
		updown_tv.setVisibility(View.VISIBLE);
	}
	
	//银行卡
	if(!TextUtils.isEmpty(ac.getProperty("bankCard"))){
		String bankcard = ac.getProperty("bankCard");
		String longBankCard =	bankcard.substring(bankcard.length()-4, bankcard.length());
		bank_tv.setText(ac.getProperty("bankName")+"  尾号"+longBankCard);
	}
}

/**
 * Needs confirmPayBean, which only the confirmPay reply sets; both callers run after that reply.
 * The "wegiht" key keeps the same spelling onCreate reads from its own bundle.
 */
private void jumpToSuccess() {
	Bundle bundle = new Bundle();
	bundle.putString("wegiht", confirmPayBean.getData().getGoldWeight());
	bundle.putString("name", confirmPayBean.getData().getProductName());
	bundle.putString("money", confirmPayBean.getData().getTotalAmount());
	bundle.putString("redmoney", confirmPayBean.getData().getCashCouponAmount());
	bundle.putString("coupon", confirmPayBean.getData().getDiscountCouponRate());
	bundle.putString("timeprice", confirmPayBean.getData().getCurrentGoldPrice());
	// Clears the new-user flag once a user flagged by hasNew completes a purchase.
	if(!TextUtils.isEmpty(hasNew) && hasNew.equals("true")){
		ac.setBoolean("newUser", false);
	}
	bundle.putString("date", Func.getDateToString(Long.parseLong(product.getBeginDate())));
	bundle.putString("pay_money_tv", confirmPayBean.getData().getShouldPayAmount());
	bundle.putString("dao_date_tv", confirmPayBean.getData().getExpireDate());
	UIHelper.jump(_activity, BuyGoldSuccessActivity.class,
			bundle);
}

/**
 * Set true by the submitOrder reply and cleared by confirmPay(), so the reply to a resend only
 * refreshes payRequestNo and the coupon fields instead of reconfiguring the dialog or finishing.
 */
boolean awaitingConfirm = true;
/**
 * Attached to the dialog's resend control; asks the server for the payment again, which sends a
 * new code.
 */
View.OnClickListener codeClickListener = new View.OnClickListener() {

	@Override
	public void onClick(View arg0) {
		confirmPay();
	}
};

// 确认支付
private void confirmPay() {
	ac.api.confirmPay(this, orderSn, payPassword);
	// Cleared after the request is queued, before its reply can arrive on the main thread, so the
	// reply is treated as a resend.
	awaitingConfirm = false;
	startCountdown();
}

private void startCountdown(){
	if (countDownTimer != null) {
		countDownTimer.cancel();
	}
	// Runs 60 seconds with a tick each second, showing the seconds left (e.g. 59, 58, …) and
	// keeping the resend text unclickable until onFinish re-enables it.
	countDownTimer = new CountDownTimer(60*1000,1000){
		@Override
		public void onTick(long arg0) {
			verifyDialog.getTimeText().setClickable(false);
			verifyDialog.setTimeText(String.valueOf(arg0/1000));
		}
		@Override
		public void onFinish() {
			verifyDialog.getTimeText().setClickable(true);
			verifyDialog.setTimeText("重新发送");
		}
	}.start();
}

@Override
public void doCinfirm(String pwd) {

	KLog.a("弹窗获取pwd");
	// Mode "1" checks the trade password; any other mode treats the input as the SMS code. Empty
	// input only shows a toast and sends nothing.
	if(verifyType.equals("1")){
		if (TextUtils.isEmpty(pwd)) {
			AppContext.showToast("请输入交易密码");
		} else {
			// Kept because the validatedealpwd reply reuses it to call confirmPay.
			payPassword = pwd;
			ac.api.validatedealpwd(pwd, this);
		}
	}else{
		if (TextUtils.isEmpty(pwd)) {
			AppContext.showToast("验证码不能为空");
		} else {
			// Uses the payRequestNo from the most recent confirmPay reply.
			ac.api.validatePaySmsCode(this, payRequestNo, pwd);
		}
	}
	
}

@Override
public void getDataResult(Boolean isSucess, UserInfoBean data) {
	if (isSucess) {
		// Caches the fresh user figures; the cash balance is stored as two-decimal text under the
		// same key name onCreate reads.
		AppConfig.getAppConfig(this).setProperty("currentGoldBalanceFall", data.getCurrentGoldBalanceFall());
		AppConfig.getAppConfig(this).setProperty("currentGoldBalanceRise", data.getCurrentGoldBalanceRise());
		AppConfig.getAppConfig(this).setProperty("currentGoldBalance", data.getCurrentGoldBalance());
		AppConfig.getAppConfig(this).setProperty("bankcardBind", data.getBankcardBind());
		String enableB = formatMoney(data.getCashBalance()) + "";
		AppConfig.getAppConfig(this).setProperty("enableBalance", enableB);
	}
}

@Override
public void getHandlingOrder(Boolean isSucess, HandingOrderBean data) {}

@Override
public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
	super.onApiFailure(t, errorNo, strMsg, tag);
	hideWaitDialog();
	// A failed coupon query clears both selections, so submitOrder then sends empty coupon ids.
	if ("enagleCoupons".equals(tag)) {
		red_tv.setText("查询失败");
		coupon_tv.setText("查询失败");
		selectedDiscountCouponId = "";
		selectedCashCouponId = "";
	}
	
};

@Override
public void onApiStart(String tag) {
	super.onApiStart(tag);
	// Every request shows the wait dialog; both the success and failure handlers hide it.
	showWaitDialog();
}

@Override
public void onApiSuccess(Result result, String tag) {
	super.onApiSuccess(result, tag);
	hideWaitDialog();
	// Only code "200" is dispatched by tag; other codes fall to the error branches below.
	if ("200".equals(result.code)) {
		if ("confirmPay".equals(tag)) {

			confirmPayBean = (ConfirmPayBean) result;
			payRequestNo = confirmPayBean.getData().getPayRequestNo();
			cashCouponAmount = confirmPayBean.getData().getCashCouponAmount();
			discountCouponRate = confirmPayBean.getData().getDiscountCouponRate();
			if (awaitingConfirm) {
				if (balanceSwitchOn) {
					// Balance plus coupon already cover the order, so no online payment or SMS
					// step is needed.
					if (balanceCoversAll) {
						jumpToSuccess();
						verifyDialog.dismiss();
						finish();
					} else {
						verifyDialog.setType("2");
						verifyType = "2";
						verifyDialog.setTypeText("在线支付:");

						// With the balance on, only the part the balance cannot cover is charged
						// online.
						verifyDialog.setTitleText(""+ onlinePayAmount);
						verifyDialog.setPhone("短信验证码已发送您的手机"+ Func.starsPhone(ac.getProperty("bindMobile")));
						verifyDialog.setBank("使用"+ac.getProperty("bankName")+"("+Func.getBankCard(ac.getProperty("bankCard"))+")付款");
						startCountdown();
					}
				}else{
					verifyDialog.setType("2");
					verifyType = "2";
					verifyDialog.setTypeText("在线支付:");

					// With the balance off, the whole amount after the coupon goes online: e.g.
					// 300 + 650 = 950 for a 1000 order with a 50 coupon.
					verifyDialog.setTitleText(""+ moneyFormat.format(remainAmount+onlinePayAmount));
					verifyDialog.setPhone("短信验证码已发送您的手机"+ Func.starsPhone(ac.getProperty("bindMobile")));
					verifyDialog.setBank("使用"+ac.getProperty("bankName")+"("+Func.getBankCard(ac.getProperty("bankCard"))+")付款");
					startCountdown();
				}
				 
			}

		} else if ("submitOrder".equals(tag)) {
			// Refreshes the cached user figures now that an order exists; the reply goes to
			// getDataResult.
			userInfoPresenter.getUserInfo();

			orderSn = ((OrderDtoBean) result).getData().getOrderSn();
			// Each submitted order gets a new dialog in password mode, with awaitingConfirm reset
			// so the coming confirmPay reply advances the flow.
			verifyType = "1";
			awaitingConfirm = true;
			verifyDialog = new VerifyPwdDialog(_activity, verifyType);
			verifyDialog.setClicklistener(this);
			verifyDialog.setCodeClick(codeClickListener);
			
			if (balanceSwitchOn) {
				// 余额支付
				verifyDialog.setTypeText("余额支付:");
				verifyDialog.setTitleText("" + remainAmount);
			} else {
				// 在线支付
				verifyDialog.setTypeText("在线支付:");
				verifyDialog.setTitleText(""+ moneyFormat.format(remainAmount+onlinePayAmount));
				//银行卡尾号
				if(!TextUtils.isEmpty(ac.getProperty("bankCard"))){
					String bankcard = ac.getProperty("bankCard");
					String longBankCard =	bankcard.substring(bankcard.length()-4, bankcard.length());
					verifyDialog.setBank(ac.getProperty("bankName")+"  尾号"+longBankCard);
				}
			}
			verifyDialog.show();

		} else if ("validatedealpwd".equals(tag)) {

			// Calls the API directly rather than confirmPay(), so awaitingConfirm stays true and
			// no countdown starts; the reply then drives the dialog forward.
			ac.api.confirmPay(this, orderSn, payPassword);
		} 
		else if ("send".equals(tag)) {
			AppContext.showToast("发送成功");
		} else if ("validatePaySmsCode".equals(tag)) {
			// The SMS code was accepted, which completes the online payment path.
			jumpToSuccess();
			verifyDialog.dismiss();
			finish();
		} else if ("enagleCoupons".equals(tag)) {
			// 优惠券数据获取成功

			EnableCouponsBean couponsResult = (EnableCouponsBean) result;
			discountCoupons = couponsResult.getData().getDiscountCoupons();
			cashCoupons = couponsResult.getData().getCashCoupons();

			if (cashCoupons.size() > 0) {
				hasCashCoupon = true;
				selectedCashCouponId = cashCoupons.get(0).getId(); // 默认选择第一个现金券
				red_tv.setText(cashCoupons.get(0).getCouponAmountStr());
				// This preliminary value only feeds the three text fields; applyCashCoupon below
				// overwrites remainAmount.
				remainAmount = totalAmount - StringUtils.getDoublic(cashCoupons.get(0).getCouponAmount());
				currentMoney = "" + moneyFormat.format(remainAmount);
				balanceText = "" + moneyFormat.format(remainAmount);
				confirmAmountText = "" + moneyFormat.format(remainAmount);
				KLog.a("红包="+Func.getDouble(cashCoupons.get(0).getCouponAmount())+"减红包后="+currentMoney);
				applyCashCoupon(StringUtils.getDoublic(cashCoupons.get(0).getCouponAmount()).doubleValue());
				balance_tv.setText(moneyFormat.format(remainAmount)+"元");
				pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
				confirm_pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
				// Sends the switch a click as the user would; if the widget reports it through
				// onToggle, that branch repeats the same coupon calculation.
				redToggleBtn.performClick();
				redToggleBtn.setVisibility(View.VISIBLE);
			} else {
				hasCashCoupon = false;
				selectedCashCouponId = ""; // 无现金券
				red_tv.setText("暂无可用红包");
				currentMoney = originalMoney;
				balanceText = originalMoney;
				confirmAmountText = originalMoney;
				// 重新计算支付金额
				applyCashCoupon(0);
				balance_tv.setText(moneyFormat.format(remainAmount)+"元");
				pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
				confirm_pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
				redToggleBtn.setVisibility(View.GONE);
			}

			if (discountCoupons.size() > 0) {
				selectedDiscountCouponId = discountCoupons.get(0).getId(); // 默认选择第一个加息券
				coupon_tv.setText(discountCoupons.get(0).getCouponAmountStr());
				coupon_toggle_btn.performClick();
				coupon_toggle_btn.setVisibility(View.VISIBLE);
			} else {
				selectedDiscountCouponId = "";
				coupon_tv.setText("暂无可使用优惠券");
				coupon_toggle_btn.setVisibility(View.GONE);
			}
			
			// The balance switch starts on only when there is a positive cached balance; otherwise
			// the switch is hidden and the no-balance tip shown.
			if (balanceAvailable > 0) {
				
				balanceSwitchOn=true;
				// 显示可用余额
				noBalanceTipsTv.setVisibility(View.GONE);
				balance_tv.setVisibility(View.VISIBLE);
				toggle_btn.setVisibility(View.VISIBLE);
				toggle_btn.performClick();
			} else {
				balanceSwitchOn=false;
				// 无可用余额
				noBalanceTipsTv.setVisibility(View.VISIBLE);
				balance_tv.setVisibility(View.GONE);
				toggle_btn.setVisibility(View.GONE);
			}
			
		} else if ("myBankcard".equals(tag)) {
			MyBankcardBean couponsResult = (MyBankcardBean) result;
			ac.setProperty("bankCard", couponsResult.getData().getBankCard());
			ac.setProperty("bankName", couponsResult.getData().getBankName());
			ac.setProperty("bankLogo", couponsResult.getData().getBankLogoImg());
			ac.setProperty("bindMobile", couponsResult.getData().getBindMobile());
			// The card tail and bank name come back from the cache just written, with the same
			// four-character assumption as refreshViews.
			String bankcard = ac.getProperty("bankCard");
			String longBankCard =	bankcard.substring(bankcard.length()-4, bankcard.length());
			limitTv.setText(couponsResult.getData().getPaymentQuota());
			bank_tv.setText(ac.getProperty("bankName")+"  尾号"+longBankCard);
		}
	} else if ("405".equals(result.code)) {
		ac.handleErrorCode(_activity, result.code, result.msg);
		if (verifyDialog != null) {
			if (verifyDialog.isShowing()) {
				verifyDialog.dismiss();
			}
		}
		EventBus.getDefault().post(new MainEvent(4));
		startActivity(new Intent(this, MainActivityNew.class));
	} else {
		ac.handleErrorCode(_activity, result.code, result.msg);
		if (verifyDialog != null) {
			if (verifyDialog.isShowing()) {
				verifyDialog.dismiss();
			}
		}

	}
}

@Override protected void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_confirm_order);
	ButterKnife.bind(this);
	// These views are looked up by hand because they carry no binding annotation.
	redToggleBtn = (ToggleButton) findViewById(R.id.red_toggle_btn);
	payMoneyLl = (LinearLayout) findViewById(R.id.pay_money_ll);
	payMoneyTwoLl = (LinearLayout) findViewById(R.id.pay_money_two_ll);
	limitTv = (TextView) findViewById(R.id.xian_e_tv);
	noBalanceTipsTv = (TextView) findViewById(R.id.no_balance_tips_tv);

	StatusBarUtil.darkMode(_activity);
	StatusBarUtil.setPaddingSmart(_activity, scrollView);
	StatusBarUtil.setPaddingSmart(_activity, topbar);
	topbar.recovery().setTitle("买金订单")
	.setTitleColor(R.color.c_58596e)
	.setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

	// The incoming amount seeds all four money strings; only currentMoney, balanceText and
	// confirmAmountText are changed later by coupon choices, while originalMoney stays as sent.
	currentMoney = _Bundle.getString("money");
	balanceText = _Bundle.getString("money");
	confirmAmountText = _Bundle.getString("money");
	originalMoney = _Bundle.getString("money");
	weight = _Bundle.getString("wegiht");
	estimateFall = _Bundle.getString("estimateFall");
	hasNew = _Bundle.getString("hasNew");
	fromType = _Bundle.getString("fromType");
	// The entrance defaults to "app" when the caller gives none.
	flowEntrance = _Bundle.getString("flowEntrance","app");
	
	product = (FinancialProductDto) getIntent().getSerializableExtra("product");

	time_price_tv.setText("实时金价" + ac.getProperty("timePrice") + "元/克");
	
	// 初始化开关
	toggle_btn.setOnToggleChanged(this);
	coupon_toggle_btn.setOnToggleChanged(this);
	redToggleBtn.setOnToggleChanged(this);

	userInfoPresenter = new UserInfoPersener(this);
	// The cached balance is rounded to two decimals half up before use, e.g. 12.3456 becomes
	// 12.35.
	enableBalance = StringUtils.getDoublic(formatMoney(StringUtils.getDoublic(ac.getProperty("enableBalance")).doubleValue()));
	totalAmount = StringUtils.getDoublic(currentMoney);
	remainAmount = StringUtils.getDoublic(currentMoney);
	balanceAvailable = enableBalance;
	onlinePayAmount = 0;

	// 获取银行卡
	loadBankcard();
	KLog.a("用户余额="+enableBalance);
	
	// Must be created before loadCoupons, because the coupon reply formats amounts with it.
	moneyFormat = new DecimalFormat("######0.00");
	
	refreshViews();
	loadCoupons();
	
}


@Override
protected void onDestroy() {
	if (countDownTimer != null) {
		countDownTimer.cancel();
	}
	super.onDestroy();
}

// <editor-fold desc="button事件监听">

@Override
public void onToggle(ToggleButton sender, boolean on) {

	// Balance switch: on shows the balance share and the online remainder; off shows a zero
	// balance share and puts the whole post-coupon amount online.
	if (sender.getId() == toggle_btn.getId()) {
		if (on) {
			balanceSwitchOn = true;
			balance_tv.setText(moneyFormat.format(remainAmount)+"元");
			pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
			confirm_pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
		} else {
			balanceSwitchOn = false;
			remark = "";
			balance_tv.setText("0.00"+" 元");
			pay_money_tv.setText("" + moneyFormat.format(remainAmount+onlinePayAmount));
			confirm_pay_money_tv.setText("" + moneyFormat.format(remainAmount+onlinePayAmount));
		}
		KLog.a("开关状态="+on+"isBalance="+balanceSwitchOn);
	} else if (sender.getId() == coupon_toggle_btn.getId()) {
		if (on) {
			selectedDiscountCouponId = discountCoupons.get(0).getId(); // 默认选择第一个加息券
			coupon_tv.setText(discountCoupons.get(0).getCouponAmountStr());
		} else {
			selectedDiscountCouponId = "";
			coupon_tv.setText("未使用优惠券");
		}
	} else if (sender.getId() == redToggleBtn.getId()) {
		if (on) {
			selectedCashCouponId = cashCoupons.get(0).getId(); // 默认选择第一个现金券
			red_tv.setText(cashCoupons.get(0).getCouponAmountStr());
			
			applyCashCoupon(StringUtils.getDoublic(cashCoupons.get(0).getCouponAmount()).doubleValue());
			if (balanceSwitchOn) {
				balance_tv.setText(moneyFormat.format(remainAmount)+"元");
				pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
				confirm_pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
			}else{
				balance_tv.setText("0.00"+" 元");
				pay_money_tv.setText("" + moneyFormat.format(remainAmount+onlinePayAmount));
				confirm_pay_money_tv.setText("" + moneyFormat.format(remainAmount+onlinePayAmount));
			}
			
		} else {
			selectedCashCouponId = "";
			red_tv.setText("未使用红包");
			currentMoney = originalMoney;
			
			applyCashCoupon(0);
			if (balanceSwitchOn) {
				balance_tv.setText(moneyFormat.format(remainAmount)+"元");
				pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
				confirm_pay_money_tv.setText("" + moneyFormat.format(onlinePayAmount));
			}else{
				balance_tv.setText("0.00"+" 元");
				pay_money_tv.setText("" + moneyFormat.format(remainAmount+onlinePayAmount));
				confirm_pay_money_tv.setText("" + moneyFormat.format(remainAmount+onlinePayAmount));
			}
		}
	}
}

// </editor-fold>

// <editor-fold desc="底部点击支付">
double discountAmount = 0;
/**
 * Sends the undiscounted originalMoney plus the selected coupon ids; the reply arrives in the
 * submitOrder branch, which opens the verify dialog.
 */
@OnClick(R.id.tv_pay) public void payClick() {
	String userID = ac.getProperty("id");
	String productID = product.getId();
	String goldName = product.getProductName();
	Func.getDouble(currentMoney);
	// Nothing is sent without a cached user id.
	if (TextUtils.isEmpty(userID)) {
		AppContext.showToast("用户id为空");
	} else {
				KLog.a("支付时estimateFall="+estimateFall);
				if(balanceSwitchOn){
					// With the balance on, the balance share goes as two-decimal text. With
					// it off, an empty string is sent.
					ac.api.submitOrder(flowEntrance,
							userID,
							productID,
							originalMoney,
							selectedCashCouponId,
							selectedDiscountCouponId,
							formatMoney(remainAmount),
							"1",
							goldName,
							estimateFall,
							this);	
				}else{
					ac.api.submitOrder(flowEntrance,
							userID,
							productID,
							originalMoney,
							selectedCashCouponId,
							selectedDiscountCouponId,
							"",
							"1",
							goldName,
							estimateFall,
							this);											
				}
	}

}

// </editor-fold>
}
