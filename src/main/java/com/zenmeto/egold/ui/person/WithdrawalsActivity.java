/*
 * Withdrawal screen. On open it checks the stored bankcardBind property and either sends the user
 * to the bank-card screen and closes, or loads the bound card. The next tap checks the typed
 * amount against the stored enableBalance, then asks for the trade password in ConfirmPwdDialog.
 * doConfirm sends the password for validation, and a successful validatedealpwd reply triggers
 * confirmWithdraw with the saved amount and password. A successful confirmWithdraw opens the
 * success screen with the returned bean, while any API failure closes this screen.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.bean.WithdrawMoneyBean;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.StringUtils;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.ConfirmPwdDialog;
import com.zenmeto.egold.widget.TopBarView;

/**
 * Title:提现界面
 */
public class WithdrawalsActivity extends BaseActivity implements View.OnClickListener, ConfirmPwdDialog.DialogPwdInterface {

    @BindView(R.id.topbar)
    TopBarView topbar;
    //提现金额
    @BindView(R.id.money_et)
    ClearEditText money_et;
    //余额
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    //银行logo
    @BindView(R.id.bank_iv)
    ImageView bank_iv;
    //银行名称
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    //提现至尾号
    @BindView(R.id.card_tv)
    TextView card_tv;
    //下一步
    @BindView(R.id.next_tv)
    TextView next_tv;
    //余额不足提示
    private TextView noEnoughView;
    //全部金额
    private TextView allMoneyView;

    /**
     * Filled only after the card has loaded; until then the all-amount tap does nothing.
     */
    private String availableBalance = ""; //可提现金额
    /**
     * Set on the next tap and reused for confirmWithdraw once the password has been validated.
     */
    private String withdrawAmount; //提现金额
    /**
     * Kept from doConfirm until validatedealpwd succeeds, then sent along with confirmWithdraw.
     */
    private String dealPwd; //交易密码
    private ConfirmPwdDialog pwdDialog;
    @OnClick(R.id.next_tv)
    public void clickListener(){
        // Hides any earlier insufficient-balance hint before checking again.
        noEnoughView.setVisibility(View.GONE);
        //请输入提现金额
        withdrawAmount = money_et.getText().toString().trim();
        if (TextUtils.isEmpty(withdrawAmount)){
            AppContext.showToast("请输入提现金额");
            return;
        }
        double amount;
        try {
            // Text that is not a number, such as "1.2.3", gets the same prompt as an empty field.
            amount = Double.parseDouble(withdrawAmount);
        } catch (NumberFormatException e) {
            AppContext.showToast("请输入提现金额");
            return;
        }
        // The comparison uses the stored enableBalance, not availableBalance: with 100.5
        // available, typing 100.51 shows the hint and stops here.
        if (amount > Func.getDouble(ac.getProperty("enableBalance"))){
            //余额不足
            noEnoughView.setVisibility(View.VISIBLE);
            return;
        }
        pwdDialog = new ConfirmPwdDialog(_activity);
        pwdDialog.setClicklistener(this);
        // The dialog title shows the amount exactly as the user typed it.
        pwdDialog.setTitleText(""+withdrawAmount);
        pwdDialog.show();

    }

    @Override
    public void doConfirm(String pwd) {
        if (StringUtils.isEmpty(pwd)){
            AppContext.showToast("请输入交易密码");
            return;
        }else {
            this.dealPwd = pwd;
            // This only validates the password; the withdrawal itself is sent from onApiSuccess
            // once this call returns OK.
            ac.api.validatedealpwd(pwd,this);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals);
        ButterKnife.bind(this);
        //绑定
        noEnoughView = (TextView) findViewById(R.id.no_enough_tv);

        allMoneyView = (TextView) findViewById(R.id.all_money_ty);
        allMoneyView.setOnClickListener(this);

        //返回
        topbar.recovery()
                .setTitle("提现")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        StringUtils.InputHelperFormat(money_et,2);
        //检测是否绑卡账户
        String boundCard = ac.getProperty("bankcardBind");
        // A value of "0" sends the user to MyBankCardActivity and closes this screen with
        // RESULT_OK; any other value loads the bound card.
        if(boundCard.equals("0")){
            UIHelper.jump(_activity, MyBankCardActivity.class);
            setResult(RESULT_OK);
            finish();
        }else{
            ac.api.myBankcard(this);
        }
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Every API call from this screen shows the wait dialog, and onApiSuccess and onApiFailure
        // hide it.
        showWaitDialog();
    }

    /**确认提现 成功后dismiss 跳转到提现成功界面*/
    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        if (result.isOK()) {
            if (result!=null){
                // The success screen receives the bean under the key "bean", and this screen then
                // finishes.
                if ("confirmWithdraw".equals(tag)){
                    WithdrawMoneyBean bean = (WithdrawMoneyBean) result;
                    pwdDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",bean);
                    UIHelper.jump(_activity, WithdrawalsSuccessActivity.class,bundle);
                    finish();
                }
                // A passed password check chains into the withdrawal request, using the amount and
                // password kept in fields.
                if ("validatedealpwd".equals(tag)){
                    ac.api.confirmWithdraw(this,withdrawAmount,dealPwd);
                }else if("myBankcard".equals(tag)){
                    // The card fields fill the bank display; the balance shown comes from the
                    // stored enableBalance property, not from this response.
                    MyBankcardBean myBankcardBean = (MyBankcardBean) result;
                    if (myBankcardBean != null && myBankcardBean.getData() != null){
                        //logo
                        ac.setImage(bank_iv,myBankcardBean.getData().getBankLogoImg());
                        //银行名称
                        bank_tv.setText(myBankcardBean.getData().getBankName());
                        //尾号
                        card_tv.setText("尾号" + Func.getBankCard(myBankcardBean.getData().getBankCard()));
                        //提现额度
                        balance_tv.setText("" + ac.getProperty("enableBalance"));
                        availableBalance = ac.getProperty("enableBalance");
                    }
                }
            } else {
                ac.handleErrorCode(_activity, result.code,result.msg);
            }

        } else {
            ac.handleErrorCode(_activity, result.code,result.msg);
        }
    }

    @Override
    public void onApiFailure(Throwable error, int errorNo, String strMsg, String api) {
        super.onApiFailure(error, errorNo, strMsg, api);
        hideWaitDialog();
        // pwdDialog is null until the first valid next tap, hence the guard.
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
        // Any failed call, including the first card load, closes the screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Fills the field with the full available amount, but only once the card has loaded.
        if(!TextUtils.isEmpty(availableBalance)){
            money_et.setText(availableBalance);
        }
    }
}
