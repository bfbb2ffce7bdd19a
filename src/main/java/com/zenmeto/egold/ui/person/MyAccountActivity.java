/*
 * Builds the account screen: on creation it binds the views, shows the masked phone number, the
 * avatar and the installed version name, and asks cacheHandler to show the cache size. A single
 * click method routes each row either to another screen, to a version check, to clearing the
 * cache, or to clearing user info and closing. The version check is asynchronous:
 * requestAppVersion starts the call, and onApiSuccess compares the returned version code with the
 * installed one and may open an update dialog. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy, and it closes itself when a ClearPatternEvent arrives.
 */
package com.zenmeto.egold.ui.person;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AppVersionDtoBean;
import com.zenmeto.egold.event.ClearPatternEvent;
import com.zenmeto.egold.utils.FileUtils;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.CircleImageView;
import com.zenmeto.egold.widget.ConfirmDialog;
import com.zenmeto.egold.widget.DataCleanManager;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户
 */

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.person_ll)
    LinearLayout person_ll;//个人信息
    @BindView(R.id.bank_ll)
    LinearLayout bank_ll;//银行卡
    @BindView(R.id.setpwd_ll)
    LinearLayout setpwd_ll;//密码设置
    @BindView(R.id.push_ll)
    LinearLayout push_ll;//信息推送
    @BindView(R.id.address_ll)
    LinearLayout address_ll;//收款地址
    @BindView(R.id.verson_ll)
    LinearLayout verson_ll;//版本
    @BindView(R.id.clean_ll)
    LinearLayout clean_ll;//清除缓存
    @BindView(R.id.about_ll)
    LinearLayout about_ll;//关于
    @BindView(R.id.head_iv)
    CircleImageView head_iv;
    @BindView(R.id.account)
    TextView account_tv;//手机号码
    @BindView(R.id.jy_tv)
    TextView jy_tv;
    @BindView(R.id.verson_tv)
    TextView verson_tv;
    @BindView(R.id.login_out)
    TextView login_out_tv;
    @BindView(R.id.clean_tv)
    TextView clean_tv;
    @BindView(R.id.cache)
    TextView cache;
    /**
     * Set from each successful "appVersion" response in onApiSuccess.
     */
    private AppVersionDtoBean appVersionBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);
        // Must run after setContentView and before any bound field is used, such as topbar on the
        // next line; until then every @BindView field is null.
        ButterKnife.bind(this);
        topbar.recovery().setTitle("账户").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // Shows the phone number after passing the "mobilePhone" property through
        // Utils.getEncryptedPhoneNumber.
        account_tv.setText(Utils.getEncryptedPhoneNumber(ac.getProperty("mobilePhone")));
        // The avatar is loaded only when a "headImg" value exists; otherwise the layout's own
        // image stays.
        if (!TextUtils.isEmpty(ac.getProperty("headImg"))) {
            ac.setImage(head_iv,ac.getProperty("headImg"));
        }
        verson_tv.setText(TDevice.getVersionName());
        // Message 2 is queued on the main looper, so the cache size is filled in after onCreate
        // returns.
        cacheHandler.sendEmptyMessage(2);// 显示缓存
        EventBus.getDefault().register(this);
    }

    /**
     * One handler serves all listed ids. push_ll and head_iv are not listed, so no click on them
     * reaches this method.
     */
    @OnClick({R.id.person_ll, R.id.bank_ll, R.id.setpwd_ll, R.id.address_ll
            , R.id.verson_ll, R.id.clean_ll, R.id.about_ll, R.id.jy_tv, R.id.verson_tv, R.id.login_out,R.id.clean_tv})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.person_ll:
                UIHelper.jump(_activity, AccountInfoActivity.class);
                break;
            case R.id.bank_ll:
                UIHelper.jump(_activity, MyBankCardActivity.class);
                break;
            case R.id.setpwd_ll:
                UIHelper.jump(_activity, PwdManagerActivity.class);
                break;
            case R.id.address_ll:
                // AddressActivity receives "type" = "2" in its extras.
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                UIHelper.jump(_activity, AddressActivity.class, bundle);
                break;
            case R.id.verson_ll:
            // Both the version row and its text start the same request; the answer is handled in
            // onApiSuccess.
            case R.id.verson_tv:
                requestAppVersion();
                break;
            case R.id.clean_ll:
                // Clearing goes through message 1 of cacheHandler, the same handler that displays
                // the size.
                cacheHandler.sendEmptyMessage(1);
                break;
            case R.id.about_ll:
                UIHelper.jump(_activity, AbountUsActivity.class);
                break;
            case R.id.jy_tv:
                UIHelper.jump(_activity, ChangeJyActivity.class);
                break;
            case R.id.clean_tv:
            // clean_tv and login_out share this branch: both clear the user info and close the
            // screen.
            case R.id.login_out:
                ac.cleanUserInfo();
                finish();
                break;
        }
    }

    private void requestAppVersion() {
        // The response comes back through onApiSuccess with the api name "appVersion".
        ac.api.appVersion(this);
    }

    private void showUpdateDialog(final AppVersionDtoBean version) {
        // The "更新" button starts the update service with the URL that getFileUrl builds from the
        // response's apkUrl.
        ConfirmDialog dialog = new ConfirmDialog(_activity, R.style.confirm_dialog).config(
                "更新提示", version.getData().getUpdateTips(), "更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.startUpdateSevice(_activity, ac.getFileUrl(version.getData().getApkUrl()));
                    }
                });
        // Only the exact string "1" forces the update. Any other value, including null, leaves a
        // dismissable dialog with no exit.
        if ("1".equals(version.getData().getForceUpdate()))
        {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppContext.showToast("很抱歉，软件升级后才可以继续使用");
                    // Once the toast is shown, waits 1000 ms, then finishes this activity and
                    // calls AppExit.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            _activity.finish();
                            AppManager.getAppManager().AppExit(_activity);
                        }
                    }, 1000);
                }
            });
        }

        dialog.show();

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. This field is
     * initialised while the activity is constructed on the main thread, so handleMessage runs
     * there.
     */
    @SuppressLint("HandlerLeak")
    Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 清除缓存
                case 1:
                    // Clears only when the size label is not empty. After a clear the label is set
                    // to "", so further clicks do nothing until message 2 fills it again.
                    if (!TextUtils.isEmpty(cache.getText())) {
                        // 清除缓存
                        DataCleanManager.clearAllCache(_activity);
                        // Besides DataCleanManager's cache clearing, this deletes the app's root
                        // directory on external storage.
                        FileUtils.delete(FileUtils.getRootDirOfSDForApp(_activity));
                        try {
                            cache.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppContext.showToast("清除成功");
                    }
                    break;
                // 显示缓存
                case 2:
                    try {
                        // If getTotalCacheSize throws, the exception is printed and the label
                        // keeps its previous text.
                        cache.setText(DataCleanManager
                                .getTotalCacheSize(_activity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    /**
     * With ThreadMode.BACKGROUND, EventBus delivers the event off the main thread whenever it is
     * posted from the main thread. Any non-null ClearPatternEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void exit(ClearPatternEvent event) {
        if (null != event) {
            finish();
        }
    }

    @Override
    public void onApiSuccess(Result res, String api) {
        super.onApiSuccess(res, api);
        // Failed results of any api go to handleErrorCode; only OK results are inspected.
        if (res.isOK()) {
            if ("appVersion".equals(api)) {
                // The cast relies on the "appVersion" response being an AppVersionDtoBean.
                AppVersionDtoBean bean = (AppVersionDtoBean) res;
                appVersionBean = bean;
                try {
                    KLog.a(" 版本号" + bean.getData().getVersionCode() + "===" + TDevice.getVersionCode());
                    // Example: installed code 133. A server code of "134" gives 134 > 133, so the
                    // dialog opens. "133" or "" shows the latest-version toast. "1.3.4" makes
                    // parseInt throw, which lands in the catch below, as does a null getData().
                    if (!TextUtils.isEmpty(bean.getData().getVersionCode()) && Integer.parseInt(bean.getData().getVersionCode()) > TDevice.getVersionCode()) {
                        showUpdateDialog(bean);
                    } else {
                        AppContext.showToast("已是最新版本");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppContext.showToast("App版本号转换错误");
                }
            }
        } else {
            ac.handleErrorCode(_activity, res.code, res.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cacheHandler = null;
        // Pairs with the register call in onCreate, so EventBus stops holding this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
