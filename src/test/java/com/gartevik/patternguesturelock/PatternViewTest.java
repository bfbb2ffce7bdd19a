/*
 * Runs under Robolectric: inflates the real create-pattern layout, sizes the pattern view to 400
 * by 400, feeds it one drag of raw touch events and checks the dots handed to onCompleted,
 * including the ones the drag jumped over.
 */
package com.gartevik.patternguesturelock;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatternViewTest {

    private final List<PatternDot> completed = new ArrayList<>();

    /** A drag over the dots, in the create-pattern screen's own layout: skipped middle dots are taken too. */
    @Test
    public void dragAddsTheSkippedMiddleDots() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(com.zenmeto.egold.R.layout.activity_create_pattern, null);
        PatternView view = root.findViewById(com.zenmeto.egold.R.id.patternView);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Measure and layout give the view the 400 by 400 size the touch coordinates below assume.
        view.layout(0, 0, 400, 400);
        view.addPatternListener(new PatternListener() {
            public void onStarted() { }
            public void onCompleted(List<PatternDot> dots, boolean[][] pattern) { completed.addAll(dots); }
            public void onProgress(List<PatternDot> dots, boolean[][] pattern) { }
            public void onCanceled() { }
            public void onError(String e) { }
        });
        // cell is 100, so the touches fall at 100 and 300, a quarter and three quarters of the
        // side.
        int cell = 400 / 4;
        touch(view, MotionEvent.ACTION_DOWN, cell, cell);          // row 0, col 0
        touch(view, MotionEvent.ACTION_MOVE, 3 * cell, cell);      // row 0, col 2: col 1 is skipped
        touch(view, MotionEvent.ACTION_MOVE, 3 * cell, 3 * cell);  // row 2, col 2: row 1 is skipped
        touch(view, MotionEvent.ACTION_UP, 3 * cell, 3 * cell);

        // Three touched dots plus two skipped ones, in the order (0,0), (0,1), (0,2), (1,2),
        // (2,2), so indexes 1 and 3 are the skipped dots.
        assertEquals(5, completed.size());
        assertEquals(PatternDot.getDot(0, 1), completed.get(1));
        assertEquals(PatternDot.getDot(1, 2), completed.get(3));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and metaState is 0; the event is recycled only after
        // onTouchEvent returns.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(e);
        e.recycle();
    }
}
