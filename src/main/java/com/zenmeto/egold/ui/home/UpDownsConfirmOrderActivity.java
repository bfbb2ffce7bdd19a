/*
 * Lets the user buy a gold product either by money or by gold weight. It uses the product passed
 * in the launch intent and the current gold price read from app properties. buyMode is the shared
 * switch: the tab clicks set it, updateModeView relabels the form, and the text watcher reads it
 * to decide whether to divide or multiply the input by price and how many decimals to allow.
 * Confirm reads the typed value and the converted value shown in num_tv and runs its checks, then
 * passes money, weight and the product to the order screen. onCreate sets price before attaching
 * the watcher, so input always finds a price.
 */
package com.zenmeto.egold.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.utils.StringUtils;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.v133.BuyGoldOrderActivity;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import java.text.DecimalFormat;

/**
 * 升跌买入
 */
public class UpDownsConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.blurview)
    View blurview;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.time_price_tv)//今日金价
    TextView time_price_tv;
    @BindView(R.id.input_et)
    ClearEditText input_et;
    @BindView(R.id.annu_tv)//预期年化收益率
    TextView annu_tv;
    @BindView(R.id.date_tv)//收益起算日
    TextView date_tv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.agreement_tv)
    TextView agreement_tv;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.tv_hint)
    TextView hint_tv;
    @BindView(R.id.tv_num)
    TextView num_tv;
    @BindView(R.id.tv_unit)
    TextView unit_tv;
    @BindView(R.id.by_money)
    TextView by_money_tv;
    @BindView(R.id.by_weight)
    TextView by_weight_tv;
    @BindView(R.id.balance)
    TextView balance_tv;
    @BindView(R.id.deadline_layout)
    LinearLayout mDeadLineLayout;
    @BindView(R.id.deadline_date_tv)
    TextView end_date_tv;
    /**
     * "1" means the input box holds money and num_tv holds grams; "2" swaps them. Every mode check
     * compares these as strings.
     */
    private String buyMode = "1";//购买方式 1-金额买入 2-克数买入
    /**
     * Filled only on confirm, from the input box and num_tv, so they carry the displayed, already
     * rounded values to the order screen.
     */
    private String money = "0";
    private String weight = "0";
    //购买流程的入口，默认 app
    private String flowEntrance;
    private FinancialProductDto product;
    /**
     * Kept as text and parsed again by the watcher on every edit; it stays null until onCreate
     * sets it.
     */
    private String price;//当时金价
    private double annualRate;//最低预期年化收益率
    private double maxAnnualRate;//最高预期年化收益率
    private double pendingRate;
    private int term;//产品期限
    private String estimateFall;//预计跌幅
    /**
     * Last parsed input and its converted value from the watcher; the confirm path reads num_tv
     * rather than these.
     */
    private double inputValue;
    private double convertedValue;//转换值 克-金额 金额-克
    private TextView unitLabel;
    /**
     * Always shows exactly three decimals with at least one integer digit, so 2 becomes "2.000";
     * amountFormat does the same with two decimals.
     */
    DecimalFormat weightFormat = new DecimalFormat("######0.000");//格式化克重
    DecimalFormat amountFormat = new DecimalFormat("######0.00");//格式化金额

    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Recomputes the preview on each edit. In money mode, 500 at a price of 250 gives 500 /
        // 250 = 2 and shows "2.000". In weight mode, 2.5 at 250 gives 625 and shows "625.00". If
        // price does not parse, Double.valueOf throws NumberFormatException, which is caught and
        // leaves the previous preview in place. Cleared input shows "0".
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                if ("1".equals(buyMode)) {
                    try {
                        inputValue = StringUtils.getDoublic(s.toString());
                        convertedValue = inputValue / Double.valueOf(price);
                        num_tv.setText(weightFormat.format(convertedValue) + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                } else {

                    try {
                        inputValue = StringUtils.getDoublic(s.toString());
                        convertedValue = inputValue * Double.valueOf(price);
                        num_tv.setText(amountFormat.format(convertedValue) + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                num_tv.setText("0");
            }
        }

        // Caps decimals at two in money mode and three in weight mode. In money mode, "12.345"
        // gives pointIndex 2 and length_left 6 - 2 - 1 = 3, so the character at index 5 is
        // deleted, leaving "12.34". Only one character goes per call, but the delete edits the
        // Editable again, so the watcher runs again on the shorter text. A leading point
        // (pointIndex 0) is not checked.
        @Override
        public void afterTextChanged(Editable s) {
            if ("1".equals(buyMode)) {
                String value = s.toString();
                int pointIndex = value.indexOf(".");

                if (pointIndex > 0) {
                    // 金额小数点后最多两位
                    int length_left = s.length() - pointIndex - 1;
                    if (length_left > 2) {
                        // 删除多出的一位
                        s.delete(pointIndex + 3, pointIndex + 4);
                    }
                }
            } else {
                String value = s.toString();
                int pointIndex = value.indexOf(".");

                if (pointIndex > 0) {
                    // 克重小数点后最多三位
                    int length_left = s.length() - pointIndex - 1;
                    if (length_left > 3) {
                        // 删除多出的一位
                        s.delete(pointIndex + 4, pointIndex + 5);
                    }
                }
            }
        }
    };

    /**
     * Mode 1 sets up money input with a grams preview; any other value sets up weight input with a
     * yuan preview. Both clear the input, which fires the watcher, so callers set buyMode first.
     */
    private void updateModeView(int mode) {//更新视图
        if (mode == 1) {
            by_money_tv.setTextColor(Color.parseColor("#ff8800"));
            by_weight_tv.setTextColor(ContextCompat.getColor(_activity, R.color.cl66));
            input_et.setHint("请输入购买金额");
            hint_tv.setText("预计克重");
            unit_tv.setText("克");
            input_et.setText("");
            num_tv.setText("0");
            input_et.clearFocus();
        } else {
            by_money_tv.setTextColor(Color.parseColor("#666666"));
            by_weight_tv.setTextColor(ContextCompat.getColor(_activity, R.color.text_color_80));
            input_et.setHint("请输入购买克重");
            hint_tv.setText("预计金额");
            unit_tv.setText("元");
            input_et.setText("");
            num_tv.setText("0");
            input_et.clearFocus();
        }
    }

    @OnClick({R.id.by_money, R.id.by_weight, R.id.confirm, R.id.agreement_tv})
    public void onClickListener(View v) {
        Bundle mBundle = new Bundle();
        switch (v.getId()) {
            // buyMode is assigned before updateModeView because clearing the input there runs the
            // watcher, which reads buyMode.
            case R.id.by_money:
                buyMode = "1";
                updateModeView(1);
                // unitLabel shows the unit of what is typed, the opposite of unit_tv, which labels
                // the preview.
                unitLabel.setText("元");
                break;
            case R.id.by_weight:
                buyMode = "2";
                updateModeView(2);
                unitLabel.setText("克");
                break;
            // The checks run in order, and each failure shows a toast and returns, so a later
            // check never sees input that failed an earlier one.
            case R.id.confirm:
                if (!checkbox.isChecked()) {
                    AppContext.showToast("请阅读并同意e黄金消费协议");
                    return;
                }
                if (TextUtils.isEmpty(input_et.getText().toString().trim())) {
                    AppContext.showToast("请输入购买金额或重量");
                    return;
                }
                // In money mode the typed text is money and the preview is weight; in weight mode
                // the roles swap, so both values are filled before the checks.
                if (buyMode.equals("1")) {
                    money = input_et.getText().toString().trim();
                    weight = num_tv.getText().toString().trim();
                } else if (buyMode.equals("2")) {
                    money = num_tv.getText().toString().trim();
                    weight = input_et.getText().toString().trim();
                }
                if (buyMode.equals("1")) {
                    if (!TextUtils.isEmpty(product.getMinAmount())) {
                        double min = StringUtils.getDoublic(product.getMinAmount());
                        if (StringUtils.getDoublic(money) < min) {
                            String message = "购买金额不得低于" + product.getMinAmount() + "元";
                            AppContext.showToast(message);
                            return;
                        }
                    }
                } else if (buyMode.equals("2")) {//克重判断
                    // The minimum is an amount, so for a weight purchase it is converted to grams
                    // with the product's own price, not the price field, which this local shadows.
                    // With a minimum of 100 and a price of 250, the weight must be at least 0.4 g.
                    // The check is skipped when either value is empty.
                    if (!TextUtils.isEmpty(product.getMinAmount()) && !TextUtils.isEmpty(product.getPrice())) {
                        double min = StringUtils.getDoublic(product.getMinAmount());
                        double price = StringUtils.getDoublic(product.getPrice());
                        if (StringUtils.getDoublic(weight) < min / price) {
                            String message = "购买金额不得低于" + product.getMinAmount() + "元";
                            AppContext.showToast(message);
                            return;
                        }
                    }
                }

                // Runs after the minimum check and stops a zero or negative amount when the
                // product has no minimum.
                if (StringUtils.getDoublic(money) <= 0) {
                    AppContext.showToast("购买金额不得低于0元");
                    return;
                }
                // A property value of "0" sends the user to the bank card screen instead of the
                // order; any other value, including none, continues.
                if ("0".equals(ac.getProperty("bankcardBind"))) {//未绑卡
                    UIHelper.jump(_activity, MyBankCardActivity.class);
                    return;
                }
                mBundle.putString("money", money);
                // The key is spelled "wegiht", and the order screen must read it under that exact
                // name.
                mBundle.putString("wegiht", weight);
                mBundle.putSerializable("product", product);
                mBundle.putString("fromType", "1");
                mBundle.putString("flowEntrance", flowEntrance);
                // Put only when non-empty, so the receiver sees no key rather than an empty value.
                if (!TextUtils.isEmpty(estimateFall)) {
                    mBundle.putString("estimateFall", estimateFall);
                }
                KLog.a("下单estimateFall=" + estimateFall);
                UIHelper.jump(_activity, BuyGoldOrderActivity.class, mBundle);
                break;
            case R.id.agreement_tv:
                UIHelper.showAgreement(this, ac.getProperty("agreementRiseNFallGoldUrl"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updowns_confirm_order);
        ButterKnife.bind(this);
        StatusBarUtil.darkMode(_activity);
        StatusBarUtil.setPaddingSmart(_activity, scrollView);
        StatusBarUtil.setPaddingSmart(_activity, topbar);
        StatusBarUtil.setPaddingSmart(_activity, blurview);
        // Falls back to "app" when the launch bundle has no entrance.
        flowEntrance = _Bundle.getString("flowEntrance", "app");
        // The product must be present, since the next line and several below dereference it. Its
        // rates, term and begin date must parse as numbers or onCreate throws.
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");
        topbar.recovery().setTitle(product.getProductName())
                .setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        unitLabel = (TextView) findViewById(R.id.danwei_tv);
        annu_tv.setText(product.getAnnualRate() + "～" + product.getAnnualRateMax() + "%");
        date_tv.setText(Func.getDateToString(Long.parseLong(product.getBeginDate())));
        // Read before the watcher is added below, so the first edit already has a price.
        price = Utils.getPercent(ac.getProperty("timePrice"));
        time_price_tv.setText(price);
        annualRate = Double.parseDouble(product.getAnnualRate()) / 100;
        maxAnnualRate = Double.parseDouble(product.getAnnualRateMax()) / 100;
        term = Integer.parseInt(product.getTerm());
        input_et.addTextChangedListener(inputWatcher);

        // The balance text keeps its layout default when the property is missing or empty.
        if (ac.getProperty("enableBalance") != null && !TextUtils.isEmpty(ac.getProperty("enableBalance"))) {
            balance_tv.setText("余额：" + amountFormat.format(StringUtils.getDoublic(ac.getProperty("enableBalance"))));
        }

        // 判断是否显示到期日期
        String endDateStr = product.getEndDate() == null ? "" : String.valueOf(product.getEndDate());
        // A null end date becomes "" and hides the deadline row; otherwise it must parse as a
        // long.
        if (!TextUtils.isEmpty(endDateStr)) {
            end_date_tv.setText(Func.getDateToString(Long.parseLong(endDateStr)));
            mDeadLineLayout.setVisibility(View.VISIBLE);
        } else {
            mDeadLineLayout.setVisibility(View.GONE);
        }
    }
}
