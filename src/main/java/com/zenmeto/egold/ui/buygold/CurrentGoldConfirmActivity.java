/*
 * Shows a purchase confirmation screen for a gold product, where the user types either a money
 * amount or a weight and sees the other value worked out as they type. onCreate reads the product
 * and the fromType, annumString, estimateFall and flowEntrance extras, then bindProductInfo fills
 * the title, rate and date views by fromType and attaches amountWatcher. The buy-mode clicks
 * change buyType, which both amountWatcher and the confirm checks read. On confirm, the typed text
 * and the converted text in num_tv become money and weight. They are checked against product
 * minimums and the bank-card flag, then sent in a Bundle to the order screen.
 */
package com.zenmeto.egold.ui.buygold;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.base.utils.StringUtils;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.v133.BuyGoldOrderActivity;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CurrentGoldConfirmActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.confirm)
    TextView confirm_tv;
    @BindView(R.id.by_money)
    TextView by_money_tv;
    @BindView(R.id.by_weight)
    TextView by_weight_tv;
    @BindView(R.id.input_et)
    ClearEditText input_et;
    @BindView(R.id.tv_hint)
    TextView hint_tv;
    @BindView(R.id.tv_num)
    TextView num_tv;
    @BindView(R.id.tv_unit)
    TextView unit_tv;

    @BindView(R.id.time_price_tv)
    TextView time_price_tv;
    @BindView(R.id.annu_tv)
    TextView annu_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.deadline_layout)
    LinearLayout mDeadLineLayout;
    @BindView(R.id.deadline_date_tv)
    TextView end_date_tv;
    @BindView(R.id.balance)
    TextView balance_tv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.code_login)
    TextView code_login;
    @BindView(R.id.insurance_tv)
    TextView insurance_tv;

    private FinancialProductDto product;
    private String fromType;//1活期金,2定期金 ,3稳盈金
    private String timePrice;
    private String annumString;
    private String estimateFall;
    private TextView unitText;
    private String buyType = "1";//1 按金额购买， 2 按克重购买

    private String money = "0";//购买的金额
    private String weight = "0";//购买的克重

    /**
     * Falls back to "app" when the extra is absent and is forwarded unchanged to the order screen.
     */
    private String flowEntrance ;
    /**
     * 格式化金额和重量
     */
    private DecimalFormat moneyFormat;
    private DecimalFormat weightFormat;

    /**
     * Written only by amountWatcher; confirm reads num_tv's formatted text rather than these
     * fields.
     */
    private double amount;
    private double converted;

    /**
     * Keeps num_tv in step with the input, and caps the decimal places the user can type at two
     * for money and three for weight.
     */
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cleared input resets the preview to "0.00" in both modes.
            if (!TextUtils.isEmpty(s)) {
                if ("1".equals(buyType)) {

                    try {
                        amount = StringUtils.getDoublic(s.toString());
                        // In money mode the weight is amount divided by timePrice; for example,
                        // 100 at a price of 250 gives 0.4, shown as "0.400". A non-numeric
                        // timePrice raises NumberFormatException, which is printed and leaves
                        // num_tv unchanged.
                        converted = amount / Double.valueOf(timePrice);
                        num_tv.setText("" + weightFormat.format(converted));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        amount = StringUtils.getDoublic(s.toString());
                        // In weight mode the money is weight times timePrice; for example, 2 at
                        // 250 gives "500.00".
                        converted = amount * Double.valueOf(timePrice);
                        num_tv.setText("" + moneyFormat.format(converted));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                num_tv.setText("0.00");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Removes only the single character just past the allowed decimals, and only when the
            // dot is not the first character.
            if ("1".equals(buyType)) {
                String text = s.toString();
                int dotIndex = text.indexOf(".");
                if (dotIndex > 0) {
                    //小数点后保留2位
                    if (text.length() - dotIndex - 1 > 2) {
                        // For example, "12.345" has dotIndex 2 and three decimals, so the
                        // character at index 5 is deleted, leaving "12.34".
                        s.delete(dotIndex + 3, dotIndex + 4);
                    }
                }
            } else {
                String text = s.toString();
                int dotIndex = text.indexOf(".");
                if (dotIndex > 0) {
                    //小数点后保留3位
                    if (text.length() - dotIndex - 1 > 3) {
                        // For example, "1.2345" loses the character at index 5 and becomes
                        // "1.234".
                        s.delete(dotIndex + 4, dotIndex + 5);
                    }
                }
            }
        }
    };


    @Override
    @RequiresApi(api = 24)
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_gold_confirm);
        ButterKnife.bind(this);
        unitText = (TextView) findViewById(R.id.danwei_tv);
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");
        // fromType has to be present, because bindProductInfo and the agreement click call equals
        // on it.
        fromType = _Bundle.getString("fromType");
        annumString = _Bundle.getString("annumString");
        estimateFall = _Bundle.getString("estimateFall");
        flowEntrance = _Bundle.getString("flowEntrance","app");
        // This value is shown to the user and is also the divisor or multiplier in amountWatcher,
        // so it must be numeric text.
        timePrice = Utils.getPercent(ac.getProperty("timePrice"));
        time_price_tv.setText(timePrice);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日)");
        Date date = new Date(System.currentTimeMillis());
        sdf.format(date);
        // The begin date is parsed as a long, so non-numeric text here makes parseLong throw and
        // stops onCreate.
        date_tv.setText(Func.getDateToString(Long.parseLong(product.getBeginDate())));
        insurance_tv.setText("中华联合财产保险承保用户账户安全");
        // Has to run after product, fromType and annumString are set, since it reads all three.
        bindProductInfo();

    }

    /**
     * 填充数据
     */
    private void bindProductInfo() {
        // Each branch falls back to a fixed product name when the product has none.
        String productName = product.getProductName();
        //判断活期金、定期金、稳盈金
        if (fromType.equals("1")) {
            if (TextUtils.isEmpty(productName)) {
                productName = "活期金";
            }
            topbar.recovery().setTitle(productName).setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
            // The span starts after the rate and its two characters "%+" and covers annumString.
            // For example, rate "3.5" with annumString "1.2%" gives "3.5%+1.2%" and colours
            // characters 5 to 9.
            SpannableString moneySp = new SpannableString(product.getAnnualRate() + "%+" + annumString);
            moneySp.setSpan(new ForegroundColorSpan(0xfffd8f07),
                    product.getAnnualRate().length() + 2, product.getAnnualRate().length() + 2 + annumString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            annu_tv.setText(moneySp);
            mDeadLineLayout.setVisibility(View.GONE);
        } else if (fromType.equals("2")) {
            if (TextUtils.isEmpty(productName)) {
                productName = "定期金";
            }
            topbar.recovery().setTitle(productName).setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
            String interest = Utils.getPercent(product.getAnnualRate()) + "%";
            annu_tv.setText(interest);
            // For fromType "2" the deadline row is shown only when an end date exists; for other
            // types it keeps its layout default.
            String financeDate = product.getEndDate() == null ? "" : String.valueOf(product.getEndDate());
            if (!TextUtils.isEmpty(financeDate)) {
                end_date_tv.setText(Func.getDateToString(Long.parseLong(financeDate)));
                mDeadLineLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(productName)) {
                productName = "稳盈金";
            }
            topbar.recovery().setTitle(productName).setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
            String interest = Utils.getPercent(product.getAnnualRate()) + "%";
            annu_tv.setText(interest);
        }


        // The watcher uses moneyFormat and weightFormat, which are set on the next lines before
        // any typing can reach it.
        input_et.addTextChangedListener(amountWatcher);

        moneyFormat = new DecimalFormat("######0.00");//金额保留两位小数
        weightFormat = new DecimalFormat("######0.000");//重量保留三位小数
        // The balance line is filled only when the enableBalance property is non-empty.
        if (ac.getProperty("enableBalance") != null && !TextUtils.isEmpty(ac.getProperty("enableBalance"))) {
            balance_tv.setText("余额：" + moneyFormat.format(StringUtils.getDoublic(ac.getProperty("enableBalance"))));
        }
    }

    /**
     * buyType is set before switchBuyMode, so any later text change is read in the new mode.
     */
    @OnClick({R.id.by_money, R.id.by_weight, R.id.confirm, R.id.code_login})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.by_money://按照金额购买
                buyType = "1";
                switchBuyMode(1);
                unitText.setText("元");
                break;
            case R.id.by_weight://按照重量购买
                buyType = "2";
                switchBuyMode(2);
                unitText.setText("克");
                break;
            case R.id.confirm://确认
                if (!checkbox.isChecked()) {
                    AppContext.showToast("请阅读并同意e黄金消费协议");
                    return;
                }

                // Checks run in order: agreement box, empty input, mode minimum, positive money,
                // bank card. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(input_et.getText().toString().trim())) {
                    AppContext.showToast("请输入购买金额或重量");
                    return;
                } else {
                    if (buyType.equals("1")) {
                        money = input_et.getText().toString().trim();
                        // In money mode the weight sent on is the rounded preview text from
                        // num_tv, not the converted field.
                        weight = num_tv.getText().toString().trim();

                    } else if (buyType.equals("2")) {
                        money = num_tv.getText().toString().trim();
                        weight = input_et.getText().toString().trim();
                    }

                    if (buyType.equals("1")) {
                        if (!TextUtils.isEmpty(product.getMinAmount())) {
                            double minAmount = StringUtils.getDoublic(product.getMinAmount());
                            if (StringUtils.getDoublic(money) < minAmount) {
                                AppContext.showToast("购买金额不得低于" + product.getMinAmount() + "元");
                                return;
                            }
                        }
                    } else if (buyType.equals("2")) {
                        if (!TextUtils.isEmpty(product.getMinAmount()) && !TextUtils.isEmpty(product.getPrice())) {
                            double minAmount = StringUtils.getDoublic(product.getMinAmount());
                            double price = StringUtils.getDoublic(product.getPrice());
                            // In weight mode the minimum money is turned into grams; for example,
                            // a minimum of 100 at price 250 needs at least 0.4.
                            if (StringUtils.getDoublic(weight) < (minAmount / price)) {

                                AppContext.showToast("购买金额不得低于" + product.getMinAmount() + "元");
                                return;
                            }
                        }
                    }

                    // This also catches an input such as "0" when the product has no minimum.
                    if (StringUtils.getDoublic(money) <= Double.valueOf(0)) {
                        AppContext.showToast("购买金额不得低于0元");
                        return;
                    }
                    // An unbound card sends the user to the card screen without placing the order,
                    // so confirm must be pressed again afterwards.
                    if ("0".equals(ac.getProperty("bankcardBind"))) {
                        //绑定银行卡
                        UIHelper.jump(_activity, MyBankCardActivity.class);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("money", money);
                    bundle.putString("wegiht", weight);
                    bundle.putSerializable("product", product);
                    // The forwarded fromType is "1" whatever this screen received.
                    bundle.putString("fromType", "1");
                    bundle.putString("flowEntrance",flowEntrance);
                    // estimateFall is forwarded only when it is non-empty.
                    if (!TextUtils.isEmpty(estimateFall)) {
                        bundle.putString("estimateFall", estimateFall);
                    }
                    KLog.a("下单estimateFall" + "=" + estimateFall);
                    UIHelper.jump(_activity, BuyGoldOrderActivity.class, bundle);
                }

                break;
            case R.id.code_login://查看协议
                // The agreement link is chosen by fromType; a value other than "1", "2" or "3"
                // opens nothing.
                String url = "";
                if (fromType.equals("1")) {
                    url = ac.getProperty("agreementCurrentGoldUrl");
                    UIHelper.showAgreement(this, url);
                } else if (fromType.equals("2")) {
                    url = ac.getProperty("agreementFixedGoldUrl");
                    UIHelper.showAgreement(this, url);
                } else if (fromType.equals("3")) {
                    url = ac.getProperty("agreementStableprofitGoldUrl");
                    UIHelper.showAgreement(this, url);
                }

                break;
        }
    }

    /**
     * 根据是由金额购买还是由克重购买修改界面
     *
     * @param mode
     */
    private void switchBuyMode(int mode) {
        // Any mode other than 1 is treated as buying by weight. unit_tv names the unit of the
        // converted preview, while unitText, set by the caller, names the unit of the input.
        if (mode == 1) {
            by_money_tv.setTextColor(Color.parseColor("#ff8800"));
            by_weight_tv.setTextColor(ContextCompat.getColor(_activity, R.color.cl66));
            //按金额购买
            input_et.setHint("请输入购买金额");
            hint_tv.setText("预计克重");
            unit_tv.setText("克");
            // Clearing the input makes the watcher take its empty branch, so the old value is not
            // converted in the new mode.
            input_et.setText("");
            num_tv.setText("0.00");
            input_et.clearFocus();
        } else {
            by_money_tv.setTextColor(Color.parseColor("#666666"));
            by_weight_tv.setTextColor(ContextCompat.getColor(_activity, R.color.text_color_80));
            //按黄金克重购买
            input_et.setHint("请输入购买克重");
            hint_tv.setText("预计金额");
            unit_tv.setText("元");
            input_et.setText("");
            num_tv.setText("0.00");
            input_et.clearFocus();

        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // The wait dialog shown here is hidden in onApiSuccess.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        // A failed result is passed to ac.handleErrorCode with its code and message.
        if (!result.isOK()) {
            ac.handleErrorCode(_activity, result.code, result.msg);
            return;
        }
    }
}
