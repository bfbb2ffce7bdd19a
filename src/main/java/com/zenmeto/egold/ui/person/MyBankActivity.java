/*
 * Shows the user's bank card binding. Each onResume reads the "bankcardBind" property and shows
 * either the "next" button, when no card is bound, or the card row, which it fills by requesting
 * "myBankcard". The "myBankcard" result fills the logo, bank name and card-number text, and sets
 * bindState, which decides where the unbind text leads. Through PwdDialog.DialogPwdInterface,
 * unbind(pwd) sends "unbindBankcardPwd". On success the dialog is dismissed, the property is reset
 * to "0" and the screen switches back to the "next" button. A wait dialog is shown in onApiStart
 * and hidden at the top of onApiSuccess.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.MyBankcardBean;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.PwdDialog;
import com.zenmeto.egold.widget.TopBarView;

/**
 * 绑定银行卡
 */

public class MyBankActivity extends BaseActivity implements PwdDialog.DialogPwdInterface {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.bank_ll)
    LinearLayout bank_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.card_tv)
    TextView card_tv;
    @BindView(R.id.unbuild_tv)
    TextView unbuild_tv;
    @BindView(R.id.save_tv)
    TextView save_tv;
    private PwdDialog pwdDialog;
    /**
     * Takes the values 0, 1 or 3 from the card's bindStatus. It starts at 1 until a "myBankcard"
     * response sets it.
     */
    private int bindState=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybank);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("绑定银行卡").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // Prefixes three spaces to the "myBankSecureTip" property text.
        save_tv.setText("   " + ac.getProperty("myBankSecureTip"));
        // Created once, with this activity registered as its listener, so the password it collects
        // arrives in unbind(String).
        pwdDialog = new PwdDialog(this);
        pwdDialog.setClicklistener(this);
    }

    @OnClick({R.id.next, R.id.unbuild_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.next:
                // A "realNameValid" value of "0" leads to real-name authentication; any other
                // value leads to card binding. Both paths close this screen.
                if (ac.getProperty("realNameValid").equals("0")) {
                    UIHelper.jump(_activity, RealNameAuthActivity.class);
                    finish();
                } else {
                    UIHelper.jump(_activity, BuildingBankcardActivity.class);
                    finish();
                }
                break;
            case R.id.unbuild_tv:
                // bindState 0 opens UnBuildBankFinishActivity. 1 and every other value, such as 3,
                // open UnbuildBankUploadActivity.
                if (bindState==0){
                    UIHelper.jump(_activity,UnBuildBankFinishActivity.class);
                }else if (bindState==1){
                    UIHelper.jump(_activity,UnbuildBankUploadActivity.class);
                }else{
                    UIHelper.jump(_activity,UnbuildBankUploadActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the layout follows the latest "bankcardBind"
        // value. Only the bound case sends a request.
        if (ac.getProperty("bankcardBind").equals("0")) {
            //未绑卡
            bank_ll.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        } else {
            //已绑卡
            bank_ll.setVisibility(View.VISIBLE);
            next.setVisibility(View.GONE);
            ac.api.myBankcard(this);
        }
    }

    @Override
    public void unbind(String pwd) {
        // An empty password shows a toast and sends no request.
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入解绑密码", Toast.LENGTH_SHORT).show();
        } else {
            ac.api.unbindBankcardPwd(this, pwd);
        }
    }

    @Override
    public void onApiStart(String api) {
        super.onApiStart(api);
        // Every api call on this screen shows the wait dialog, and onApiSuccess hides it before
        // checking the result.
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result res, String api) {
        super.onApiSuccess(res, api);
        hideWaitDialog();
        if (res.isOK()) {
            if ("myBankcard".equals(api)) {
                MyBankcardBean bean = (MyBankcardBean) res;
                // With null data the card row and bindState keep their previous values.
                if (bean.getData() != null) {
                    ac.setImage(image_iv, bean.getData().getBankLogoImg());
                    bank_tv.setText(bean.getData().getBankName());
                    // The text is "尾号" plus whatever Func.getBankCard returns for the card number,
                    // plus "储蓄卡".
                    card_tv.setText("尾号" + Func.getBankCard(bean.getData().getBankCard()) + "储蓄卡");
                    // Example: bindStatus "0" sets bindState 0 with the review text. "1" sets 1
                    // and "2" or null set 3, both with the unbind text.
                    if ("0".equals(bean.getData().getBindStatus())) {
                        bindState = 0;
                        unbuild_tv.setText("解绑审核中");
                    } else {
                        if ("1".equals(bean.getData().getBindStatus())) {
                            bindState = 1;
                            unbuild_tv.setText("解绑此卡");
                        }else{
                            bindState = 3;
                            unbuild_tv.setText("解绑此卡");
                        }
                    }

                }
            }
            // Checked separately rather than as else-if, but only one api name can match a given
            // response.
            if ("unbindBankcardPwd".equals(api)) {
                if (pwdDialog != null && pwdDialog.isShowing()) {
                    pwdDialog.dismiss();
                }
                // Writing "0" makes the next onResume show the "next" button without sending a
                // request.
                ac.setProperty("bankcardBind", "0");
                bank_ll.setVisibility(View.GONE);
                next.setVisibility(View.VISIBLE);
                Toast.makeText(this, "解绑成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            ac.handleErrorCode(_activity, res.code, res.msg);
        }

    }
}
