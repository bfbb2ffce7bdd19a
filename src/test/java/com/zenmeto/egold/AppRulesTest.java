package com.zenmeto.egold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.gartevik.patternguesturelock.PatternUtil;
import com.sun.net.httpserver.HttpServer;
import com.zenmeto.egold.base.net.ResponseBean;
import com.zenmeto.egold.base.utils.StringUtils;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.person.EarningIncomeActivity;
import com.zenmeto.egold.ui.person.RechargeActivity;
import com.zenmeto.egold.ui.person.WithdrawalsActivity;
import com.zenmeto.egold.v133.ReChargeActivity;
import com.zenmeto.egold.utils.HashUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AppRulesTest extends AppTest {

    /** Each error code shows its own toast, any other code the server's message, no code nothing; 55005 logs out. */
    @Test
    public void errorCodesShowTheirToastsAnd55005LogsOut() throws Exception {
        loggedIn();
        // The screen is what handleErrorCode gets as its context, and the 55005 case later starts
        // the login screen from it.
        Activity screen = start(LoginRegisterActivity.class, null);
        // Each pair is a code and the toast it must give; 400 has no toast of its own, so the
        // server's message passed in is shown.
        String[][] toasts = {{"500", "服务内部错误"}, {"404", "接口不存在"}, {"55002", "没有实名认证"},
                {"55003", "没有绑定银行卡"}, {"55004", "没有设置交易密码"}, {"400", "服务器的话"}};
        for (String[] t : toasts) {
            // The toast is posted, so idle must run before toast() can see it.
            ac.handleErrorCode(screen, t[0], "服务器的话");
            idle();
            assertEquals(t[0], t[1], toast());
        }
        // The count is taken before the empty code so the check below proves that no new toast was
        // shown, not just that the latest text stayed the same.
        int shown = ShadowToast.shownToastCount();
        ac.handleErrorCode(ac, "", "服务器的话");
        idle();
        assertEquals(shown, ShadowToast.shownToastCount());
        // An empty code keeps the member logged in; only 55005 clears the login in this test.
        assertTrue(ac.isAccess());

        ac.handleErrorCode(screen, "55005", "服务器的话");
        idle();
        assertEquals("您的账号已经在其他设备登陆，请重新登录", toast());
        assertFalse(ac.isAccess());
        // getNextStartedActivity returns the intent the logout asked for, so the check needs no
        // second screen to be built.
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A token the server no longer knows answers 55005 to a list page loaded off the main thread: the screen logs out. */
    @Test
    public void staleTokenOnAScreenLogsOutToLogin() throws Exception {
        String mobile = loggedIn();
        post("/member/member/login", "userName", mobile, "password", "abc123");
        Activity income = start(EarningIncomeActivity.class, null);
        // The list loads on a worker thread, so the test polls with waitFor until the toast
        // appears instead of running idle once.
        waitFor(() -> "您的账号已经在其他设备登陆，请重新登录".equals(toast()));
        assertFalse(ac.isAccess());
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
    }

    /** The sign sent is the SHA1 over every other field sent, token included; it follows each parameter. */
    @Test
    public void requestSignCoversEveryParameterAndTheToken() throws Exception {
        Map<String, String> sent = new HashMap<>();
        // Port 0 lets the system pick a free port; this catch-all server records the form fields
        // of the one request and answers a plain success.
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                // Splitting with limit 2 keeps any '=' inside a value, and URLDecoder undoes the
                // form encoding of name and value.
                String[] kv = pair.split("=", 2);
                sent.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            byte[] out = "{\"code\":\"200\",\"msg\":\"SUCCESS\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        capture.start();
        loggedIn();
        try {
            System.setProperty("egold.server", "http://127.0.0.1:" + capture.getAddress().getPort());
            ac.api.myInvitation("2");
        } finally {
            System.setProperty("egold.server", server.baseUrl());
            capture.stop(0);
        }
        assertEquals(ac.getProperty("token"), sent.get("token"));
        assertEquals("2", sent.get("page"));
        // The sign is taken out first because it is computed over every other field; hashing the
        // rest must give it back.
        String sign = sent.remove("sign");
        assertEquals(HashUtil.SHA1(sent), sign);
        assertTrue(sign.matches("[0-9a-f]{40}"));

        Map<String, String> request = new HashMap<>();
        // The timestamp is fixed so that two signings of the same map can match; only versionCode
        // changes between them.
        request.put("callTimestamp", "1000");
        request.put("versionCode", "7");
        Map<String, String> signed = ac.getRequestMapParams(request);
        String first = signed.remove("sign");
        assertEquals(HashUtil.SHA1(signed), first);
        // Signing the same fields again gives the same sign, while versionCode 7 changed to 8 must
        // give a different one.
        assertEquals(first, ac.getRequestMapParams(request).get("sign"));
        request.put("versionCode", "8");
        assertNotEquals(first, ac.getRequestMapParams(request).get("sign"));

        Map<String, String> withToken = ac.getParamsMapWithToken();
        assertEquals(sent.get("token"), withToken.get("token"));
        // Both maps get the same fixed timestamp, so the only difference between the two hashes is
        // whether the token is there.
        withToken.put("callTimestamp", "1000");
        String loggedInSign = HashUtil.SHA1(withToken);
        // cleanUserInfo drops the stored token, so the map built after it has no token entry.
        ac.cleanUserInfo();
        Map<String, String> loggedOut = ac.getParamsMapWithToken();
        assertNull(loggedOut.get("token"));
        loggedOut.put("callTimestamp", "1000");
        assertNotEquals(loggedInSign, HashUtil.SHA1(loggedOut));
    }

    /** With the lock on, the last screen stopping records the stop, and coming back checks it. */
    @Test
    public void leavingTheAppWithTheLockOnRecordsTheStopAndReturnChecksIt() throws Exception {
        // The stored hash and the lockstatus flag together turn the lock on for the screens built
        // below.
        ac.setProperty("patternlock", PatternUtil.getPatternHash("\0\1\2\5"));
        ac.setBoolean("lockstatus", true);
        ActivityController<LoginRegisterActivity> first = Robolectric.buildActivity(LoginRegisterActivity.class).setup();
        ActivityController<LoginRegisterActivity> second = Robolectric.buildActivity(LoginRegisterActivity.class).setup();
        // Another screen is still started, so stopping this one must not record a stop time.
        first.pause().stop();
        assertEquals(0, ac.getLong("stop_time"));

        // The stop time is read from the wall clock, so it must fall between the times taken
        // before and after the stop.
        long before = System.currentTimeMillis();
        second.pause().stop();
        long stopped = ac.getLong("stop_time");
        assertTrue(stopped >= before && stopped <= System.currentTimeMillis());

        // bootTimeExpired is private to AppContext, so it is read by reflection.
        java.lang.reflect.Field expired = AppContext.class.getDeclaredField("bootTimeExpired");
        expired.setAccessible(true);
        // Moving the stop 60001 ms into the past makes the gap just over 60000 ms when the screen
        // restarts.
        ac.setLong("stop_time", stopped - 60001);
        second.restart();
        assertTrue("a return after more than 60 s counts as expired", expired.getBoolean(ac));
    }

    /** The money fields of recharge (new and old) and withdraw take at most two decimals as they are typed. */
    @Test
    public void moneyFieldsTakeTwoDecimalsAtMost() throws Exception {
        cardMember();
        // Each screen's field is fed "12.345" one key at a time; the third decimal is refused,
        // leaving "12.34".
        assertEquals("12.34", keyByKey(start(ReChargeActivity.class, null), R.id.recharge_money_et, "12.345"));
        assertEquals("12.34", keyByKey(start(WithdrawalsActivity.class, null), R.id.money_et, "12.345"));
        assertEquals("12.34", keyByKey(start(RechargeActivity.class, null), R.id.money_et, "12.345"));
    }

    /** Prices and rates shown with two decimals round half up from the number as written: 2.675 shows 2.68. */
    @Test
    public void twoDecimalFiguresRoundHalfUpAsWritten() {
        // As a double, 2.675 is slightly below 2.675 and would round to 2.67, so "2.68" shows the
        // rounding works on the decimal text.
        assertEquals("2.68", StringUtils.getTwoBit("2.675"));
    }

    /** A reply that is no JSON object (a failed request gives "") is an error, not a success with no data. */
    @Test
    public void unreadableReplyIsAnError() {
        // An empty body gives STATE_ERROR, while code 200 given as a JSON number gives STATE_OK.
        assertEquals(ResponseBean.STATE_ERROR, ResponseBean.parse("").getCode());
        assertEquals(ResponseBean.STATE_OK, ResponseBean.parse("{\"code\":200,\"data\":\"1\"}").getCode());
    }

    /**
     * Appends one character at a time to the field's Editable so that its filters and watchers see
     * each key as if typed, then returns what is left in the field.
     */
    private static String keyByKey(Activity screen, int field, String keys) {
        EditText money = screen.findViewById(field);
        for (char key : keys.toCharArray()) {
            money.getText().append(key);
        }
        return money.getText().toString();
    }
}
