/*
 * Inflates every layout resource of the app into a plain Activity themed with AppTheme. The test
 * fails with a list of each layout whose inflation threw, each shown with the innermost cause of
 * its exception.
 */
package com.zenmeto.egold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout of the app inflates in a screen with the app's theme. */
    @Test
    public void everyLayoutInflates() throws Exception {
        // A bare Activity is used, and AppTheme is set on it so that attributes in the layouts
        // that come from the theme can be resolved.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(screen);
        List<String> broken = new ArrayList<>();
        // Each public field of R.layout holds a layout id, so reflection yields them all without
        // naming any.
        Field[] layouts = R.layout.class.getFields();
        for (Field layout : layouts) {
            try {
                // A fresh FrameLayout parent is used each time, so layout params are checked and
                // no view piles up between layouts.
                inflater.inflate(layout.getInt(null), new FrameLayout(screen), true);
            } catch (RuntimeException e) {
                // Inflation errors come wrapped in other exceptions, so the chain is followed down
                // to the last cause.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                broken.add(layout.getName() + ": " + cause);
            }
        }
        // Checks that the fields were really found, so an empty broken list cannot pass by
        // accident.
        assertTrue(layouts.length > 100);
        // Comparing with an empty list puts every broken layout and its cause into the failure
        // message.
        assertEquals(new ArrayList<String>(), broken);
    }
}
