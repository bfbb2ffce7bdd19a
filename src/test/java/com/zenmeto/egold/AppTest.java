package com.zenmeto.egold;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.ProductDetailBean;
import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.stub.EGoldServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** Base of the app's tests: the server stand-in runs, the app points at it, the Application has started. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static EGoldServer server;
    private static final AtomicInteger mobiles = new AtomicInteger((int) (System.nanoTime() % 10000000));
    protected AppContext ac;

    @Before
    public void startApp() throws Exception {
        if (server == null) {
            server = EGoldServer.start(0);
        }
        System.setProperty("egold.server", server.baseUrl());
        ac = (AppContext) RuntimeEnvironment.getApplication();
        // FileProvider keeps the first test's file roots; each test has folders of its own
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        idle();
    }

    @After
    public void idleAfter() {
        idle();
    }

    /** Runs what is due on the main looper (ButterKnife's click debounce is reset this way too). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the condition holds: server calls run on worker threads, and the main looper's clock moves on
     * with real time, so that posted and delayed work runs.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Lets running server calls finish for a while, running their callbacks. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    protected static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /** The launcher as a later start opens it (no guide), the user having allowed what it asks for. */
    protected static MainActivityNew laterStart() {
        AppContext.setFristStart(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        return start(MainActivityNew.class, null);
    }

    protected static <A extends Activity> A start(Class<A> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the given one asked for last, as Android would. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", intent != null);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void click(View v) {
        assertTrue("not clickable: " + v, v.performClick());
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String newMobile() {
        return "139" + String.format("%08d", mobiles.incrementAndGet() % 100000000);
    }

    /** Registers a member with the stand-in as the register screens do (SMS code, then register). */
    protected static String register(String password) throws Exception {
        String mobile = newMobile();
        post("/sys/sms/send", "mobile", mobile, "smsTplType", "REGISTER");
        post("/member/member/register", "mobile", mobile, "password", password, "smsCode", server.lastSmsCode(mobile),
                "refereeMobile", "");
        return mobile;
    }

    /** A registered member, logged in: the login answer is stored as LoginActivity stores it. */
    protected String loggedIn() throws Exception {
        String mobile = register("abc123");
        ac.saveUserInfo(UserBean.parse(post("/member/member/login", "userName", mobile, "password", "abc123")).getData());
        return mobile;
    }

    /** A plain form POST to the stand-in; returns the body. */
    protected static String post(String path, String... pairs) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString("UTF-8");
    }

    /** The TextView shown (in the latest open dialog, else the activity; not on a pager's side pages) whose text is exactly text, or null. */
    protected static TextView shown(Activity a, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        return t != null ? t : find(a.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && at[0] >= 0 && at[0] < v.getRootView().getWidth()) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Taps the row or button that shows text. */
    protected static void tap(Activity a, String text) {
        View v = shown(a, text);
        assertTrue("not shown: " + text, v != null);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected static final String DEAL_PWD = "135790";

    /** A logged-in member with real name, bound card and trade password DEAL_PWD (through the stand-in's own steps);
     *  its login, account figures and the gold price stored as LoginActivity, the Mine tab and the price refresh store them. */
    protected String cardMember() throws Exception {
        String mobile = loggedIn(), token = ac.getProperty("token");
        post("/member/member/realNameAuth", "token", token, "realName", "张三", "idCard", "11010119900101123X");
        String no = data(post("/member/bankcard/bindCardRequest", "token", token, "bankCardNo", "6222020000000001", "mobile", mobile));
        post("/member/bankcard/bindCardConfirm", "token", token, "bindCardRequestNo", no, "smsCode", server.lastSmsCode(mobile));
        post("/sys/sms/send", "mobile", mobile, "smsTplType", "UPDATE_PWD");
        post("/member/member/forgetDealPwd", "mobile", mobile, "password", DEAL_PWD, "smsCode", server.lastSmsCode(mobile));
        ac.saveUserInfo(UserBean.parse(post("/member/member/login", "userName", mobile, "password", "abc123")).getData());
        fund(0, 0);
        return mobile;
    }

    /** Gives the logged-in member cash (card recharge) and current rise gold bought for goldMoney (card payment), the card
     *  channels set to pay for the while; then stores the account figures. */
    protected void fund(double cash, double goldMoney) throws Exception {
        String token = ac.getProperty("token");
        server.setCardPaymentsPay(true);
        try {
            if (cash > 0) {
                String no = data(post("/fund/recharge", "token", token, "rechargeAmount", String.valueOf(cash), "dealPwd", DEAL_PWD));
                post("/fund/validateRechargeSmsCode", "token", token, "rechargeRequestNo", no, "smsCode", server.lastSmsCode(ac.getProperty("bindMobile")));
            }
            if (goldMoney > 0) {
                post("/order/order/submitReapalOrder", "token", token, "payPwd", DEAL_PWD, "memberId", ac.getProperty("id"), "productId", "2",
                        "totalAmount", String.valueOf(goldMoney), "estimateFall", "false");
            }
        } finally {
            server.setCardPaymentsPay(false);
        }
        AccountOverviewBean.MemberAccountDto a = AccountOverviewBean.parse(post("/member/member/accountOverview", "token", token)).getData();
        ac.setProperty("enableBalance", a.getEnableBalance());
        ac.setProperty("bankcardBind", a.getBankcardBind());
        ac.setProperty("currentGoldBalance", a.getCurrentGoldBalance());
        ac.setProperty("currentGoldBalanceRise", a.getCurrentGoldBalanceRise());
        ac.setProperty("currentGoldBalanceFall", a.getCurrentGoldBalanceFall());
        ac.setProperty("timePrice", data(post("/gold/price/realTimePrice")));
    }

    /** The product as the stand-in describes it (what the product lists hand to the product pages). */
    protected static FinancialProductDto productOf(String id) throws Exception {
        return ProductDetailBean.parse(post("/invest/financial/product/productDetail", "id", id)).getData();
    }

    private static String data(String body) {
        return new JsonParser().parse(body).getAsJsonObject().get("data").getAsString();
    }

    /** Extras of a screen: names and String or Serializable values. */
    protected static Bundle extrasOf(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putSerializable((String) kv[i], (java.io.Serializable) kv[i + 1]);
        }
        return b;
    }

    /** Types into the field of the open dialog that shows it, and taps the dialog's button. */
    protected static void enterInDialog(int field, String text, int button) throws Exception {
        waitFor(() -> dialogShowing(field) != null);
        Dialog d = dialogShowing(field);
        ((TextView) d.findViewById(field)).setText(text);
        click(d.findViewById(button));
    }

    private static Dialog dialogShowing(int field) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(field) != null && d.findViewById(field).isShown()) {
                found = d;
            }
        }
        return found;
    }
}
