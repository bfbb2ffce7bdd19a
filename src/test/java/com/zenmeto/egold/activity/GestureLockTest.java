package com.zenmeto.egold.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gartevik.patternguesturelock.PatternDot;
import com.gartevik.patternguesturelock.PatternUtil;
import com.gartevik.patternguesturelock.PatternView;
import com.zenmeto.egold.AppTest;
import com.zenmeto.egold.R;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class GestureLockTest extends AppTest {
    private MainActivityNew main;
    private PatternView lock;

    /** A member with the gesture lock on, stored as CreatePatternLockActivity stores it (top row, then one down the right
     *  column), starting the app later on: the main screen with its lock. */
    private void lockedStart() throws Exception {
        loggedIn();
        ac.setProperty("patternlock", PatternUtil.getPatternHash(PatternUtil.patternToString(Arrays.asList(
                PatternDot.getDot(0, 0), PatternDot.getDot(0, 1), PatternDot.getDot(0, 2), PatternDot.getDot(1, 2)))));
        ac.setBoolean("lockstatus", true);
        main = laterStart();
        assertEquals(View.VISIBLE, main.findViewById(R.id.pattern_lock_layout).getVisibility());
        lock = main.findViewById(R.id.pattern_lock_patternView);
        lock.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        lock.layout(0, 0, 400, 400);
    }

    /** A member with the gesture lock finds the app locked at start, and the stored pattern opens it. */
    @Test
    public void storedPatternUnlocksTheAppAtStart() throws Exception {
        lockedStart();
        assertEquals(0, ac.getLong("stop_time"));
        draw(lock, 0, 0, 0, 2, 1, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, main.findViewById(R.id.pattern_lock_layout).getVisibility());
        assertTrue(ac.getLong("stop_time") > 0);
        assertTrue(ac.isAccess());
    }

    /** A short pattern uses no try; the fifth wrong pattern logs the member out to the login screen. */
    @Test
    public void fiveWrongPatternsLogOutButAShortOneCountsNot() throws Exception {
        lockedStart();
        draw(lock, 0, 0, 0, 2);  // three dots: the middle one is taken on the way
        assertEquals("手势密码绘制点数需大于4个点", text(main, R.id.pattern_lock_tv_pattern_status));
        for (int left = 4; left > 0; left--) {
            draw(lock, 0, 0, 0, 2, 2, 2);  // top row, then down the right column past the stored end
            assertEquals(String.format("密码错误，还可以再输入%d次", left), text(main, R.id.pattern_lock_tv_pattern_status));
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        draw(lock, 0, 0, 0, 2, 2, 2);
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ac.isAccess());
        assertFalse(ac.isPatternEnable());
    }

    /** Drags through the dots at the given (row, col) pairs: down on the first, moves to the rest, up on the last. */
    private static void draw(View view, int... rowCol) {
        int cell = view.getMeasuredWidth() / 4;  // the dots sit on the quarter lines of the square view
        for (int i = 0; i < rowCol.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            touch(view, action, (rowCol[i + 1] + 1) * cell, (rowCol[i] + 1) * cell);
        }
        touch(view, MotionEvent.ACTION_UP, (rowCol[rowCol.length - 1] + 1) * cell, (rowCol[rowCol.length - 2] + 1) * cell);
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(e);
        e.recycle();
    }
}
