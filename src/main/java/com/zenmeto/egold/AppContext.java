/*
 * Android application class holding a process-wide singleton plus the session, configuration and
 * helper state the rest of the app shares. onCreate stores the instance and, only in the main
 * process, posts init, which builds the network, resource and API helpers and restores cached
 * flags. Activity lifecycle callbacks count started activities. Going to background records a stop
 * time when the pattern lock is on, and coming back compares it with a 60-second window. User and
 * server configuration are persisted as key/value pairs through AppConfig, and request builders
 * add a timestamp, terminal id, terminal type and optionally the stored token, with one variant
 * also SHA-1 signing the result. Serializable objects are cached in private files, and images are
 * loaded through Glide.
 */
package com.zenmeto.egold;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmeto.egold.api.ApiClient;
import com.zenmeto.egold.base.BaseApplication;
import com.zenmeto.egold.bean.AppConfigDtoBean;
import com.zenmeto.egold.bean.MemberOutPutDto;
import com.zenmeto.egold.model.AppConfigBean;
import com.zenmeto.egold.model.LoginBean;
import com.zenmeto.egold.share.ShareBlock;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.FileUtils;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.HashUtil;
import com.zenmeto.egold.utils.NetStateManager;
import com.zenmeto.egold.utils.ResourceUtil;
import com.zenmeto.egold.utils.TDevice;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.RoundRectTransformation;
import com.midian.fastdevelop.afinal.http.AjaxParams;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class AppContext extends BaseApplication{

	public static final int PAGE_SIZE = 15;// 默认分页大小
	/**
	 * Passed to KLog.init inside init, so it must be set before init runs to affect logging.
	 */
	public static boolean DEBUG = false;
	public static int idleSpan = 500;

	/**
	 * Held in memory only: set true by saveUserInfo and saveUserInfoV2 and false by cleanUserInfo
	 * and logout. After a process restart it stays false until one of the save methods runs, even
	 * if a token is still persisted.
	 */
	private boolean login;// 登录状态
	private boolean patternEnabled;
	private boolean patternLockOpen;

	/**
	 * Redirect target used by isRequireLogin; when null, that method returns false without
	 * navigating.
	 */
	private Class loginActivityClass;

	/**
	 * Together with loginCallbackObject, names a public no-argument method that
	 * excuteLoginCallback invokes by reflection. Both must be set for isNeedLoginCallback to
	 * return true.
	 */
	private String loginCallbackMethodName;

	private Object loginCallbackObject;

	public ApiClient api;

	/**
	 * Assigned at the start of onCreate and cleared in onTerminate. getInstance and newInstance
	 * both return it and neither creates an object, so calls made before onCreate get null.
	 */
	private static AppContext instance;
	private ResourceUtil resourceUtil;
	/**
	 * Set once the started-activity count drops to zero; onActivityStarted uses it to tell a
	 * return from background apart from the first launch.
	 */
	private boolean appStopped;

	/**
	 * Raised by initVideo on a worker thread and by initShare respectively.
	 */
	public boolean isInitVideoReady;
	public boolean isInitShareReady;

	private boolean initDone;

	/**
	 * Written by the initFile worker thread after FileUtils.checkFile returns.
	 */
	private boolean fileInitDone;

	/**
	 * Result of the last checkAppBootTime call; true means more than the allowed gap passed since
	 * the app went to background.
	 */
	private boolean bootTimeExpired;

	/**
	 * Location fields default to empty strings, which isLocationInvalid treats as an invalid fix.
	 */
	public String lon="";//经度
	public String lat="";//纬度
	public String address="";//地址
	public String providerId="";
	public String cityId="";
	public String areaId="";
	public String streetId="";
	public String providerName="";
	public String cityName="";
	public String areaName="";
	public String streetName="";

	private void initPlaceholder() {

	}

	private void logScreenSize() {
		int w = (int) TDevice.getScreenWidth();
		int h = (int) TDevice.getScreenHeight();
	}

	private void debugPrint() {
		if (DEBUG) {
		}
	}

	/**
	 * Returns true when either coordinate is empty or equals the sentinel string compared here.
	 * Both must be non-empty and differ from it to count as valid.
	 */
	private boolean isLocationInvalid() {
		return "4.9E-324".equals(lat) || "4.9E-324".equals(lon) || TextUtils.isEmpty(lat)
				|| TextUtils.isEmpty(lon);
	}

	public static AppContext getInstance() {
		return instance;
	}

	/**
	 * Walks the running processes reported by ActivityManager and returns the name of the one
	 * whose pid matches. Returns null when the list is null or no entry matches.
	 */
	public static String getProcessName(Context context, int pid) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningAppList = am
				.getRunningAppProcesses();
		if (runningAppList != null) {
			for (ActivityManager.RunningAppProcessInfo processInfo : runningAppList) {
				if (processInfo.pid == pid) {
					return processInfo.processName;
				}
			}
		}
		return null;
	}

	/**
	 * Defaults to true when the key was never written, so a fresh install reports a first start
	 * until setFristStart(false) is called.
	 */
	@SuppressWarnings("static-access")
	public static boolean isFristStart() {
		return getPreferences().getBoolean("key_frist_start", true);
	}
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	/**
	 * True when the running API level is at least the given one; for example, passing 21 on a
	 * level 23 device gives true.
	 */
	public static boolean isMethodsCompat(int VersionCode) {
		int currentVersion = Build.VERSION.SDK_INT;
		return currentVersion >= VersionCode;
	}

	/**
	 * Returns the same singleton as getInstance; no new object is created.
	 */
	public static AppContext newInstance() {
		return instance;
	}

	public static void setFristStart(boolean isFristStart) {
		AppContext
				.set("key_frist_start", isFristStart);
	}

	@SuppressWarnings("static-access")
	public static void setLoadImage(boolean flag) {
		AppContext.set("key_load_image", flag);
	}

	/**
	 * Compares now with the stop_time saved by saveAppBootTime against a 60,000 ms window.
	 * Example: a stop at 1,000,000 and a return at 1,070,000 give 70,000 > 60,000, so
	 * bootTimeExpired becomes true, while a return at 1,050,000 gives false. A gap of exactly
	 * 60,000 also gives false, because the test is strictly greater.
	 */
	public void checkAppBootTime() {
		long boot_invalid = 60000;// 限制密码验证的时间
		long currentTimeMillis = System.currentTimeMillis();
		long time = getLong("stop_time");
		if (currentTimeMillis - time > boot_invalid) {
			bootTimeExpired = true; // 超过限制时间
		} else {
			bootTimeExpired = false;
		}
	}

	/**
	 * Resets the in-memory session state first, then deletes every persisted session key in one
	 * removeProperty call. Each key string must match the one written by saveUserInfo and
	 * saveUserInfoV2 character for character, or the old value survives.
	 */
	public void cleanUserInfo() {
		login = false;
		token = null;
		patternEnabled = false;
		patternLockOpen = false;
		// 1.账户信息
		removeProperty(
				"account",
				"id",
				"bankCard",
				"bankcardBind",
				"email",
				"enable",
				"hadSetDealPwd",
				"headImg",
				"huanxinId",
				"huanxinPwd",
				"mobilePhone",
				"newUser",
				"realName ",
				"realNameValid", "remarks",
				"token", "memberId", "bindWechat",

				// 2.账户金额信息
				"currentGoldBalance", "investBalance", "termGoldBalance",
				"enableBalance", "goldBalance", "goldBalanceAmount ",
				"totalAssets", "totalProfit", "yesterdayProfit",
				// 3.银行卡
				"bankAccount",
				"bankCode",
				"bankLogo",
				"bankName",
				"bindMobile",
				// 4.当日黄金预计收益
				"currentGoldBalanceFall",
				"currentGoldBalanceRise",
				// 5.手势密码
				"patternlock",
				"lockstatus");

	}

	public void clearAppCache() {
	}

	/**
	 * Tests key presence directly in the SharedPreferences behind AppConfig rather than reading a
	 * value.
	 */
	public boolean containsProperty(String key) {
		return AppConfig.getSharedPreferences(this).contains(key);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before init so that ApiClient, built later with instance, receives a non-null
		// application.
		instance = this;

		// Startup work runs only when this process's name equals the package name. Other processes
		// of the same app also create this Application and skip init, as does the case where no
		// name is found.
		String prcocessName = getProcessName(this, android.os.Process.myPid());
		if (prcocessName != null){
			KLog.e("processName=" + prcocessName);
		if (prcocessName.equals(getPackageName())) {
			init();
		}
		}
		// The 0→1 transition after a stop triggers checkAppBootTime. The 1→0 transition marks the
		// app stopped and, if the pattern lock is on, records the stop time.
		registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity,
										  Bundle savedInstanceState) {

			}

			@Override
			public void onActivityStarted(Activity activity) {
				// Only the first activity to start after everything was stopped checks the
				// timeout; later starts while one is already visible skip it.
				if (AppContext.this.startedActivityCount == 0) {
					if (AppContext.this.appStopped) {
						AppContext.this.checkAppBootTime();
					}

				}
				AppContext.this.startedActivityCount++;
			}

			@Override
			public void onActivityResumed(Activity activity) {

			}

			@Override
			public void onActivityPaused(Activity activity) {

			}

			@Override
			public void onActivityStopped(Activity activity) {
				// Decrements before the zero test, so stopping the last visible activity is what
				// marks the app as backgrounded.
				AppContext.this.startedActivityCount--;

				if (AppContext.this.startedActivityCount == 0) {
					AppContext.this.appStopped = true;

					// The stop time is saved only while the pattern lock is enabled; otherwise
					// checkAppBootTime later compares against an older stop_time.
					if (AppContext.this.isPatternLockOpen()) {
						AppContext.this.saveAppBootTime();
					}

				}
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity,
													Bundle outState) {

			}

			@Override
			public void onActivityDestroyed(Activity activity) {

			}
		});
	}

	/**
	 * Number of activities between onStart and onStop; zero means no activity is visible.
	 */
	private int startedActivityCount = 0;

	@Override
	public void onTerminate() {
		// Android calls onTerminate only in emulated process environments, so on devices instance
		// is normally not cleared here.
		instance = null;
		super.onTerminate();
	}

	/**
	 * Looks up a public no-argument method by name on the registered object (Class.getMethod also
	 * finds inherited public methods) and invokes it. A missing method, a wrong signature or an
	 * exception thrown by the method ends in a toast and a stack trace instead of propagating. The
	 * registration is not cleared, so a second call invokes the method again.
	 */
	public void excuteLoginCallback() {

		if (isNeedLoginCallback()) {
			try {
				Method method = loginCallbackObject.getClass().getMethod(
						loginCallbackMethodName);
				method.invoke(loginCallbackObject);
			} catch (Exception e) {
				showToast("loginCallbackMethod not exist");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Uses the stored currentTimestamp without refreshing it. The value is whatever
	 * getSystemCurrentTimesTamp last produced, or an empty string if that never ran; the Map-based
	 * builders below refresh it instead.
	 */
	public AjaxParams getAjaxParams() {
		AjaxParams params = new AjaxParams();

		params.put("callTimestamp", currentTimestamp);
		params.put("terminalId", getDeviceId_2());
		params.put("terminalType", "android");

		return params;
	}
	public AjaxParams getAjaxParamsHasToken() {
		AjaxParams params = new AjaxParams();

		params.put("callTimestamp", currentTimestamp);
		params.put("terminalId", getDeviceId_2());
		params.put("terminalType", "android");
		// The token comes from persisted storage, not from the in-memory token field.
		params.put("token", getProperty("token"));

		return params;
	}
	public boolean getBoolean(String key) {
		return AppConfig.getAppConfig(this).getBoolean(key);
	}

	private String deviceId = "";
	@SuppressLint("MissingPermission")
	public String getDeviceId_2() {
		if (!TextUtils.isEmpty(deviceId)) {
			return deviceId;
		} else {
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telephonyManager.getDeviceId();
			return deviceId;
		}
	}
	/**
	 * 图片路径加上域名
	 */
	public String getFileUrl(String relativePath) {
		if (!relativePath.contains("https://app.goldshop.example") && !relativePath.contains("http://") && !relativePath.contains("https://") && !relativePath.contains(FileUtils.getSdcardPath())) {
			return "https://app.goldshop.example" + relativePath;
		} else {
			return relativePath;
		}
	}

	public long getLong(String key) {
		return AppConfig.getAppConfig(this).getLong(key);
	}

	/**
	 * Refreshes currentTimestamp as a side effect, so AjaxParams built afterwards reuse this same
	 * value.
	 */
	public Map<String, String> getMapParams() {

		Map<String, String> params = new HashMap<String, String>();

		params.put("callTimestamp", getSystemCurrentTimesTamp());
		params.put("terminalType", "android");
		params.put("terminalId", getDeviceId_2());

		return params;

	}
	public Map<String, String> getMapParamsHasToken() {

		Map<String, String> params = new HashMap<String, String>();

		params.put("callTimestamp", getSystemCurrentTimesTamp());
		params.put("token", getProperty("token"));
		params.put("terminalType", "android");
		params.put("terminalId", getDeviceId_2());

		return params;

	}
	/**
	 * Never returns null: if the package lookup fails, an empty PackageInfo with default fields is
	 * returned, so fields such as versionName may be null.
	 */
	public PackageInfo getPackageInfo() {
		PackageInfo info = null;
		try {
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace(System.err);
		}
		if (info == null) {
			info = new PackageInfo();
		}
		return info;
	}

	/**
	 * Object-valued map form of getAjaxParamsHasToken; it also reads the cached currentTimestamp
	 * rather than a fresh time.
	 */
	public Map<String, Object> getParamsHasToken() {

		Map<String, Object> params = new HashMap<String, Object>();

		params.put("callTimestamp", currentTimestamp);
		params.put("terminalId", getDeviceId_2());
		params.put("terminalType", "android");
		params.put("token", getProperty("token"));

		return params;

	}

	/**
	 * Uses a fresh millisecond timestamp but does not update currentTimestamp.
	 */
	public Map<String, String> getParamsMapWithToken() {

		Map<String, String> params = new HashMap<String, String>();

		params.put("callTimestamp", System.currentTimeMillis() + "");
		params.put("terminalId", getDeviceId_2());
		params.put("terminalType", "android");
		params.put("token", getProperty("token"));
		return params;

	}
	public Map<String, String> getParamsMapWithoutToken() {

		Map<String, String> params = new HashMap<String, String>();

		params.put("callTimestamp", System.currentTimeMillis() + "");
		params.put("terminalId", getDeviceId_2());
		params.put("terminalType", "android");
		return params;

	}
	public String getProperty(String key) {
		return AppConfig.getAppConfig(this).getProperty(key);
	}

	/**
	 * Base fields go in first and the caller's map is merged over them, so a caller key such as
	 * callTimestamp replaces the default. HashUtil.SHA1 is computed over the merged map before
	 * "sign" is added, so the sign entry is not part of the hashed input. maps must not be null.
	 */
	public Map<String, String> getRequestMapParams(Map<String,String> maps) {

		Map<String, String> params = new HashMap<String, String>();

		params.put("callTimestamp", System.currentTimeMillis() + "");
		params.put("terminalType", "android");
		params.put("terminalId", getDeviceId_2());

		params.putAll(maps);

		String sign = HashUtil.SHA1(params);
		params.put("sign", sign);

		return params;

	}

	/**
	 * Returns null for unknown keys; values live only in memory for the life of the process.
	 */
	public Object getShareObject(String key) {
		return shareObjects.get(key);
	}
	private HashMap<String, Object> shareObjects = new HashMap<String, Object>();

	/**
	 * Stores the current millisecond time as a string in currentTimestamp and returns it. This is
	 * the only method here that refreshes that field.
	 */
	public String getSystemCurrentTimesTamp() {

		currentTimestamp = System.currentTimeMillis() + "";

		return currentTimestamp;
	}

	/**
	 * In-memory token. It starts empty, is replaced by the save methods only when the response
	 * carries a non-empty token, and is set to null by cleanUserInfo. isRequireLogin reads this
	 * field, while isAccess reads the stored property.
	 */
	private String token = "";

	/**
	 * Maps known codes to fixed toasts; any other non-empty code shows the server msg, and an
	 * empty code shows nothing. Code 55005 also clears the session and jumps to the login screen,
	 * casting cxt to Activity.
	 */
	public void handleErrorCode(final Context cxt, final String code, final String msg) {
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				if (!TextUtils.isEmpty(code)) {

					if("55005".equals(code)){
						AppContext.showToast("您的账号已经在其他设备登陆，请重新登录");
						AppContext.this.cleanUserInfo();

						// 跳转到登录注册页面
						Activity activity = (Activity) cxt;
						UIHelper.jump(activity, LoginRegisterActivity.class);
					}else if (code.equals("500")) {
						AppContext.showToast("服务内部错误");
					} else if (code.equals("404")) {
						AppContext.showToast("接口不存在");
					} else if (code.equals("55002")) {
						AppContext.showToast("没有实名认证");
					}
					else if (code.equals("55003")) {
						AppContext.showToast("没有绑定银行卡");
					}else if (code.equals("55004")) {
						AppContext.showToast("没有设置交易密码");
					} else {
						AppContext.showToast(msg);
					}
				}
			}
		};
		
		// With an Activity, the runnable runs on its UI thread. With the application itself, it is
		// posted to a Handler bound to the calling thread's Looper, so that thread must have one.
		// Any other Context type drops the runnable.
		if (cxt instanceof Activity) {
			((Activity) cxt).runOnUiThread(runnable);
		} else if (cxt instanceof AppContext) {
			Handler handler = new Handler();
			handler.post(runnable);
		}

	}

	/**
	 * All steps are posted to a Handler on the calling thread's Looper (the main thread when
	 * called from onCreate), so they run after the current message, after onCreate returns. Each
	 * step's elapsed time is logged, and start is reset before the next step.
	 */
	public void init() {

		Handler handler = new Handler();

		handler.post(new Runnable() {

			@Override
			public void run() {
				KLog.e("AppContext init");
				long start = System.currentTimeMillis();
				{

					KLog.init(DEBUG);
					// 初始化网络状态
					NetStateManager.getInstance().initNetworkState(
							getApplicationContext());

					KLog.e("init",
							(System.currentTimeMillis() - start) + "初始化网络状态");
					start = System.currentTimeMillis();

					resourceUtil = new ResourceUtil(getApplicationContext());

					KLog.e("init",
							(System.currentTimeMillis() - start) + "初始化资源工具");
					start = System.currentTimeMillis();

					// 初始化网络请求
					api = new ApiClient(instance);

					KLog.e("init",
							(System.currentTimeMillis() - start) + "初始化网络请求");
					start = System.currentTimeMillis();

					logScreenSize();

					KLog.e("init",
							(System.currentTimeMillis() - start) + "初始化图片加载");

					// Restores values persisted earlier, such as the flag written by
					// setGuideIsShow, into the in-memory fields.
					guideIsShow = getBoolean("guideIsShow");

					timePrice = getProperty("timePrice");
					insurance = getProperty("insurance");

					// Share setup runs last, so isInitShareReady turns true only after the other
					// init steps have finished.
					initShare();
				}

			}

		});
	}

	/**
	 * Runs FileUtils.checkFile on a new background thread and raises fileInitDone once it returns.
	 * The method itself returns immediately, so files are not guaranteed ready when it does.
	 */
	public void initFile() {
		KLog.e("初始化文件");
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				FileUtils.checkFile(getApplicationContext());
				fileInitDone = true;
			}
		});
		thread.start();
	}

	public void initShare() {
		ShareBlock.getInstance().initShare("WX_APP_ID",
				"WEIBO_APP_KEY", "QQ_APP_ID",
				"WX_APP_ID");
		isInitShareReady = true;
	}

	/**
	 * Starts a thread that only logs and raises isInitVideoReady.
	 */
	public void initVideo() {
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				KLog.e("初始化视频");
				isInitVideoReady = true;
			}
		});

		thread.start();
	}

	/**
	 * True whenever a non-empty token is persisted, which survives restarts, unlike the login flag
	 * read by isLogin().
	 */
	public boolean isAccess() {

		if (!TextUtils.isEmpty(getProperty("token"))) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Checks the app's private files directory, the same location openFileInput and openFileOutput
	 * use, so it matches what readObject and saveObject access.
	 */
	public boolean isExistDataCache(String cachefile) {
		boolean exist = false;
		File data = new File(this.getFilesDir() + File.separator + cachefile);
		if (data.exists())
			exist = true;
		return exist;
	}

	public boolean isLogin() {
		return login;
	}

	/**
	 * 监听登录回调
	 */
	public boolean isLogin(Object cbObject, String cbMethodName) {

		// Registers the callback even when already logged in; the caller gets the current login
		// state, and the registration stays until replaced or cleared by logout.
		this.loginCallbackObject = cbObject;
		this.loginCallbackMethodName = cbMethodName;

		return login;
	}

	public boolean isNeedLoginCallback() {
		if (loginCallbackObject == null || TextUtils.isEmpty(loginCallbackMethodName)) {
			return false;
		} else {
			return true;
		}
	}

	// 获取是否设置手势
	public boolean isPatternEnable() {
		// A non-empty stored pattern counts as a gesture pattern being set; the cached field is
		// refreshed on each call.
		if (!TextUtils.isEmpty(getProperty("patternlock"))) {
			patternEnabled = true;
		} else {
			patternEnabled = false;
		}
		return patternEnabled;
	}

	public boolean isPatternLockOpen() {
		// Re-reads the stored lockstatus on each call, so onActivityStopped sees changes made
		// elsewhere.
		patternLockOpen = getBoolean("lockstatus");
		return patternLockOpen;
	}

	/**
	 * Returns true only when the in-memory token is non-empty. Otherwise it redirects to
	 * loginActivityClass, if one is set, and returns false.
	 */
	public boolean isRequireLogin(Activity activity) {
		if (TextUtils.isEmpty(this.token)) {

			if (loginActivityClass != null) {
				UIHelper.jump(activity, loginActivityClass);
			}

			return false;
		} else {
			return true;
		}
	}

	public void logout() {
		cleanUserInfo();
		login = false;
		// The emptied name makes isNeedLoginCallback return false, so no pending callback fires
		// after logout.
		loginCallbackMethodName = "";
		loginCallbackObject = "";
	}

	public void putShareObject(String key, Object value) {
		shareObjects.put(key, value);
	}

	/**
	 * Returns null when the file is absent or cannot be read. An InvalidClassException, thrown
	 * when the stored class no longer matches the current one, also deletes the file, so later
	 * reads stop at the existence check.
	 */
	public Serializable readObject(String file) {
		if (!isExistDataCache(file))
			return null;
		Serializable data = null;
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = openFileInput(file);
			ois = new ObjectInputStream(fis);
			data = (Serializable) ois.readObject();
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
			// 反序列化失败 - 删除缓存文件
			if (e instanceof InvalidClassException) {
				File data2 = getFileStreamPath(file);
				data2.delete();
			}
		} finally {
			// Close failures are swallowed, including the NullPointerException from a stream that
			// was never opened.
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return data;
	}

	/**
	 * Takes varargs so that cleanUserInfo can remove many keys in one AppConfig call.
	 */
	public void removeProperty(String... key) {
		AppConfig.getAppConfig(this).remove(key);
	}

	/**
	 * Records under stop_time the moment the app went to background; checkAppBootTime reads it
	 * back.
	 */
	public void saveAppBootTime() {
		setLong("stop_time", System.currentTimeMillis());
	}

	/**
	 * getData() must be non-null. The in-memory refreshPriceInterval changes only for a non-empty
	 * value, while the stored property is written unconditionally. Activity keys are written only
	 * when an activity object is present, so earlier activity values remain otherwise.
	 */
	public void saveAppConfig(AppConfigDtoBean appConfigDtoBean) {
		if (!TextUtils.isEmpty(appConfigDtoBean.getData().getRefreshPriceInterval())) {
			refreshPriceInterval = appConfigDtoBean.getData()
					.getRefreshPriceInterval();
		}
		setProperty("aboutUsUrl", appConfigDtoBean.getData().getAboutUsUrl());
		setProperty("accountAgreementUrl", appConfigDtoBean.getData()
				.getAccountAgreementUrl());
		setProperty("appStoreSwitch", appConfigDtoBean.getData()
				.getAppStoreSwitch());
		setProperty("goldKLineChartUrl", appConfigDtoBean.getData()
				.getGoldKLineChartUrl());
		setProperty("helpDeskUrl", appConfigDtoBean.getData().getHelpDeskUrl());
		setProperty("inviteRedPackageUrl", appConfigDtoBean.getData()
				.getInviteRedPackageUrl());
		setProperty("inviteUrl", appConfigDtoBean.getData().getInviteUrl());
		setProperty("myBankSecureTip", appConfigDtoBean.getData()
				.getMyBankSecureTip());
		setProperty("orderExpiredTime", appConfigDtoBean.getData()
				.getOrderExpiredTime());
		setProperty("productDescUrl", appConfigDtoBean.getData()
				.getProductDescUrl());
		setProperty("refreshPriceInterval", appConfigDtoBean.getData()
				.getRefreshPriceInterval());

		setProperty("safetyGuaranteeUrl", appConfigDtoBean.getData()
				.getSafetyGuaranteeUrl());
		setProperty("agreementCurrentGoldUrl", appConfigDtoBean.getData()
				.getAgreementCurrentGoldUrl());
		setProperty("agreementFixedGoldUrl", appConfigDtoBean.getData()
				.getAgreementFixedGoldUrl());
		setProperty("agreementRegisterUrl", appConfigDtoBean.getData()
				.getAgreementRegisterUrl());
		setProperty("agreementRiseNFallGoldUrl", appConfigDtoBean.getData()
				.getAgreementRiseNFallGoldUrl());
		setProperty("goldKLineChartOnlyUrl", appConfigDtoBean.getData()
				.getGoldKLineChartOnlyUrl());

		setProperty("agreementRealNameUrl", appConfigDtoBean.getData()
				.getAgreementRealNameUrl());

		setProperty("agreementNewUserUrl", appConfigDtoBean.getData()
				.getAgreementNewUserUrl());

		setProperty("androidAppDownloadUrl", appConfigDtoBean.getData()
				.getAndroidAppDownloadUrl());

		setProperty("goldRuleUrl", appConfigDtoBean.getData().getGoldRuleUrl());

		setProperty("mallOrderUrl", appConfigDtoBean.getData().getMallOrderUrl());
		setProperty("mallUrl", appConfigDtoBean.getData().getMallUrl());
		setProperty("shareContent", appConfigDtoBean.getData().getShareContent());
		setProperty("shareTitle", appConfigDtoBean.getData().getShareTitle());
		setProperty("shareUrl", appConfigDtoBean.getData().getShareUrl());

		setProperty("sysEmail", appConfigDtoBean.getData().getSysEmail());
		setProperty("sysMobile", appConfigDtoBean.getData().getSysMobile());
		setProperty("sysQQ", appConfigDtoBean.getData().getSysQQ());
		setProperty("sysWebSite", appConfigDtoBean.getData().getSysWebSite());
		setProperty("sysWebSiteUrl", appConfigDtoBean.getData().getSysWebSiteUrl());
		setProperty("sysWechat", appConfigDtoBean.getData().getSysWechat());

		setProperty("contractUrl", appConfigDtoBean.getData().getContractUrl());
		if (appConfigDtoBean.getData().getActivityDto() != null) {
			setProperty("activityHref", appConfigDtoBean.getData()
					.getActivityDto().getHref());
			setProperty("activityImgUrl", appConfigDtoBean.getData()
					.getActivityDto().getImgUrl());
			setProperty("activityName", appConfigDtoBean.getData()
					.getActivityDto().getName());
			setProperty("activityType", appConfigDtoBean.getData()
					.getActivityDto().getType());
		}

	}

	/**
	 * Same mapping as saveAppConfig for a flat bean, plus agreement and bank info URL keys that
	 * saveAppConfig does not write.
	 */
	public void saveAppConfigV2(AppConfigBean appConfigBean) {
		if (!TextUtils.isEmpty(appConfigBean.getRefreshPriceInterval())) {
			refreshPriceInterval = appConfigBean.getRefreshPriceInterval();
		}
		setProperty("aboutUsUrl", appConfigBean.getAboutUsUrl());
		setProperty("accountAgreementUrl", appConfigBean
				.getAccountAgreementUrl());
		setProperty("appStoreSwitch", appConfigBean
				.getAppStoreSwitch());
		setProperty("goldKLineChartUrl", appConfigBean
				.getGoldKLineChartUrl());
		setProperty("helpDeskUrl", appConfigBean.getHelpDeskUrl());
		setProperty("inviteRedPackageUrl", appConfigBean
				.getInviteRedPackageUrl());
		setProperty("inviteUrl", appConfigBean.getInviteUrl());
		setProperty("myBankSecureTip", appConfigBean
				.getMyBankSecureTip());
		setProperty("orderExpiredTime", appConfigBean
				.getOrderExpiredTime());
		setProperty("productDescUrl", appConfigBean
				.getProductDescUrl());
		setProperty("refreshPriceInterval", appConfigBean
				.getRefreshPriceInterval());

		setProperty("safetyGuaranteeUrl", appConfigBean
				.getSafetyGuaranteeUrl());
		setProperty("agreementCurrentGoldUrl", appConfigBean
				.getAgreementCurrentGoldUrl());
		setProperty("agreementFixedGoldUrl", appConfigBean
				.getAgreementFixedGoldUrl());
		setProperty("agreementRegisterUrl", appConfigBean
				.getAgreementRegisterUrl());
		setProperty("agreementRiseNFallGoldUrl", appConfigBean
				.getAgreementRiseNFallGoldUrl());
		setProperty("goldKLineChartOnlyUrl", appConfigBean
				.getGoldKLineChartOnlyUrl());

		setProperty("agreementRealNameUrl", appConfigBean
				.getAgreementRealNameUrl());

		setProperty("agreementNewUserUrl", appConfigBean
				.getAgreementNewUserUrl());
		setProperty("agreementStableprofitGoldUrl", appConfigBean
				.getAgreementStableprofitGoldUrl());
		setProperty("androidAppDownloadUrl", appConfigBean
				.getAndroidAppDownloadUrl());

		setProperty("goldRuleUrl", appConfigBean.getGoldRuleUrl());

		setProperty("mallOrderUrl", appConfigBean.getMallOrderUrl());
		setProperty("mallUrl", appConfigBean.getMallUrl());
		setProperty("shareContent", appConfigBean.getShareContent());
		setProperty("shareTitle", appConfigBean.getShareTitle());
		setProperty("shareUrl", appConfigBean.getShareUrl());

		setProperty("sysEmail", appConfigBean.getSysEmail());
		setProperty("sysMobile", appConfigBean.getSysMobile());
		setProperty("sysQQ", appConfigBean.getSysQQ());
		setProperty("sysWebSite", appConfigBean.getSysWebSite());
		setProperty("sysWebSiteUrl", appConfigBean.getSysWebSiteUrl());
		setProperty("sysWechat", appConfigBean.getSysWechat());

		setProperty("contractUrl", appConfigBean.getContractUrl());
		setProperty("bankInfoUrl", appConfigBean.getBankInfoUrl());

		setProperty("rongbaoBankInfoUrl",
				appConfigBean.getRongbaoBankInfoUrl());
		setProperty("yibaoBankInfoUrl", appConfigBean.getYibaoBankInfoUrl());
		if (appConfigBean.getActivityDto() != null) {
			setProperty("activityHref", appConfigBean
					.getActivityDto().getHref());
			setProperty("activityImgUrl", appConfigBean
					.getActivityDto().getImgUrl());
			setProperty("activityName", appConfigBean
					.getActivityDto().getName());
			setProperty("activityType", appConfigBean
					.getActivityDto().getType());
		}

	}

	/**
	 * Overwrites the file in private mode. Returns true only if writing and flushing both succeed;
	 * close errors in the finally block do not change that result.
	 */
	public boolean saveObject(Serializable ser, String file) {
		boolean result = false;
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			fos = this.openFileOutput(file, MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				oos.close();
			} catch (Exception e) {
			}
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * user and getMemberAccountDto() must be non-null. Bank card keys are written only when a card
	 * object exists, so values from an earlier session remain if cleanUserInfo did not run in
	 * between.
	 */
	public void saveUserInfo(MemberOutPutDto user) {
		login = true;
		// The in-memory token keeps its old value when the response has no token, but the stored
		// "token" property below is overwritten with whatever the response holds.
		if (!TextUtils.isEmpty(user.getToken())) {
			token = user.getToken();
		}
		// 1.普通信息
		setProperty("account", user.getAccount());
		setProperty("id", user.getId());
		setProperty("bankCard", user.getBankCard());
		setProperty("bindWechat", user.getBindWechat());
		setProperty("email", user.getEmail());
		setProperty("enable", user.getEnable());
		setBoolean("hadSetDealPwd", user.isHadSetDealPwd());
		setProperty("headImg", user.getHeadImg());
		setProperty("huanxinId", user.getHuanxinId());
		setProperty("huanxinPwd", user.getHuanxinPwd());
		setProperty("mobilePhone", user.getMobilePhone());
		setBoolean("newUser", user.isNewUser());
		setProperty("realName ", user.getRealName());
		setProperty("realNameValid", user.getRealNameValid());
		setProperty("remarks", user.getRemarks());
		setProperty("token", user.getToken());
		setProperty("memberId", user.getId());

		// 2.账户金额信息
		setProperty("investBalance", user.getMemberAccountDto()
				.getInvestBalance());
		setProperty("termGoldBalance", user.getMemberAccountDto()
				.getTermGoldBalance());
		setProperty("enableBalance", user.getMemberAccountDto()
				.getEnableBalance());
		setProperty("goldBalance", user.getMemberAccountDto().getGoldBalance());
		setProperty("goldBalanceAmount ", user.getMemberAccountDto()
				.getGoldBalanceAmount());
		setProperty("totalAssets", user.getMemberAccountDto().getTotalAssets());
		setProperty("totalProfit", user.getMemberAccountDto().getTotalProfit());
		setProperty("yesterdayProfit", user.getMemberAccountDto()
				.getYesterdayProfit());

		// 3.银行卡信息
		if (user.getBankCardObject() != null) {
			KLog.a("保存前=" + user.getBankCardObject().getBindMobile());

			setProperty("bankAccount", user.getBankCardObject().getBankAccount());
			setProperty("bankCode", user.getBankCardObject().getBankCode());
			setProperty("bankLogo", user.getBankCardObject().getBankLogo());
			setProperty("bankName", user.getBankCardObject().getBankName());
			setProperty("bindMobile", user.getBankCardObject().getBindMobile());
		}
		KLog.a("保存后=" + getProperty("bindMobile"));
	}

	/**
	 * Same key layout as saveUserInfo, filled from the newer login bean. enableBalance and
	 * totalAssets both come from the cash balance, and investBalance and termGoldBalance are not
	 * written here, so they keep any earlier values.
	 */
	public void saveUserInfoV2(LoginBean userV2) {
		login = true;
		if (!TextUtils.isEmpty(userV2.getToken())) {
			token = userV2.getToken();
		}
		// 1.普通信息
		setProperty("account", userV2.getAccount());
		setProperty("id", userV2.getId());
		setProperty("bankCard", userV2.getBankCard());
		setProperty("bindWechat", userV2.getBindWechat());
		setProperty("email", userV2.getEmail());
		setProperty("enable", userV2.getEnable());
		setBoolean("hadSetDealPwd", userV2.isHadSetDealPwd());
		setProperty("headImg", userV2.getHeadImg());
		setProperty("huanxinId", userV2.getHuanxinId());
		setProperty("huanxinPwd", userV2.getHuanxinPwd());
		setProperty("mobilePhone", userV2.getMobilePhone());
		setBoolean("newUser", userV2.isNewUser());
		setProperty("realName ", userV2.getRealName());
		setProperty("realNameValid", userV2.getRealNameValid());
		setProperty("remarks", userV2.getRemarks());
		setProperty("token", userV2.getToken());
		setProperty("memberId", userV2.getId());

		// 2.账户金额信息
		setProperty("enableBalance", userV2.getMemberAccountDto()
				.getCashBalance());
		setProperty("goldBalance", userV2.getMemberAccountDto()
				.getTotalGoldWeight());
		setProperty("goldBalanceAmount ", userV2.getMemberAccountDto()
				.getTotalGoldWorth());
		setProperty("totalAssets", userV2.getMemberAccountDto()
				.getCashBalance());
		setProperty("totalProfit", userV2.getMemberAccountDto()
				.getHadTotalIncome());
		setProperty("yesterdayProfit", userV2.getMemberAccountDto()
				.getYesterdayIncome());

		// 3.银行卡信息
		if (userV2.getBankCardObject() != null) {
			KLog.a("保存前=" + userV2.getBankCardObject().getBindMobile());

			setProperty("bankAccount", userV2.getBankCardObject()
					.getBankAccount());
			setProperty("bankCode", userV2.getBankCardObject().getBankCode());
			setProperty("bankLogo", userV2.getBankCardObject().getBankLogo());
			setProperty("bankName", userV2.getBankCardObject().getBankName());
			setProperty("bindMobile", userV2.getBankCardObject()
					.getBindMobile());
		}
		KLog.a("保存后=" + getProperty("bindMobile"));
	}

	@SuppressWarnings("static-access")
	public void setBoolean(String key, boolean value) {
		AppConfig.getAppConfig(this).set(key, value);
	}

	/**
	 * Updates the field and persists it, so init restores it on the next start.
	 */
	public void setGuideIsShow(boolean guideIsShow) {

		this.guideIsShow = guideIsShow;
		set("guideIsShow", guideIsShow);
	}

	/**
	 * Returns without loading for null or empty URLs, and prepends the image host to a URL that
	 * lacks "http". Glide loads only when Func.checkImageTag returns true, and
	 * DiskCacheStrategy.ALL caches both the source and the transformed image.
	 */
	public void setImage(ImageView imageView, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}

		// 相对路径加上图片域名
		if (!url.contains("http") && !url.contains("https")) {
			url = "https://oss.goldshop.example" + url;
		}

		if (Func.checkImageTag(url, imageView)) {
			Glide.with(_context).load(url.trim()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
		}

	}

	public void setLoginCallbackMethodName(String loginCallbackMethodName) {
		this.loginCallbackMethodName = loginCallbackMethodName;
	}

	public void setLoginCallbackObject(Object loginCallbackObject) {
		this.loginCallbackObject = loginCallbackObject;
	}

	public void setLong(String key, long value) {
		AppConfig.getAppConfig(this).set(key, value);
	}

	/**
	 * Writes every entry of ps through AppConfig in one call.
	 */
	public void setProperties(Properties ps) {
		AppConfig.getAppConfig(this).set(ps);
	}

	public void setProperty(String key, String value) {
		AppConfig.getAppConfig(this).setProperty(key, value);
	}
	/**
	 * Same URL handling as setImage, with a RoundRectTransformation built with the value 6 applied
	 * before display.
	 */
	public void setRoundRectImage(ImageView imageView, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		if (!url.contains("http") && !url.contains("https")) {
			url = "https://oss.goldshop.example" + url;
		}

		if (Func.checkImageTag(url, imageView)) {
			Glide.with(_context).load(url.trim()).bitmapTransform(new RoundRectTransformation(_context,6)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
		}

	}
	/**
	 * Restored from storage in init and kept in step by setGuideIsShow.
	 */
	public boolean guideIsShow = false;

	// 价格刷新间隔
	public String refreshPriceInterval = "10000";
	private String timePrice = "";
	private String insurance = "";

	public String commission = "0";

	/**
	 * Holds the last value from getSystemCurrentTimesTamp and stays empty until that method first
	 * runs.
	 */
	public String currentTimestamp = "";// 接口调用时间戳
}
