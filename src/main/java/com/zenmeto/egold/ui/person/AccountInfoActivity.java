/*
 * Shows the account's phone number, real-name status and WeChat binding, all read as strings from
 * ac.getProperty, and routes taps on the three rows. The name and WeChat rows act only while their
 * property is "0". The phone row opens a ChangePhoneDialog whose jump listener moves to
 * ChangePhoneActivity and closes this screen. WeChat binding is started for result with request
 * code 202, and a RESULT_OK reply sets the status label to bound without rereading the properties.
 * onCreate must bind the views before initData writes into them.
 */
package com.zenmeto.egold.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.ui.login.WechatLoginActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ChangePhoneDialog;
import com.zenmeto.egold.widget.TopBarView;

public class AccountInfoActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.phone_ll)
    LinearLayout phone_ll;
    @BindView(R.id.name_ll)
    LinearLayout name_ll;
    @BindView(R.id.wechat_ll)
    LinearLayout wechat_ll;


    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;


    /**
     * Created anew on every phone-row tap; dismissListener reads this field, so it always acts on
     * the most recently shown dialog.
     */
    ChangePhoneDialog phoneDialog;

    /**
     * ButterKnife wires all three rows here, and v.getId() picks the branch.
     */
    @OnClick({R.id.phone_ll, R.id.name_ll, R.id.wechat_ll})
    public void clickListener(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.name_ll://实名认证
                // Only "0" opens the verification screen; any other value leaves the row doing
                // nothing.
                if (ac.getProperty("realNameValid").equals("0")) {
                    UIHelper.jump(_activity, RealNameAuthActivity.class);
                }
                break;

            case R.id.wechat_ll://绑定微信,已经绑定微信不让点击
                if (ac.getProperty("bindWechat").equals("0")) {
                    bundle = new Bundle();
                    // The bundle carries type "2" to WechatLoginActivity; the request code 202
                    // must match the case in onActivityResult.
                    bundle.putString("type", "2");
                    UIHelper.jumpForResult(_activity, WechatLoginActivity.class, bundle, 202);
                }

                break;


            case R.id.phone_ll:
                phoneDialog = new ChangePhoneDialog(_activity);
                // The dialog decides which of its controls gets the jump listener and which gets
                // the dismiss listener.
                phoneDialog.configClick(jumpListener, dismissListener);
                phoneDialog.show();
                break;

        }
    }

    View.OnClickListener jumpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UIHelper.jump(_activity, ChangePhoneActivity.class);
            // Finishing here drops this screen from the back stack, so leaving ChangePhoneActivity
            // does not return to a page still showing the old number.
            finish();
        }
    };

    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            phoneDialog.dismiss();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 202 is handled. A cancelled or failed result leaves the label as initData
        // set it.
        switch (requestCode) {
            case 202: {
                if (resultCode == RESULT_OK) {
                    status_tv.setText("已绑定");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);
        // recovery() runs before the title and left button are set, and the left button gets the
        // listener returned by UIHelper.finish(_activity).
        topbar
                .recovery()
                .setTitle("个人信息")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // initData must follow ButterKnife.bind, because the TextViews it writes stay null until
        // then.
        initData();
    }


    private void initData() {

        phone_tv.setText(ac.getProperty("mobilePhone"));
        // Any value other than "0" counts as bound.
        if (ac.getProperty("bindWechat").equals("0")) {
            status_tv.setText("未绑定");
        } else {
            status_tv.setText("已绑定");
        }
        if (ac.getProperty("realNameValid").equals("0")) {
            name_tv.setText("请前往实名认证");
        } else {
            // When verified, the stored real name replaces the prompt.
            name_tv.setText(ac.getProperty("realName "));
        }


    }


}
