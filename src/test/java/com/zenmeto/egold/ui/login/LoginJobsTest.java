package com.zenmeto.egold.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.bean.WechatHadBindBean;
import com.zenmeto.egold.ui.person.AccountInfoActivity;
import com.zenmeto.egold.ui.person.ChangeJyActivity;
import com.zenmeto.egold.widget.WaitDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginJobsTest extends AppTest {

    /** A registered mobile goes on to the password screen, and its password logs the member in. */
    @Test
    public void registeredMemberLogsInWithPassword() throws Exception {
        String mobile = register("abc123");
        Activity phone = start(LoginRegisterActivity.class, null);
        type(phone, R.id.account, mobile);
        click(phone, R.id.next);
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        Activity login = next(phone);
        assertEquals(mobile, text(login, R.id.account));

        type(login, R.id.pwd, "abc123");
        click(login, R.id.next);
        waitFor(() -> "登录成功".equals(toast()));
        assertTrue(ac.isAccess());
        assertEquals(mobile, ac.getProperty("mobilePhone"));
    }

    /** A wrong password shows the server's message and logs nobody in; the top bar's back closes the screen. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String mobile = register("abc123");
        Bundle extras = new Bundle();
        extras.putString("account", mobile);
        Activity login = start(LoginActivity.class, extras);
        type(login, R.id.pwd, "wrong99");
        click(login, R.id.next);
        waitFor(() -> toast() != null);
        assertEquals("登录密码错误", toast());
        assertFalse(ac.isAccess());
        // the wait dialog was up around the call, and is gone with the answer
        assertTrue(ShadowDialog.getLatestDialog() instanceof WaitDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(login, R.id.left_ib);
        assertTrue(login.isFinishing());
    }

    /** The code sent on opening logs the member in and opens the main screen. */
    @Test
    public void smsCodeLogsInAndOpensMainScreen() throws Exception {
        String mobile = register("abc123");
        Activity login = start(LoginActivity.class, extras("account", mobile));
        Activity byCode = go(login, R.id.code_login);
        waitFor(() -> "验证码发送成功".equals(toast()));
        assertEquals(mobile, text(byCode, R.id.account_tv));
        type(byCode, R.id.am_et, server.lastSmsCode(mobile));
        click(byCode, R.id.next);
        waitFor(() -> "登录成功".equals(toast()));
        assertEquals(MainActivityNew.class.getName(), shadowOf(byCode).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ac.isAccess());
        assertEquals(mobile, ac.getProperty("mobilePhone"));
    }

    /** A new mobile gets a code, sets a password and is registered and logged in; as the hint says, the trade password is the same. */
    @Test
    public void newMobileRegistersWithCodeAndPassword() throws Exception {
        String mobile = newMobile();
        Activity phone = start(LoginRegisterActivity.class, null);
        type(phone, R.id.account, mobile);
        Activity one = go(phone, R.id.next);
        Activity finish = registerFrom(one, mobile);
        assertTrue(ac.isAccess());
        assertEquals(mobile, ac.getProperty("mobilePhone"));
        assertEquals("0", ac.getProperty("bindWechat"));
        click(finish, R.id.next);
        assertTrue(finish.isFinishing());
        assertTrue(phone.isFinishing());
        Activity trade = start(ChangeJyActivity.class, null);
        type(trade, R.id.pwd_cet, "abc123");
        type(trade, R.id.new_pwd_cet, "246800");
        type(trade, R.id.confirm_pwd_cet, "246800");
        click(trade, R.id.submit_btn);
        waitFor(() -> "修改交易密码成功".equals(toast()));
    }

    /** The login password is reset with the SMS code and the new one logs in. */
    @Test
    public void forgottenLoginPasswordIsReset() throws Exception {
        String mobile = register("abc123");
        Activity forget = go(start(LoginActivity.class, extras("account", mobile)), R.id.forget);
        assertEquals("重置登录密码", text(forget, R.id.title_tv));
        assertEquals("您的手机" + mobile.substring(0, 3) + "****" + mobile.substring(7) + "会收到一条有4位验证码的短信", text(forget, R.id.tv_hint));
        reset(forget, mobile, "new456", "new456");
        waitFor(() -> "密码重置成功,请重新登录".equals(toast()));
        assertTrue(forget.isFinishing());
        assertTrue(UserBean.parse(post("/member/member/login", "userName", mobile, "password", "new456")).isOK());
    }

    /** The trade password is reset from the change-trade-password screen. */
    @Test
    public void forgottenTradePasswordIsReset() throws Exception {
        String mobile = loggedIn();
        Activity forget = go(start(ChangeJyActivity.class, null), R.id.reset_iv);
        assertEquals("重置交易密码", text(forget, R.id.title_tv));
        reset(forget, mobile, "deal789", "deal789");
        waitFor(() -> "交易密码重置成功".equals(toast()));
        assertTrue(forget.isFinishing());
        assertTrue(Result.parse(post("/member/member/validateDealPwd", "token", ac.getProperty("token"), "dealPwd", "deal789")).isOK());
    }

    /** Binding WeChat from the account screen tells that WeChat is not available and binds nothing. */
    @Test
    public void bindingWechatSaysNotAvailable() throws Exception {
        loggedIn();
        Activity account = start(AccountInfoActivity.class, null);
        assertEquals("未绑定", text(account, R.id.status_tv));
        Activity bind = next(clicked(account, R.id.wechat_ll));
        assertEquals("确认登陆", text(bind, R.id.next));
        click(bind, R.id.next);
        assertEquals("微信登录不可用", toast());
        assertFalse(bind.isFinishing());
        assertEquals("0", ac.getProperty("bindWechat"));
    }

    /** WeChat login is not available; an openId without account registers a mobile and is bound to it. */
    @Test
    public void wechatOpenIdRegistersAndIsBound() throws Exception {
        Activity wechat = start(WechatLoginActivity.class, extras("type", "1"));
        assertEquals("下一步", text(wechat, R.id.next));
        click(wechat, R.id.next);
        assertEquals("微信登录不可用", toast());

        String mobile = newMobile(), openId = "wx-" + mobile;
        Activity two = start(WechatLoginTwoActivity.class, extras("openId", openId));
        type(two, R.id.account, mobile);
        registerFrom(next(clicked(two, R.id.next)), mobile);
        assertEquals("1", ac.getProperty("bindWechat"));
        WechatHadBindBean bound = WechatHadBindBean.parse(post("/oauth/wechat/hadBind", "openId", openId));
        assertTrue(bound.getData().isHadBind());
        assertEquals(mobile, bound.getData().getMemberOutPutDto().getMobilePhone());
    }

    /** The old reset step's button closes it. */
    @Test
    public void oldResetStepCloses() {
        Activity two = start(ForgetPwdTwoActivity.class, null);
        assertEquals("重置密码", text(two, R.id.title_tv));
        click(two, R.id.next);
        assertTrue(two.isFinishing());
    }

    /** The register screen's agreement link opens the configured agreement page. */
    @Test
    public void agreementLinkShowsAgreementPage() {
        String url = server.baseUrl() + "/h5/agreement?type=register";
        ac.setProperty("agreementRegisterUrl", url);
        Activity page = next(clicked(start(RegisterOneActivity.class, extras("account", newMobile(), "type", "1")), R.id.code_login));
        assertEquals("服务协议", text(page, R.id.title_tv));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Phone input checks: blank disables "next", a bad number is told, a short one sends no code. */
    @Test
    public void badPhoneNumbersAreRefused() {
        Activity phone = start(LoginRegisterActivity.class, null);
        type(phone, R.id.account, "   ");
        assertFalse(phone.findViewById(R.id.next).isEnabled());

        Activity two = start(WechatLoginTwoActivity.class, extras("openId", "wx-x"));
        type(two, R.id.account, "12345678901");
        click(two, R.id.next);
        assertEquals("手机号格式不正确", toast());
        assertNull(shadowOf(two).peekNextStartedActivity());

        Activity byCode = start(LoginByCodeActivity.class, extras("phone_num", "1391234567"));
        assertEquals("请输入11位手机号码", toast());
        assertTrue(byCode.findViewById(R.id.get_code_tv).isEnabled());
    }

    /** Code checks: a wrong login code shows "未知错误", a wrong register code the server's message. */
    @Test
    public void wrongSmsCodesAreRefused() throws Exception {
        String mobile = register("abc123");
        Activity byCode = start(LoginByCodeActivity.class, extras("phone_num", mobile));
        waitFor(() -> "验证码发送成功".equals(toast()));
        type(byCode, R.id.am_et, "000000".equals(server.lastSmsCode(mobile)) ? "111111" : "000000");
        click(byCode, R.id.next);
        waitFor(() -> "未知错误".equals(toast()));
        assertFalse(ac.isAccess());

        String fresh = newMobile();
        Activity one = start(RegisterOneActivity.class, extras("account", fresh, "type", "1"));
        waitFor(() -> "发送成功".equals(toast()));
        type(one, R.id.am_et, "000000".equals(server.lastSmsCode(fresh)) ? "111111" : "000000");
        click(one, R.id.next);
        waitFor(() -> "短信验证码错误".equals(toast()));
        assertNull(shadowOf(one).peekNextStartedActivity());
    }

    /** Password checks: a short register password and a mismatched reset confirmation are told and sent nowhere. */
    @Test
    public void badPasswordsAreRefused() throws Exception {
        Activity reg = start(RegisterTwoActivity.class, extras("account", newMobile(), "code", "123456", "type", "1"));
        assertEquals("注：初始密码与交易密码一致", text(reg, R.id.hint_tv));
        type(reg, R.id.pwd_cet, " abc12 ");
        click(reg, R.id.next);
        assertEquals("密码长度不能小于6位", toast());

        String mobile = register("abc123");
        Activity forget = start(ForgetPwdActivity.class, extras("phone", mobile, "type", "1"));
        type(forget, R.id.code, "123456");
        type(forget, R.id.pwd, "new456");
        type(forget, R.id.confirm_pwd, "new457");
        click(forget, R.id.next);
        assertEquals("两次输入的密码不一样，请重新输入", toast());
        assertFalse(forget.isFinishing());
        assertFalse(reg.isFinishing());
    }

    /** RegisterOneActivity (code sent on opening) to RegisterFinishActivity; returns the finish screen. */
    private Activity registerFrom(Activity one, String mobile) throws Exception {
        assertEquals(mobile, text(one, R.id.account));
        waitFor(() -> "发送成功".equals(toast()));
        type(one, R.id.am_et, server.lastSmsCode(mobile));
        Activity two = go(one, R.id.next);
        assertEquals(mobile, text(two, R.id.account));
        type(two, R.id.pwd_cet, "abc123");
        Activity finish = go(two, R.id.next);
        assertEquals("注册成功", toast());
        assertTrue(finish instanceof RegisterFinishActivity);
        return finish;
    }

    private void reset(Activity forget, String mobile, String pwd, String confirm) throws Exception {
        click(forget, R.id.get_code_btn);
        waitFor(() -> "发送成功".equals(toast()));
        type(forget, R.id.code, server.lastSmsCode(mobile));
        type(forget, R.id.pwd, pwd);
        type(forget, R.id.confirm_pwd, confirm);
        click(forget, R.id.next);
    }

    /** Taps id and builds the screen it opens once the server has answered. */
    private static Activity go(Activity a, int id) throws Exception {
        click(a, id);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    private static Activity clicked(Activity a, int id) {
        click(a, id);
        return a;
    }

    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }
}
