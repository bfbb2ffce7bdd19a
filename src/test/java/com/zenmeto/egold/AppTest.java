package com.zenmeto.egold;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.stub.EGoldServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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

    /** Waits, running main-looper work, until the condition holds (server calls run on worker threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            idle();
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
            idle();
            Thread.sleep(10);
        }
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
}
