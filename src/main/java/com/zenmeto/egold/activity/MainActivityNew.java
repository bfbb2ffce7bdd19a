/*
 * Runs the app's main screen: a four-tab bottom bar that swaps fragments in one container, plus a
 * pattern-lock overlay, a promotional popup, a runtime permission request, an app version check
 * and a background timer service. onCreate builds the views and listeners, starts two presenters
 * whose callbacks arrive through the two getVersionResult overloads, shows the lock when it is
 * enabled and requests permissions. The tab is chosen either by bottom-bar clicks or by MainEvent
 * messages from EventBus, and both paths set currentTab before swapping fragments. configLoaded,
 * appConfig and patternLockActive together gate the popup, so it appears only once the config has
 * arrived and the lock is no longer active, whichever of the two happens last.
 */
package com.zenmeto.egold.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.broadcast.BaiduLocReceiver;
import com.zenmeto.egold.broadcast.BroadcastManager;
import com.zenmeto.egold.fragment.BuyGoldFragmentNew;
import com.zenmeto.egold.fragment.MainFragmentNew;
import com.zenmeto.egold.fragment.MineFragmentNew;
import com.zenmeto.egold.model.AppConfigBean;
import com.zenmeto.egold.model.AppVersionBean;
import com.zenmeto.egold.persenter.AppConfigPersenter;
import com.zenmeto.egold.persenter.CheckAppVersionPersenter;
import com.zenmeto.egold.persenter.view.AppConfigView;
import com.zenmeto.egold.persenter.view.AppVersionView;
import com.zenmeto.egold.service.TimerService;
import com.zenmeto.egold.ui.GuideActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.main.fragment.TimeFragment;
import com.zenmeto.egold.utils.PermissionsChecker;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ActiveWindow;
import com.zenmeto.egold.widget.CircleImageView;
import com.zenmeto.egold.widget.ConfirmDialog;
import com.gartevik.patternguesturelock.PatternDot;
import com.gartevik.patternguesturelock.PatternListener;
import com.gartevik.patternguesturelock.PatternUtil;
import com.gartevik.patternguesturelock.PatternView;
import com.socks.library.KLog;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivityNew extends BaseActivity implements View.OnClickListener,AppConfigView,
        AppVersionView {
    /**
     * Set only by a successful config callback and null until then; showActivityWindow reads the
     * popup switch, URLs and share texts from it.
     */
    private AppConfigBean appConfig;
    /**
     * True while the lock overlay still has to be passed; the config callback checks it so the
     * popup never opens on top of the lock.
     */
    private boolean patternLockActive;
    private LinearLayout patternLockLayout;
    /**
     * Hash of the stored pattern, read once in initViews and compared with the hash of each drawn
     * pattern; when it is empty no drawing can unlock.
     */
    private String savedPatternHash;
    /**
     * Format string filled with the number of retries left after each wrong pattern.
     */
    private String patternErrorFormat;
    private CircleImageView patternLockAvatar;
    private TextView patternLockPhone;
    private TextView patternLockStatus;
    private PatternView patternLockView;
    private TextView forgotPatternButton;
    private FrameLayout contentFragment;
    private TextView noPermissionText;
    private LinearLayout homeLayout;
    private LinearLayout buyLayout;
    private LinearLayout faxianLayout;
    private LinearLayout mineLayout;
    private ImageView homeIcon;
    private ImageView buyIcon;
    private ImageView faxianIcon;
    private ImageView mineIcon;
    private TextView homeLabel;
    private TextView buyLabel;
    private TextView faxianLabel;
    private TextView mineLabel;
    private String province;
    private String city;
    private CheckAppVersionPersenter versionPresenter;
    private ActiveWindow activeWindow;
    private PermissionsChecker permissionsChecker;
    /**
     * Fragment tags used with findFragmentByTag, so each tab fragment is created once and then
     * only hidden or shown again.
     */
    public static final String TAG_HOME = "home";
    public static final String TAG_BUY = "buy";
    public static final String TAG_FAXIAN = "buyfaxian";
    public static final String TAG_MINE = "mine";

    /**
     * 1 to 4 stand for home, buy, faxian and mine. Tab clicks and page events update this field.
     */
    private int currentTab = 1;
    /**
     * Time of the back press that last showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0;
    /**
     * Becomes true on the first successful config result and never goes back to false.
     */
    private boolean configLoaded;
    /**
     * Registered in onStart and unregistered in onStop, so the location is only picked up while
     * the activity is visible; only the "baidu_loc_success" action updates province and city.
     */
    private BaiduLocReceiver locReceiver = new BaiduLocReceiver() {
        public void onReceive(Context ctx, Intent intent) {
            super.onReceive(ctx, intent);
            if ("baidu_loc_success".equals(intent.getAction())) {
                province = intent.getStringExtra("province");
                city = intent.getStringExtra("city");
                KLog.i("初始化定位成功==", province + city);
            }
        }
    };

    /**
     * Budget of wrong patterns: each mismatch takes one off, and when it reaches 0 the user is
     * sent to the login page.
     */
    private int patternRetriesLeft = 5;
    /**
     * Used to post the lock's status updates and the delayed hide of the lock layout.
     */
    private Handler handler = new Handler();

    /**
     * Must run before initListeners, which attaches listeners to the views found here; it ends by
     * showing the home tab, which matches the default currentTab of 1.
     */
    private void initViews() {
        contentFragment = (FrameLayout) this.findViewById(R.id.content_fragment);
        noPermissionText = (TextView) this.findViewById(R.id.no_permission_tv);
        homeLayout = (LinearLayout) this.findViewById(R.id.home_ll);
        buyLayout = (LinearLayout) this.findViewById(R.id.buy_ll);
        faxianLayout = (LinearLayout) this.findViewById(R.id.faxian_ll);
        mineLayout = (LinearLayout) this.findViewById(R.id.mine_ll);
        homeIcon = (ImageView) this.findViewById(R.id.home_iv);
        buyIcon = (ImageView) this.findViewById(R.id.buy_iv);
        faxianIcon = (ImageView) this.findViewById(R.id.faxian_iv);
        mineIcon = (ImageView) this.findViewById(R.id.mine_iv);
        homeLabel = (TextView) this.findViewById(R.id.home_tv);
        buyLabel = (TextView) this.findViewById(R.id.buy_tv);
        faxianLabel = (TextView) this.findViewById(R.id.faxian_tv);
        mineLabel = (TextView) this.findViewById(R.id.mine_tv);

        // A single popup instance, filled again by showActivityWindow each time it is shown.
        activeWindow = new ActiveWindow(this);

        patternLockLayout = (LinearLayout) this.findViewById(R.id.pattern_lock_layout);
        patternLockAvatar = (CircleImageView) this.findViewById(R.id.pattern_lock_avatar);
        patternLockPhone = (TextView) this.findViewById(R.id.pattern_lock_tv_phone_number);
        patternLockStatus = (TextView) this.findViewById(R.id.pattern_lock_tv_pattern_status);
        patternLockView = (PatternView) this.findViewById(R.id.pattern_lock_patternView);
        forgotPatternButton = (TextView) this.findViewById(R.id.pattern_lock_tv_forgot_pattern_pwd);

        patternErrorFormat = getResources().getString(R.string.pattern_lock_pwd_error_text);
        savedPatternHash = AppContext.getInstance().getProperty("patternlock");
        String mobilePhone = AppContext.getInstance().getProperty("mobilePhone");
        if (!TextUtils.isEmpty(mobilePhone)) {
            // Masks the middle four digits and expects at least 11 characters; for example
            // 12345678901 is shown as 123****8901.
            String phone = mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7, 11);
            patternLockPhone.setText(phone);
        }
        showHomePage();
    }

    /**
     * Builds a confirm dialog from the server's update tips; its only action starts the update
     * service with the full file URL of the APK path.
     */
    private void showUpdateDialog(final AppVersionBean bean) {
        ConfirmDialog dialog = new ConfirmDialog(_activity, R.style.confirm_dialog).config("更新提示",
                bean.getUpdateTips(), "更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.startUpdateSevice(_activity, ac.getFileUrl(bean.getApkUrl()));
                    }
                });

        // Forced update: when the dialog is dismissed, a toast is shown and the app exits after 1
        // second, so the user cannot keep using the old version.
        if ("1".equals(bean.getForceUpdate())) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    AppContext.showToast("很抱歉，软件升级后才可以继续使用");
                    // The 1000 ms delay keeps the toast on screen before the activity finishes and
                    // AppExit runs.
                    new Handler().postDelayed(new Runnable() {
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

    private void initListeners() {
        homeLayout.setOnClickListener(this);
        buyLayout.setOnClickListener(this);
        faxianLayout.setOnClickListener(this);
        mineLayout.setOnClickListener(this);

        // Resets the window alpha however the popup is closed, undoing the dimming done when it
        // was shown.
        activeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreBackground();
            }
        });

        patternLockView.addPatternListener(patternListener);
        forgotPatternButton.setOnClickListener(forgotClickListener);
    }

    /**
     * Marks home as the selected tab, then in one transaction hides the other three tab fragments
     * if they exist and adds the home fragment on first use or shows it otherwise; the other three
     * show methods follow the same pattern for their own tab.
     */
    private void showHomePage() {
        homeIcon.setSelected(true);
        homeLabel.setSelected(true);
        buyIcon.setSelected(false);
        buyLabel.setSelected(false);
        faxianIcon.setSelected(false);
        faxianLabel.setSelected(false);
        mineIcon.setSelected(false);
        mineLabel.setSelected(false);
        // Fragments are looked up by tag rather than kept in fields, so fragments the manager
        // restores itself are reused instead of duplicated.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MainFragmentNew mfn = (MainFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_HOME);

        BuyGoldFragmentNew bgfn = (BuyGoldFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_BUY);

        TimeFragment fragment = (TimeFragment) getSupportFragmentManager()
                .findFragmentByTag(TAG_FAXIAN);

        MineFragmentNew mfn1 = (MineFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_MINE);

        if (bgfn != null) {
            transaction.hide(bgfn);
        }
        if (fragment != null) {
            transaction.hide(fragment);
        }
        if (mfn1 != null) {
            transaction.hide(mfn1);
        }

        // Adding happens only the first time; later switches just show the existing fragment,
        // which keeps its state.
        if (mfn == null) {
            transaction.add(R.id.content_fragment, new MainFragmentNew(), TAG_HOME);
        } else {
            transaction.show(mfn);
        }

        // Allowing state loss lets the switch commit even when it is triggered after the activity
        // state was saved, for example by an EventBus event.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Selects the buy tab; same hide, then add or show sequence as showHomePage, with the buy
     * fragment as target.
     */
    private void showBuyPage() {
        homeIcon.setSelected(false);
        homeLabel.setSelected(false);
        buyIcon.setSelected(true);
        buyLabel.setSelected(true);
        faxianIcon.setSelected(false);
        faxianLabel.setSelected(false);
        mineIcon.setSelected(false);
        mineLabel.setSelected(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MainFragmentNew mfn = (MainFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_HOME);

        BuyGoldFragmentNew bgfn = (BuyGoldFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_BUY);

        TimeFragment fragment = (TimeFragment) getSupportFragmentManager()
                .findFragmentByTag(TAG_FAXIAN);

        MineFragmentNew mfn1 = (MineFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_MINE);

        if (mfn != null) {
            transaction.hide(mfn);
        }
        if (fragment != null) {
            transaction.hide(fragment);
        }
        if (mfn1 != null) {
            transaction.hide(mfn1);
        }

        if (bgfn == null) {
            transaction.add(R.id.content_fragment, new BuyGoldFragmentNew(), TAG_BUY);
        } else {
            transaction.show(bgfn);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Selects the faxian tab, whose fragment is a TimeFragment kept under TAG_FAXIAN.
     */
    private void showFaxianPage() {
        homeIcon.setSelected(false);
        homeLabel.setSelected(false);
        buyIcon.setSelected(false);
        buyLabel.setSelected(false);
        faxianIcon.setSelected(true);
        faxianLabel.setSelected(true);
        mineIcon.setSelected(false);
        mineLabel.setSelected(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MainFragmentNew mfn = (MainFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_HOME);

        BuyGoldFragmentNew bgfn = (BuyGoldFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_BUY);

        TimeFragment fragment = (TimeFragment) getSupportFragmentManager()
                .findFragmentByTag(TAG_FAXIAN);

        MineFragmentNew mfn1 = (MineFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_MINE);

        if (mfn != null) {
            transaction.hide(mfn);
        }
        if (bgfn != null) {
            transaction.hide(bgfn);
        }
        if (mfn1 != null) {
            transaction.hide(mfn1);
        }

        if (fragment == null) {
            transaction.add(R.id.content_fragment, new TimeFragment(), TAG_FAXIAN);
        } else {
            transaction.show(fragment);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Selects the mine tab; same sequence, with the mine fragment as target.
     */
    private void showMinePage() {
        homeIcon.setSelected(false);
        homeLabel.setSelected(false);
        buyIcon.setSelected(false);
        buyLabel.setSelected(false);
        faxianIcon.setSelected(false);
        faxianLabel.setSelected(false);
        mineIcon.setSelected(true);
        mineLabel.setSelected(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MainFragmentNew mfn = (MainFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_HOME);

        BuyGoldFragmentNew bgfn = (BuyGoldFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_BUY);

        TimeFragment fragment = (TimeFragment) getSupportFragmentManager()
                .findFragmentByTag(TAG_FAXIAN);

        MineFragmentNew mfn1 = (MineFragmentNew) getSupportFragmentManager()
                .findFragmentByTag(TAG_MINE);

        if (mfn != null) {
            transaction.hide(mfn);
        }
        if (bgfn != null) {
            transaction.hide(bgfn);
        }
        if (fragment != null) {
            transaction.hide(fragment);
        }

        if (mfn1 == null) {
            transaction.add(R.id.content_fragment, new MineFragmentNew(), TAG_MINE);
        } else {
            transaction.show(mfn1);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Dims the whole window to 60% opacity while the popup is open; restoreBackground sets it back
     * to 1.
     */
    private void dimBackground() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
    }

    private void restoreBackground() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * Shows the popup only when the config has loaded, its home activity switch is "1" and the
     * home tab is current; it is called from the config callback and after a successful unlock.
     */
    private void showActivityWindow() {
        if (configLoaded && appConfig != null && "1".equals(appConfig.getHomeActOpen())) {
            if (currentTab == 1) {
            // The share flag only decides which share URL goes to the popup: the activity's own
            // share URL when it is "1", the general share URL otherwise.
            if ("1".equals(appConfig.getHomeActIsShare())) {
                // The stored mobile number is appended to the activity URL as the mobile query
                // parameter.
                activeWindow.setData(appConfig.getHomeActUrl() + "?mobile=" + ac
                                .getProperty("mobilePhone"), appConfig.getHomeActPic(), true,
                        appConfig.getHomeActShareTitle(), appConfig.getHomeActShareContent(),
                        appConfig.getHomeActShareUrl());
            } else {
                activeWindow.setData(appConfig.getHomeActUrl() + "?mobile=" + ac
                                .getProperty("mobilePhone"), appConfig.getHomeActPic(), false,
                        appConfig.getHomeActShareTitle(), appConfig.getHomeActShareContent(),
                        appConfig.getShareUrl());
            }

            // Shown after 400 ms, and the window is dimmed at the same moment as the popup
            // appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activeWindow
                            .showAtLocation(contentFragment, Gravity.CENTER, 0, 0);
                    dimBackground();
                }
            }, 400);
            }
        }
    }

    // 初始化权限提示
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // Only request code 100, the code used in onCreate, is handled; other codes do
            // nothing.
            switch (requestCode) {
                case 100: {
                    KLog.a("权限申请成功");
                    // With permissions granted, the no-permission notice is replaced by the
                    // content, the config is requested again and the home fragment, if it already
                    // exists, reloads.
                    noPermissionText.setVisibility(View.GONE);
                    contentFragment.setVisibility(View.VISIBLE);
                    new AppConfigPersenter(MainActivityNew.this).getAppVersion();
                    MainFragmentNew mfn = (MainFragmentNew) getSupportFragmentManager()
                            .findFragmentByTag(TAG_HOME);
                    if (mfn != null) {
                        mfn.refreshPage();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // On denial the content is hidden behind the no-permission notice.
            switch (requestCode) {
                case 100: {
                    KLog.a("权限申请失败");
                    noPermissionText.setVisibility(View.VISIBLE);
                    contentFragment.setVisibility(View.GONE);
                    break;
                }
                default:
                    break;
            }

            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(MainActivityNew.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(MainActivityNew.this, SETTING_REQUEST_CODE)
                        .show();
            }
        }
    };
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // Explains why the permissions are needed before asking again: OK resumes the request
            // and the negative button cancels it.
            AlertDialog.newBuilder(MainActivityNew.this)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.message_permission_failed)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                        }
                    })
                    .show();
        }
    };

    @Override
    public void getVersionResult(Boolean isSuccess, AppConfigBean bean) {
        if (isSuccess) {
            ac.saveAppConfigV2(bean);
            configLoaded = true;
            this.appConfig = bean;
            if (!patternLockActive) {
                showActivityWindow();
            }
        }
    }

    @Override
    public void getVersionResult(Boolean isSuccess, AppVersionBean bean) {
        try {
            KLog.a(" 版本号"+bean.getVersionCode() + "===" + TDevice.getVersionCode());
            if (!TextUtils.isEmpty(bean.getVersionCode()) && Integer.parseInt(bean
                    .getVersionCode()) > TDevice.getVersionCode()) {
                showUpdateDialog(bean);
            } else {
                KLog.a("已是最新版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppContext.showToast("App版本号转换错误");
        }
    }

    /**
     * Used both when the retries run out and from the forgot-pattern button: hides the lock,
     * clears the stored user info, then opens the login screen.
     */
    public void goToLoginPage() {
        showPatternLock(false);
        AppContext.getInstance().cleanUserInfo();
        UIHelper.jump(_activity, LoginRegisterActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_ll:
                currentTab = 1;
                showHomePage();
                break;
            case R.id.buy_ll:
                currentTab = 2;
                showBuyPage();
                break;
            case R.id.faxian_ll:
                currentTab = 3;
                showFaxianPage();
                break;
            case R.id.mine_ll:
                currentTab = 4;
                showMinePage();
                break;
            default:
                break;
        }
    }

	//权限请求CODE
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final int SETTING_REQUEST_CODE = 300;

    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        EventBus.getDefault().register(this);
        initViews();
        initListeners();

        versionPresenter = new CheckAppVersionPersenter(this);
        versionPresenter.getAppVersion();
        new AppConfigPersenter(this).getAppVersion();

        // The lock is shown only when it is both open and enabled and isAccess holds;
        // patternLockActive is set before the config can arrive, so the config callback holds the
        // popup back.
        if (AppContext.getInstance().isPatternLockOpen() && AppContext.getInstance()
                .isPatternEnable()) {
            if (AppContext.getInstance().isAccess()) {
                patternLockActive = true;
                showPatternLock(true);
            }
        } else {
            patternLockActive = false;
        }
        AndPermission.with(this)
                .requestCode(PERMISSION_REQUEST_CODE)
                .permission(PERMISSIONS)
                .callback(permissionListener)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                .rationale(rationaleListener)
                .start();
        // Starts the timer service with the stored price refresh interval; onDestroy stops it
        // again.
        TimerService.getConnet(_activity, ac.getProperty("refreshPriceInterval"));
        // The first-start flag is cleared before the jump, so the guide opens only once.
        if (AppContext.isFristStart()) {
            AppContext.setFristStart(false);
            UIHelper.jump(_activity, GuideActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate set up: the EventBus registration, the version presenter and the
        // timer service.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        versionPresenter.onDestroy();
        TimerService.stop(_activity);
        stopService(new Intent(_activity, TimerService.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent mainEvent) {
        switch (mainEvent.getPageNum()) {
            case 1:
                currentTab = 1;
                showHomePage();
                break;
            case 2:
                currentTab = 2;
                showBuyPage();
                break;
            case 3:
                currentTab = 3;
                showFaxianPage();
                break;
            case 4:
                currentTab = 4;
                showMinePage();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && KeyEvent.KEYCODE_BACK == keyCode) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                AppContext.showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                this.finish();
                AppManager.getAppManager().AppExit(this);
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister call in onStop.
        BroadcastManager.registerBaiduLocReceiver(_activity, locReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BroadcastManager.unRegisterBaiduLocReceiver(_activity, locReceiver);
    }

    /**
     * Only onCompleted and onError act; the other callbacks are left empty.
     */
    private PatternListener patternListener = new PatternListener() {
        @Override
        public void onStarted() {
        }

        @Override
        public void onProgress(List<PatternDot> progressPattern, boolean[][] disabledCells) {
        }

        @Override
        public void onCompleted(List<PatternDot> pattern, boolean[][] disabledCells) {
            // Patterns of four or more dots are checked; shorter ones go to onError with a
            // message.
            if (pattern != null && pattern.size() >= 4) {
                // Once the retries reach 0, further drawings are ignored.
                if (patternRetriesLeft > 0) {
                    String hashedPattern = PatternUtil.getPatternHash(PatternUtil.patternToString
                            (pattern));
                    // Both hashes must be non-empty; otherwise nothing happens and no retry is
                    // used up.
                    if (!TextUtils.isEmpty(hashedPattern) && !TextUtils.isEmpty(savedPatternHash)) {
                        if (hashedPattern.equals(savedPatternHash)) {
                            // On a match the boot time is saved and patternLockActive is cleared
                            // before showActivityWindow runs, so the popup can now appear, and
                            // then the lock is hidden.
                            AppContext.getInstance().saveAppBootTime();
                            patternLockActive = false;
                            showActivityWindow();
                            showPatternLock(false);
                        } else {
                            // For example, the first wrong pattern leaves 4, which is written into
                            // the error text; the fifth leaves 0 and leads to the login page.
                            patternRetriesLeft--;
                            final String errorText = String.format(patternErrorFormat,
                                    patternRetriesLeft);
                            // Resets the pattern view so the next attempt starts from an empty
                            // grid.
                            patternLockView.drawAgain();
                            // The UI update is posted through the handler; at 0 retries the user
                            // goes to login instead of seeing the error text.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (patternRetriesLeft == 0) {
                                        goToLoginPage();
                                    } else {
                                        patternLockStatus.setText(errorText);
                                        PatternUtil.shock(patternLockStatus);
                                    }
                                }
                            });
                        }
                    }
                }
            } else {
                onError("手势密码绘制点数需大于4个点");
            }
        }

        @Override
        public void onCanceled() {
        }

        @Override
        public void onError(final String message) {
            if (!TextUtils.isEmpty(message)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        patternLockStatus.setText(message);
                        patternLockStatus.setTextColor(getResources().getColor(R.color
                                .pattern_lock_error_color));
                        PatternUtil.shock(patternLockStatus);
                    }
                });
            }
        }
    };
    /**
     * Forgetting the pattern has the same effect as running out of retries.
     */
    private View.OnClickListener forgotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goToLoginPage();
        }
    };

    /**
     * Showing is immediate while hiding is posted with a 100 ms delay; the visibility checks skip
     * calls that would not change anything, and the null check guards calls made before initViews
     * has run.
     */
    public void showPatternLock(boolean show) {
        if (patternLockLayout != null) {
            if (show) {
                if (patternLockLayout.getVisibility() != View.VISIBLE) {
                    patternLockLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (patternLockLayout.getVisibility() != View.GONE) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            patternLockLayout.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            }
        }
    }
}
