/*
 * Asks for a mobile number to go on with a WeChat sign-in whose openId came in through _Bundle.
 * After validation it passes the account, the openId and type "2" to RegisterOneActivity, then
 * finishes. onCreate must store openId before the button can be used.
 */
package com.zenmeto.egold.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class WechatLoginTwoActivity extends BaseActivity {


    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.topbar)
    TopBarView topbar;

    private String mobile;
    private String openId;

    /**
     * An empty number and a number rejected by Func.isMobileNO each show a toast and keep the
     * screen open. A Bundle is built on every press but used only when both checks pass.
     */
    @OnClick(R.id.next)
    public void nextClick() {

        Bundle bundle = new Bundle();

        mobile = account.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            AppContext.showToast("手机号不能为空");
        } else if (!Func.isMobileNO(mobile)) {
            AppContext.showToast("手机号格式不正确");
        } else {
            bundle.putString("account", mobile);
            bundle.putString("openId", openId);
            // "2" is the type value that makes RegisterTwoActivity call registerAndBind with the
            // openId.
            bundle.putString("type", "2");
            UIHelper.jump(_activity, RegisterOneActivity.class, bundle);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_two_login);
        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("联合登录")
                .setTitleColor(R.color.title_color)
                .setLeftImageButton(R.mipmap.icon_wechat_close, UIHelper.finish(_activity));


        // Read after binding; nextClick copies it into the next screen's bundle unchanged.
        openId = _Bundle.getString("openId");
    }
}
