/*
 * Second step of adding a bank card. It shows the bank's logo, name and card tail from the check
 * result passed in, and asks for the phone number registered with the bank. Tapping next sends the
 * card and phone to bindCardRequest. On success, the returned bind code, card and phone are
 * bundled, BuildBankcardThreeActivity opens and this screen finishes. Failed results go to the
 * shared error handler.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.BankCardCheckBean;
import com.zenmeto.egold.bean.BindCardRequestBean;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

/**
 * 添加银行卡第二步
 */

public class BuildBankcardTwoActivity extends BaseActivity {

    /**
     * cardNumber comes from the incoming bundle. phoneNumber is captured on each next tap and
     * forwarded to the following step.
     */
    private String cardNumber, phoneNumber;
    private BankCardCheckBean bankCardInfo;

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    @BindView(R.id.et_phone)
    ClearEditText phone_et;

    View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @OnClick(R.id.next)
    public void nextClick() {
        phoneNumber = phone_et.getText().toString().trim();
        // Only an empty number is rejected; format checks are left to the server.
        if (TextUtils.isEmpty(phoneNumber)) {
            AppContext.showToast("请输入银行预留手机号");
        } else {
            ac.api.bindCardRequest(this, cardNumber, phoneNumber);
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
            if ("bindCardRequest".equals(funcName)) {
                // The cast relies on the result for bindCardRequest being a BindCardRequestBean.
                BindCardRequestBean bean = (BindCardRequestBean) result;
                KLog.a("bindCardRequest");
                Bundle bundle = new Bundle();
                bundle.putString("bind_code", bean.getData());//绑卡唯一标识号，用于验证码验证
                bundle.putString("card", cardNumber);
                bundle.putString("phone", phoneNumber);
                // BuildBankcardThreeActivity reads bind_code, card and phone under these same keys
                // in its onCreate, so the keys must stay in step.
                UIHelper.jump(_activity, BuildBankcardThreeActivity.class, bundle);
                finish();
            }
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_bankcrad);
        ButterKnife.bind(this);

        cardNumber = _Bundle.getString("card");
        // Both extras are put into the bundle by BuildingBankcardActivity after a successful
        // bankCardCheck.
        bankCardInfo = (BankCardCheckBean) _Bundle.getSerializable("bank");

        topbar.recovery().setTitle("添加银行卡").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity))
                .setRightText("取消添加", finishListener);
        topbar.getRight_tv().setTextColor(getResources().getColor(R.color.c_FD8F07));

        ac.setImage(bank_iv, bankCardInfo.getData().getBankLogo());
        KLog.a("银行名=" + bankCardInfo.getData().getBankName());
        // The label joins the bank name, two spaces, "尾号" and whatever Func.getBankCard returns
        // for the card number.
        bank_tv.setText(bankCardInfo.getData().getBankName() + "  尾号" + Func.getBankCard(cardNumber));
    }

}
