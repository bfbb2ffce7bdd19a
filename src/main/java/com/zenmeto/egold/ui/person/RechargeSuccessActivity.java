/*
 * Shows the result after a successful top-up. It reads the amount passed in the "money" extra,
 * formats it into three labels and shows a new balance. That balance is the stored enableBalance
 * property plus the amount. The finish button only closes the screen.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;

import java.text.DecimalFormat;

public class RechargeSuccessActivity extends BaseActivity {

    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.finish_tv)
    TextView finish_tv;
    private DecimalFormat formatter;
    private String amount;

    @OnClick(R.id.finish_tv)
    public void click() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        ButterKnife.bind(this);
        // At least one integer digit and exactly two decimals: 5 becomes 5.00 and 1234.5 becomes
        // 1234.50.
        formatter = new DecimalFormat("######0.00");
        // Set by RechargeActivity from the amount the user typed; it is parsed with
        // Double.parseDouble in each line below.
        amount = _Bundle.getString("money");
        money_tv.setText(formatter.format(Double.parseDouble(amount)) + "元");
        money.setText("充值" + formatter.format(Double.parseDouble(amount)) + "元");
        amount_tv.setText(formatter.format(Double.parseDouble(amount)));
        //总的金额=之前的金额+充值金额
        double balance = Double.parseDouble(ac.getProperty("enableBalance")) + Double.parseDouble(amount);
        // Computed locally rather than fetched: an enableBalance of 100.5 plus an amount of 20
        // shows 120.50.
        balance_tv.setText("" + formatter.format(balance));
    }
}
