/*
 * Signs in with WeChat through WechatLoginManager, then chains server calls whose replies all
 * arrive in onApiSuccess, told apart by apiName. onSuccess from the login listener requests an
 * access token. The returned openid goes to hadBind when the "type" extra is "1", or to bindWechat
 * when it is "2". hadBind either saves the returned member and finishes, or passes openId to
 * WechatLoginTwoActivity when the account is not yet bound. loginType, read in onCreate, also sets
 * the button text.
 */
package com.zenmeto.egold.ui.login;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.GetAccessTokenBean;
import com.zenmeto.egold.bean.WechatHadBindBean;
import com.zenmeto.egold.share.model.ILoginManager;
import com.zenmeto.egold.share.model.PlatformActionListener;
import com.zenmeto.egold.share.wechat.WechatLoginManager;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import java.util.HashMap;

public class WechatLoginActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next_btn;

    /**
     * A new manager is created on every press of next.
     */
    private ILoginManager loginManager;
    /**
     * Set from the getAccessToken reply, then used by the next API call and handed to
     * WechatLoginTwoActivity.
     */
    private String openId;
    private String loginType;


    /**
     * Sharing is initialized only when ac reports it is not ready. login receives this activity as
     * listener, so its outcome comes back through onSuccess, onError or onCancel.
     */
    @OnClick(R.id.next)
    public void nextClick() {
        if (!ac.isInitShareReady) {
            showWaitDialog();
            ac.initShare();
            hideWaitDialog();

        }

        loginManager = new WechatLoginManager(this);
        loginManager.login(WechatLoginActivity.this);

    }


    /**
     * The next button is disabled for every API call in the chain and enabled again in
     * onApiSuccess, so one chain runs at a time from this button.
     */
    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        showWaitDialog();
        next_btn.setEnabled(false);
    }

    @Override
    public void onApiSuccess(Result result, String apiName) {
        super.onApiSuccess(result, apiName);
        hideWaitDialog();
        next_btn.setEnabled(true);
        if (result.isOK()) {
            // First server step: it turns the WeChat result into an openid. The login type chooses
            // between checking an existing bind and creating one.
            if ("getAccessToken".equals(apiName)) {
                GetAccessTokenBean bean = (GetAccessTokenBean) result;
                openId = bean.getData().getOpenid();
                KLog.a("onSuccess" + openId);

                if ("1".equals(loginType)) {
                    ac.api.hadBind(this, openId);
                } else if ("2".equals(loginType)) {
                    ac.api.bindWechat(this, openId);
                }
            } else if ("hadBind".equals(apiName)) {
                WechatHadBindBean wechatHadBindBean = (WechatHadBindBean) result;
                // For an already bound account the member is saved and "bindWechat" is set to "1".
                // Type "1" closes LoginRegisterActivity through AppManager; otherwise RESULT_OK
                // goes back to the caller.
                if (wechatHadBindBean.getData().isHadBind()) {
                    ac.saveUserInfo(wechatHadBindBean.getData().getMemberOutPutDto());
                    AppContext.showToast("登录成功");
                    ac.setProperty("bindWechat", "1");
                    if (loginType.equals("1")) {
                        AppManager.getAppManager().finishActivity(LoginRegisterActivity.class);
                    } else {
                        setResult(RESULT_OK);
                    }
                } else {
                    // For an account that is not bound, the openid moves on to the mobile-number
                    // screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("openId", openId);
                    UIHelper.jump(_activity, WechatLoginTwoActivity.class, bundle);
                }
                // Runs after both hadBind branches, so this screen always closes once hadBind
                // succeeds.
                finish();
            } else if ("bindWechat".equals(apiName)) {
                // Last step for type "2": mark the bind, report RESULT_OK to the caller and close.
                ac.setProperty("bindWechat", "1");
                setResult(RESULT_OK);
                finish();
            }
        } else {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    /**
     * Cancel, complete and error callbacks do nothing, so a failed or cancelled WeChat login
     * leaves this screen as it was.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(HashMap<String, Object> stringObjectHashMap) {

    }

    @Override
    public void onError() {

    }

    /**
     * Entry point of the server chain; its reply comes back to onApiSuccess as "getAccessToken".
     */
    @Override
    public void onSuccess(String openId) {
        ac.api.getAccessToken(this, openId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_login);
        ButterKnife.bind(this);

        loginType = _Bundle.getString("type");


        topbar.recovery()
                .setTitle("E黄金")
                .setTitleColor(R.color.title_color)
                .setLeftImageButton(R.mipmap.icon_wechat_close, UIHelper.finish(_activity));

        // Type "1" gets one button label and every other value gets the other.
        if (loginType.equals("1")) {
            next_btn.setText("下一步");
        } else {
            next_btn.setText("确认登陆");
        }

    }
}
