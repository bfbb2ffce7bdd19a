/*
 * Collects a password and an optional recommend code for an account passed in through the
 * launching Intent, then submits the registration through ac.api. The "type" extra picks the call:
 * "1" uses register, and "2" uses registerAndBind, which also sends openId. onCreate reads
 * account, code, openId and type before the user can press next, so NextClick depends on them. The
 * API reports back through onApiStart and onApiSuccess, which show and hide a wait dialog. On
 * success the user info is saved, any RegisterOneActivity still held by AppManager is finished,
 * and RegisterFinishActivity opens.
 */
package com.zenmeto.egold.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.utils.ObjectAnimatorTools;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class RegisterTwoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.account)
    TextView account_tv;
    @BindView(R.id.recommend_cet)
    ClearEditText recommend_cet;
    @BindView(R.id.pwd_cet)
    ClearEditText pwd_cet;
    @BindView(R.id.pwd_rl)
    RelativeLayout pwd_rl;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    /**
     * These views are looked up by hand in onCreate, not bound by annotation; onClick uses
     * recommendLayout, so it must be assigned before any click arrives.
     */
    private LinearLayout recommendLayout;
    private TextView agreementTv;
    private TextView friendTv;

    /**
     * Read from the Intent extras in onCreate and passed unchanged to the registration call,
     * together with code and openId.
     */
    private String account;
    private String code;

    private String openId;
    /**
     * "1" leads to register and "2" to registerAndBind; any other value makes NextClick do nothing
     * once the password passes its checks.
     */
    private String type;


    /**
     * Both fields are trimmed, so "  12345 " counts as 5 characters and is rejected as shorter
     * than 6. An empty password also shakes pwd_rl. The recommend code is never checked and may be
     * sent empty.
     */
    @OnClick(R.id.next)
    public void NextClick() {

        String pwd = pwd_cet.getText().toString().trim();
        String recommendCode = recommend_cet.getText().toString().trim();


        if (TextUtils.isEmpty(pwd)) {
            ObjectAnimatorTools.onVibrationView(pwd_rl);
            AppContext.showToast("密码不能为空");
        } else if (pwd.length() < 6) {
            AppContext.showToast("密码长度不能小于6位");
        } else {
            if ("1".equals(type)) {
                ac.api.register(this, account, pwd, code, recommendCode);
            } else if ("2".equals(type)) {
                ac.api.registerAndBind(this, openId, account, pwd, code, recommendCode);
            }
        }

    }

    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        showWaitDialog();
    }

    /**
     * The result is cast to UserBean only when isOK() is true; any other result goes to
     * handleErrorCode with its code and msg.
     */
    @Override
    public void onApiSuccess(Result result, String apiName) {
        super.onApiSuccess(result, apiName);
        hideWaitDialog();
        if (result.isOK()) {
            UserBean bean = (UserBean) result;
            AppContext.showToast("注册成功");
            ac.saveUserInfo(bean.getData());

            // Closes the earlier registration step along with this one, so neither stays behind
            // RegisterFinishActivity.
            if (AppManager.getActivity(RegisterOneActivity.class) != null) {
                AppManager.getActivity(RegisterOneActivity.class).finish();
            }
            UIHelper.jump(_activity, RegisterFinishActivity.class);
            finish();
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    /**
     * agreement_tv opens the page at the "agreementRegisterUrl" property. friend_tv only shows the
     * recommend layout, which then stays visible because nothing hides it again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_tv:
                UIHelper.showAgreement(this, ac.getProperty("agreementRegisterUrl"));

                break;

            case R.id.friend_tv:
                recommendLayout.setVisibility(View.VISIBLE);

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_two);
        ButterKnife.bind(this);

        // The next button is wired through @OnClick, but these two text views send their clicks to
        // this activity's onClick.
        recommendLayout = (LinearLayout) findViewById(R.id.recommend_ll);
        agreementTv = (TextView) findViewById(R.id.agreement_tv);
        friendTv = (TextView) findViewById(R.id.friend_tv);
        agreementTv.setOnClickListener(this);
        friendTv.setOnClickListener(this);

        // All four values come from one extras bundle, so the launching Intent must carry one.
        account = getIntent().getExtras().getString("account");
        code = getIntent().getExtras().getString("code");
        openId = getIntent().getExtras().getString("openId");
        type = getIntent().getExtras().getString("type");

        topbar.recovery()
                .setTitle("注册")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        account_tv.setText(account);

        hint_tv.setText("注：初始密码与交易密码一致");

    }


}
