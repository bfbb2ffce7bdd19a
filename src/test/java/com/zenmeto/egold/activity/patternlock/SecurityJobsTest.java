package com.zenmeto.egold.activity.patternlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.person.AccountInfoActivity;
import com.zenmeto.egold.ui.person.ChangeFinishActivity;
import com.zenmeto.egold.ui.person.ChangeJyActivity;
import com.zenmeto.egold.ui.person.ChangePhoneActivity;
import com.zenmeto.egold.ui.person.ChangePwdActivity;
import com.zenmeto.egold.ui.person.MyAccountActivity;
import com.zenmeto.egold.ui.person.PwdManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SecurityJobsTest extends AppTest {
    /** Patterns as dot indexes, row * 3 + column. */
    private static final int[] Z = {0, 1, 2, 4, 6}, L = {0, 3, 6, 7, 8};

    /** Draws the dots with one finger on the screen's pattern view. */
    private static void draw(Activity a, int viewId, int... dots) {
        View v = a.findViewById(viewId);
        int cell = Math.min(v.getWidth(), v.getHeight()) / 4;
        for (int i = 0; i <= dots.length; i++) {
            int d = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            long now = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(now, now, action, cell * (d % 3 + 1), cell * (d / 3 + 1), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** Sets the gesture lock to pattern as the set-up screen does. */
    private static Activity createLock(int[] pattern) throws Exception {
        Activity create = start(CreatePatternLockActivity.class, null);
        draw(create, R.id.patternView, pattern);
        assertEquals("请再次绘制手势密码", text(create, R.id.tv_pattern_tips));
        draw(create, R.id.patternView, pattern);
        return create;
    }

    /** Fills a password form (old, new, repeated) and submits it. */
    private static void submit(Activity form, String old, String pwd, String again) {
        type(form, R.id.pwd_cet, old);
        type(form, R.id.new_pwd_cet, pwd);
        type(form, R.id.confirm_pwd_cet, again);
        click(form, R.id.submit_btn);
    }

    private static Activity await(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** With the lock off, the gesture switch opens the set-up screen; the login row opens its change screen. */
    @Test
    public void passwordManagerOpensLockSetupAndPasswordChange() throws Exception {
        loggedIn();
        Activity manager = start(PwdManagerActivity.class, null);
        click(manager, R.id.iv_switch_gesture_lock);
        assertEquals(CreatePatternLockActivity.class, next(manager).getClass());
        click(manager, R.id.pwd_ll);
        assertEquals(ChangePwdActivity.class, next(manager).getClass());
    }

    /** The same pattern drawn twice turns the lock on. */
    @Test
    public void samePatternTwiceTurnsTheLockOn() throws Exception {
        Activity create = createLock(Z);
        assertEquals("手势密码设置成功", toast());
        assertTrue(ac.getBoolean("lockstatus"));
        waitFor(create::isFinishing);
    }

    /** Fewer than 4 dots are refused; after one retry a second mismatch starts over. */
    @Test
    public void lockSetupRefusesShortAndMismatchedPatterns() throws Exception {
        Activity create = start(CreatePatternLockActivity.class, null);
        draw(create, R.id.patternView, 0, 1, 2);
        assertEquals("手势密码绘制点数需大于4个点", text(create, R.id.tv_pattern_tips));
        draw(create, R.id.patternView, Z);
        draw(create, R.id.patternView, L);
        assertEquals("与首次绘制不一致，请重新绘制", text(create, R.id.tv_pattern_tips));
        draw(create, R.id.patternView, L);
        assertEquals("请设置手势密码", text(create, R.id.tv_pattern_tips));
        assertFalse(ac.getBoolean("lockstatus"));
    }

    /** The right pattern turns the lock off. */
    @Test
    public void rightPatternTurnsTheLockOff() throws Exception {
        createLock(Z);
        Activity verify = start(VerifyPatternActivity.class, null);
        draw(verify, R.id.verify_pattern_patternView, Z);
        assertEquals("关闭成功", toast());
        assertFalse(ac.getBoolean("lockstatus"));
        assertTrue(verify.isFinishing());
    }

    /** Each wrong pattern counts down; the fifth logs the member out to the login screen. */
    @Test
    public void fiveWrongPatternsLogOut() throws Exception {
        loggedIn();
        createLock(Z);
        Activity verify = start(VerifyPatternActivity.class, null);
        draw(verify, R.id.verify_pattern_patternView, L);
        assertEquals("密码错误，还可以再输入4次", text(verify, R.id.verify_pattern_tv_pattern_tips));
        for (int i = 0; i < 4; i++) {
            draw(verify, R.id.verify_pattern_patternView, L);
        }
        assertFalse(ac.isAccess());
        assertEquals(LoginRegisterActivity.class, next(verify).getClass());
    }

    /** The unlock screen shows the masked phone; the right pattern after four wrong ones still unlocks. */
    @Test
    public void unlockAcceptsTheRightPatternBeforeTheFifthTry() throws Exception {
        String mobile = loggedIn();
        createLock(Z);
        Activity unlock = start(UnlockPatternActivity.class, null);
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(unlock, R.id.tv_phone_number));
        for (int i = 0; i < 4; i++) {
            draw(unlock, R.id.patternView, L);
        }
        assertEquals("密码错误，还可以再输入1次", text(unlock, R.id.tv_pattern_status));
        draw(unlock, R.id.patternView, Z);
        assertTrue(unlock.isFinishing());
        assertTrue(ac.isAccess());
    }

    /** A new login password logs the member out to the "changed" screen; the new password then logs in. */
    @Test
    public void changedLoginPasswordLogsOut() throws Exception {
        String mobile = loggedIn();
        Activity change = start(ChangePwdActivity.class, null);
        submit(change, "abc123", "xyz789", "xyz789");
        Activity done = await(change);
        assertEquals(ChangeFinishActivity.class, done.getClass());
        assertEquals("修改密码成功", text(done, R.id.title_tv));
        assertFalse(ac.isAccess());
        assertTrue(post("/member/member/login", "userName", mobile, "password", "xyz789").contains("\"code\":200"));
    }

    /** The password forms check their fields before any call. */
    @Test
    public void passwordFormChecksItsFields() throws Exception {
        loggedIn();
        Activity change = start(ChangePwdActivity.class, null);
        submit(change, "abc123", "xyz789", "xyz788");
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        type(change, R.id.new_pwd_cet, "xyz78");
        click(change, R.id.submit_btn);
        assertEquals("密码长度为6-16位", toast());
    }

    /** The trade password changes after the old one is checked. */
    @Test
    public void tradePasswordChanges() throws Exception {
        cardMember();
        Activity change = start(ChangeJyActivity.class, null);
        submit(change, DEAL_PWD, "246800", "246800");
        waitFor(() -> "修改交易密码成功".equals(toast()));
        assertTrue(change.isFinishing());
        assertTrue(post("/member/member/validateDealPwd", "token", ac.getProperty("token"), "dealPwd", "246800").contains("\"code\":200"));
    }

    /** A wrong old password shows the server's message and changes nothing. */
    @Test
    public void wrongOldPasswordsShowTheServersMessage() throws Exception {
        cardMember();
        Activity login = start(ChangePwdActivity.class, null);
        submit(login, "abc124", "xyz789", "xyz789");
        waitFor(() -> "原登录密码错误".equals(toast()));
        assertTrue(ac.isAccess());
        Activity trade = start(ChangeJyActivity.class, null);
        submit(trade, "000000", "246800", "246800");
        waitFor(() -> "交易密码错误".equals(toast()));
        assertFalse(trade.isFinishing());
    }

    /** The login phone changes through SMS on the old phone, trade password, identity and SMS on the new phone. */
    @Test
    public void loginPhoneChangesWithSmsOnBothPhones() throws Exception {
        String mobile = cardMember(), newMobile = newMobile();
        Activity info = start(AccountInfoActivity.class, null);
        click(info, R.id.phone_ll);
        tap(info, "变更登录手机号");
        Activity phone = next(info);
        click(phone, R.id.ok_iv);
        Dialog sms = ShadowDialog.getLatestDialog();
        click(sms.findViewById(R.id.confirm));
        assertEquals("验证码不能不空", toast());
        tap(phone, "获取验证码");
        waitFor(() -> "发送成功".equals(toast()));
        ((TextView) sms.findViewById(R.id.code_cet)).setText(server.lastSmsCode(mobile));
        click(sms.findViewById(R.id.confirm));
        Activity pwd = await(phone);
        type(pwd, R.id.pwd_cet, DEAL_PWD);
        click(pwd, R.id.next);
        Activity identity = await(pwd);
        type(identity, R.id.pwd_cet, "张三");
        type(identity, R.id.card_cet, "11010119900101123X");
        click(identity, R.id.next);
        Activity change = next(identity);
        type(change, R.id.phone_cet, newMobile);
        click(change, R.id.code_btn);
        waitFor(() -> server.lastSmsCode(newMobile) != null);
        type(change, R.id.code_cet, server.lastSmsCode(newMobile));
        click(change, R.id.next);
        Activity success = await(change);
        click(success, R.id.next);
        assertEquals(LoginRegisterActivity.class, next(success).getClass());
        assertTrue(post("/member/member/login", "userName", newMobile, "password", "abc123").contains("\"code\":200"));
    }

    /** Without the old phone's SMS, the member submits papers on two screens, which close the account menu. */
    @Test
    public void phoneChangeWithoutSmsSubmitsPapers() throws Exception {
        loggedIn();
        Activity account = start(MyAccountActivity.class, null);
        Activity phone = start(ChangePhoneActivity.class, null);
        click(phone, R.id.no_iv);
        Activity papers = next(phone);
        assertEquals("提交资料", text(papers, R.id.title_tv));
        click(papers, R.id.next);
        Activity done = next(papers);
        click(done, R.id.next);
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertTrue(account.isFinishing());
    }
}
