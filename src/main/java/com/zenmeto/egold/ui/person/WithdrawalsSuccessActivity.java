/*
 * Shows the result of a withdrawal, taken from a WithdrawMoneyBean that the launching bundle
 * carries under the key "bean", and closes when the finish button is tapped. ButterKnife.bind
 * fills the annotated fields, so they can be used only after setContentView and bind have run in
 * onCreate.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.WithdrawMoneyBean;

public class WithdrawalsSuccessActivity extends BaseActivity {

    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.pay_amount_tv)
    TextView pay_amount_tv;
    @BindView(R.id.fee_tv)
    TextView fee_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.finish_tv)
    TextView finish_tv;
    private WithdrawMoneyBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_success);
        ButterKnife.bind(this);
        // The starting bundle must hold the bean under "bean", because every line below reads
        // bean.getData().
        bean = (WithdrawMoneyBean) _Bundle.getSerializable("bean");
        money_tv.setText(bean.getData().getWithdrawAmount() + "元");
        money.setText("提现" + bean.getData().getWithdrawAmount() + "元");
        // amount_tv gets the bare amount, while money_tv and money add the 元 unit and a prefix.
        amount_tv.setText(bean.getData().getWithdrawAmount());
        fee_tv.setText(bean.getData().getFee());
        pay_amount_tv.setText(bean.getData().getPayAmount());
        time_tv.setText(bean.getData().getReceiveTime());
    }

    @OnClick(R.id.finish_tv)
    public void click(){
        finish();
    }
}
