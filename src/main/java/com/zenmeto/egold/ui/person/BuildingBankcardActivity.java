/*
 * First step of adding a bank card. It greets the holder by a stored name, lists the supported
 * banks and takes a card number. Tapping next sends the number to bankCardCheck, and a successful
 * check result is passed with the number to BuildBankcardTwoActivity. Unlike the later steps, this
 * screen does not finish after jumping. The right top-bar text finishes the screen, and failed
 * results go to the shared error handler.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.BankCardCheckBean;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

/**
 * 添加银行卡界面
 */

public class BuildingBankcardActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.name)
    TextView name_tv;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.et_bank)
    ClearEditText bank_et;
    @BindView(R.id.bank_hint_tv)
    TextView bank_hint_tv;

    /**
     * Set on each next tap and forwarded under the key card once the check succeeds.
     */
    private String bankCardNumber;

    View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_bankcard);
        ButterKnife.bind(this);

        // No left back button is set here; the right text is the only top-bar action, and it
        // finishes the screen.
        topbar.recovery().setTitle("添加银行卡").setTitleColor(R.color.c_58596e)
                .setRightText("跳过", finishListener);
        topbar.getRight_tv().setTextColor(getResources().getColor(R.color.c_FD8F07));

        name_tv.setText("尊敬的持卡人：" + ac.getProperty("realName "));

        bank_hint_tv.setText("1.支持的银行卡：中国银行、建设银行、光大银行、兴业银行、民生银行、招商银行、中信银行、广发银行、华夏银行、工商银行、邮储银行、浦发银行、平安银行、农业银行。\n" +
                "2.银行卡开户信息须与您实名认证信息一致，不支持绑定信用卡。");
    }

    @OnClick(R.id.next)
    public void nextClick() {
        bankCardNumber = bank_et.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNumber)) {
            AppContext.showToast("请输入银行卡号");
        } else {
            // The wait dialog shown in onApiStart is hidden again in onApiSuccess.
            ac.api.bankCardCheck(this, bankCardNumber);
        }
    }

    @Override
    public void onApiStart(String funcName) {
        super.onApiStart(funcName);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String funcName) {
        super.onApiSuccess(result, funcName);
        hideWaitDialog();
        if (result.isOK()) {
            if ("bankCardCheck".equals(funcName)) {
                BankCardCheckBean bankCardInfo = (BankCardCheckBean) result;
                Bundle bundle = new Bundle();
                // The whole check result travels as a Serializable extra under bank; the next step
                // reads the bank name and logo from it.
                bundle.putSerializable("bank", bankCardInfo);
                bundle.putString("card", bankCardNumber);
                UIHelper.jump(_activity, BuildBankcardTwoActivity.class, bundle);
            } else if ("bindCardRequest".equals(funcName)) {
                KLog.a("bindCardRequest");
            }
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }
}
