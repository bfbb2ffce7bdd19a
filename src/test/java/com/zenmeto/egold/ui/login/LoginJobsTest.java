package com.zenmeto.egold.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;

import org.junit.Test;

public class LoginJobsTest extends AppTest {

    /** B1, B2: a registered mobile goes on to the password screen, and its password logs the member in. */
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

    /** B2: a wrong password shows the server's message and logs nobody in. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String mobile = register("abc123");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("account", mobile);
        Activity login = start(LoginActivity.class, extras);
        type(login, R.id.pwd, "wrong99");
        click(login, R.id.next);
        waitFor(() -> toast() != null);
        assertEquals("登录密码错误", toast());
        assertFalse(ac.isAccess());
    }
}
