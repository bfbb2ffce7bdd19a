/*
 * Lets the user sell gold from one of two holdings, the rise holding or the fall holding. onCreate
 * reads the current price and both balances from stored properties, shows placeholder lines and
 * asks the server for average buy prices. The text watcher and cbClick recompute the expected
 * proceeds whenever the weight or the chosen holding changes, and they share trendFlag, goldWeight
 * and money. confirmClick checks the weight against the chosen balance and then opens
 * SellGoldDialog to ask for the trade password. Replies come back through onApiSuccess, keyed by
 * tag: password validation leads to the sale request, and a successful sale lowers the stored
 * balance and opens the success screen.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.ConfirmSaleGoldBean;
import com.zenmeto.egold.bean.CurrentGoldAvgPriceBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.ui.buygold.SellGoldSuccessActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.SellGoldDialog;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import java.text.DecimalFormat;

/**
 * 卖出黄金
 */

public class SellGoldActivity extends BaseActivity implements SellGoldDialog.DialogClickInterface {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.confirm)
    Button confirm_btn;
    @BindView(R.id.time_price_tv)
    TextView time_price_tv;  //卖出金价

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;  //预计收益
    @BindView(R.id.hint_tv)
    TextView hint_tv;

    @BindView(R.id.gold_num)
    ClearEditText gold_num;  //卖出克重
    @BindView(R.id.rise_cb)
    CheckBox rise_cb;
    @BindView(R.id.fall_cb)
    CheckBox fall_cb;
    @BindView(R.id.rise_price_tv)
    TextView rise_price_tv;
    @BindView(R.id.fall_price_tv)
    TextView fall_price_tv;
    /**
     * Set up in onCreate. It always shows two decimals, so 12.3456 is shown as "12.35".
     */
    DecimalFormat moneyFormat;
    /**
     * Holds the last computed proceeds. It is only written to the money_tv label; the confirm
     * dialog reads the label text, not this field.
     */
    private double money = 0;
    private double goldWeight;
    /**
     * Both prices come from the currentGoldAvgPrice reply and stay 0 until it arrives. While the
     * fall price is 0, the fall-holding estimate shows 0.
     */
    private double estimateRisePrice;
    private double estimateFallPrice;
    /**
     * Parsed once in onCreate from the stored timePrice property.
     */
    private double currentPrice;
    /**
     * Both balances are parsed in onCreate and act as upper limits in confirmClick.
     */
    private double riseGoldBalance;   //买涨金余量
    private double fallGoldBalance;   //买跌金余量

    private void loadAvgPrice() {
        // The reply arrives in onApiSuccess under the tag currentGoldAvgPrice.
        ac.api.currentGoldAvgPrice(this);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s)) {
                if (s.toString().contains(".")) {
                }
                try {
                    // If the text cannot be parsed, for example a lone ".", the exception is
                    // caught and the label keeps its previous value.
                    goldWeight = Double.parseDouble(s.toString());
                    if (trendFlag.equals("true")) {
                        // For the fall holding, proceeds are (2 × average fall price − current
                        // price) × weight. For example, an average of 300, a current price of 290
                        // and 2 g give (300 + 10) × 2 = 620.
                        money = (estimateFallPrice + (estimateFallPrice - currentPrice)) * goldWeight;
                        // The result is forced to 0 when the weight or the average fall price is
                        // not positive. The test is written as !(x > 0), so NaN counts as not
                        // positive too.
                        if (!(goldWeight > 0) || !(estimateFallPrice > 0)) {
                            money=0;
                        }
                    } else {
                        // For the rise holding, proceeds are just weight × current price.
                        money = goldWeight * currentPrice;
                    }
                    money_tv.setText(moneyFormat.format(money) + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


            } else {
                // An empty field shows a plain "0" with no decimals.
                money_tv.setText(0 + "");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 最多保留三位小数
            String temp = s.toString();
            // posDot <= 0 skips text that has no dot as well as text that starts with a dot.
            int posDot = temp.indexOf(".");
            if (posDot <= 0) {
                return;
            } else {
                if (temp.length() - posDot - 1 > 3) {
                    // Removes the one character after the third decimal, so "1.2345" becomes
                    // "1.234". Changing s fires the watcher again, and it recomputes the proceeds
                    // from the shortened text.
                    s.delete(posDot + 4, posDot + 5);
                }
            }
        }
    };
    // "true": 买跌金, "false": 买涨金
    private String trendFlag = "false";


    @OnClick({R.id.rise_cb, R.id.fall_cb})
    public void cbClick(View v) {
        if (TextUtils.isEmpty(gold_num.getText().toString().trim())) {
            goldWeight = 0;
        } else {
            try {
                goldWeight = Double.parseDouble(gold_num.getText().toString().trim());
            } catch (NumberFormatException e) {
                goldWeight = 0;
            }
        }
        switch (v.getId()) {
            case R.id.rise_cb:
                rise_cb.setChecked(true);
                fall_cb.setChecked(false);
                trendFlag = "false";
                money = goldWeight * currentPrice;
                break;
            case R.id.fall_cb:
                trendFlag = "true";
                rise_cb.setChecked(false);
                fall_cb.setChecked(true);
                money = (estimateFallPrice + (estimateFallPrice - currentPrice)) * goldWeight;
                if (!(goldWeight > 0) || !(estimateFallPrice > 0)) {
                    money = 0;
                }
                break;
            default:
                break;
        }
        money_tv.setText(moneyFormat.format(money) + "");
        KLog.a("=-=-=" + trendFlag);
    }

    /**
     * Saved by doCinfirm so the sale request sent after validation succeeds can send the same
     * password.
     */
    private String dealPassword;

    @OnClick(R.id.confirm)
    public void confirmClick() {
        if (TextUtils.isEmpty(trendFlag)) {
            AppContext.showToast("请选择卖出黄金类别");
        } else if (TextUtils.isEmpty(gold_num.getText().toString().trim())) {
            AppContext.showToast("请输入黄金克重");
        } else {
            double v = 0;
            try {
                v = Double.parseDouble(gold_num.getText().toString().trim());
                if(v<=0){
                    AppContext.showToast("卖出不能为0克");
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                AppContext.showToast("请输入黄金克重");
                return;
            }

            if (trendFlag.equals("true")) {
                // For example, selling 5 g against a fall balance of 3 is refused here.
                if (v > fallGoldBalance) {
                    AppContext.showToast("买跌金余量不足");
                    return;
                }
            } else if (trendFlag.equals("false")) {
                if (v > riseGoldBalance) {
                    AppContext.showToast("买涨金余量不足");
                    return;
                }
            }
            // A new dialog is made each time. Its title uses the proceeds text currently shown and
            // does not recompute them.
            sellDialog = new SellGoldDialog(_activity);
            sellDialog.setClicklistener(this);
            sellDialog.setTitleText("￥" + money_tv.getText().toString().trim());
            sellDialog.setMessageText("当前卖出金价：" + ac.getProperty("timePrice") + "元/克");
            sellDialog.show();
        }
    }


    private SellGoldDialog sellDialog;

    @Override
    public void doCinfirm(String password) {
        KLog.a("验证密码");
        if (TextUtils.isEmpty(password)) {
            AppContext.showToast("请验证交易密码");
        } else {
            dealPassword = password;
            ac.api.validatedealpwd(password, this);  //验证密码
        }
    }


    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Every request shows the wait dialog, and onApiSuccess hides it whatever the result.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result rt, String tag) {
        super.onApiSuccess(rt, tag);
        hideWaitDialog();
        if (rt.isOK()) {
            if ("currentGoldAvgPrice".equals(tag)) {
                {
                    CurrentGoldAvgPriceBean giveUpBean = (CurrentGoldAvgPriceBean) rt;
                    // Kept as doubles for the proceeds formula; the raw strings go into the
                    // display text below.
                    estimateRisePrice = Double.parseDouble(giveUpBean.getData().getEstimateRisePrice());
                    estimateFallPrice = Double.parseDouble(giveUpBean.getData().getEstimateFallPrice());
                    String riseTxt = "<font color='#666666'>买涨金 </font><font color='#ff8800'>" + ac.getProperty("currentGoldBalanceRise")
                            + "</font><font color='#666666'> 克   平均买入价 </font><font color='#ff8800'>" + giveUpBean.getData().getEstimateRisePrice() + "</font><font color='#666666'> 元</font>";
                    rise_price_tv.setText(Html.fromHtml(riseTxt));
                    String fallTxt = "<font color='#666666'>买跌金 </font><font color='#ff8800'>" + ac.getProperty("currentGoldBalanceFall")
                            + "</font><font color='#666666'> 克   平均买入价 </font><font color='#ff8800'>" + giveUpBean.getData().getEstimateFallPrice() + "</font><font color='#666666'> 元</font>";
                    fall_price_tv.setText(Html.fromHtml(fallTxt));
                }
            } else if ("validatedealpwd".equals(tag)) {
                // The weight is read from the field again at this point, together with the current
                // trendFlag and the saved password.
                ac.api.confirmSaleGold(this, gold_num.getText().toString().trim(), trendFlag, dealPassword);
            } else if ("confirmSaleGold".equals(tag)) {
                {

                    // Subtracts the sold weight from the stored total balance. For example,
                    // holding 10 g and selling 2.5 g leaves 7.5.
                    double v = Func.getDouble(ac.getProperty("currentGoldBalance")) - Func.getDouble(gold_num.getText().toString().trim());
                    ac.setProperty("currentGoldBalance", String.valueOf(v));
                    sellDialog.dismiss();
                    ConfirmSaleGoldBean giveUpBean = (ConfirmSaleGoldBean) rt;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", giveUpBean);
                    // The success screen gets the proceeds exactly as the label shows them.
                    bundle.putString("money", money_tv.getText().toString().trim());
                    UIHelper.jump(_activity, SellGoldSuccessActivity.class, bundle);
                    // Finishing here means going back from the success screen does not return to
                    // this form.
                    finish();
                }

            }
        } else {
            ac.handleErrorCode(_activity, rt.code, rt.msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_gold);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("卖出黄金").setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        time_price_tv.setText(ac.getProperty("timePrice"));
        // The launch bundle must hold a "product" entry; only its name is used.
        product = (FinancialProductDto) _Bundle.getSerializable("product");
        name_tv.setText(product.getProductName());

        gold_num.addTextChangedListener(textWatcher);
        moneyFormat = new DecimalFormat("######0.00");
        weight_tv.setText(ac.getProperty("currentGoldBalance"));
        hint_tv.setText(getResources().getString(R.string.sell_gold_page_warm_tips_detail));
        currentPrice = Double.parseDouble(ac.getProperty("timePrice"));
        // Placeholder lines show an average price of 0 until the average-price reply replaces
        // them.
        String riseTxt = "买涨金" + "<font color='#ff8800'>" + ac.getProperty("currentGoldBalanceRise")
                + "</font>克  平均买入价" + "<font color='#ff8800'>" + 0 + "</font>元";
        rise_price_tv.setText(Html.fromHtml(riseTxt));
        String fallTxt = "买跌金" + "<font color='#ff8800'>" + ac.getProperty("currentGoldBalanceFall")
                + "</font>克  平均买入价" + "<font color='#ff8800'>" + 0 + "</font>元";
        fall_price_tv.setText(Html.fromHtml(fallTxt));
        // Rise is the first selection, matching the default value of trendFlag.
        rise_cb.setChecked(true);
        riseGoldBalance = Double.parseDouble(ac.getProperty("currentGoldBalanceRise"));
        fallGoldBalance = Double.parseDouble(ac.getProperty("currentGoldBalanceFall"));
        loadAvgPrice();
        // The proceeds label is hidden only when neither balance is positive.
        if (!(riseGoldBalance > 0) && !(fallGoldBalance > 0)) {
            money_tv.setVisibility(View.GONE);
        } else {
            money_tv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Set in onCreate from the launch bundle.
     */
    private FinancialProductDto product;
}
