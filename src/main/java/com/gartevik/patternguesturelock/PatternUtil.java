/*
 * Collects static helpers for the pattern lock. They convert dp to pixels with the system display
 * density, turn a dot list into a byte string, and build a SHA-1 digest string. They also pass a
 * grid through with empty input mapped to null, and play a horizontal shake with haptic feedback
 * on a text view.
 */
package com.gartevik.patternguesturelock;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.TextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class PatternUtil {
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 将dp转化为px
     *
     * @param dp dp
     * @return px
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; with density
        // 3, 4.5 dp gives 13.5 + 0.5 = 14.
        return (int) (dp * density + 0.5f);
    }

    public static String getPatternHash(String pattern) {
        String messageInput = null;
        // Returns null for a null or empty pattern, and also when SHA-1 is unavailable, since that
        // exception is only printed.
        if (!TextUtils.isEmpty(pattern)) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA-1");
                digest.update(pattern.getBytes());
                StringBuilder shaHashBuilder = new StringBuilder();
                for (byte b : digest.digest()) {
                    if (Integer.toHexString(0xFF & b).length() < 2) shaHashBuilder.append("0");
                    shaHashBuilder.append(b);
                }
                messageInput = shaHashBuilder.toString().toLowerCase();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return messageInput;
    }

    public static boolean[][] getPatternString(boolean[][] pattern) {
        if (pattern == null || pattern.length == 0) {
            return null;
        } else {
            return pattern;
        }
    }

    public static String patternToString(List<PatternDot> pattern) {
        if (pattern == null || pattern.size() == 0) {
            return null;
        }
        int length = pattern.size();
        byte[] res = new byte[length];
        for (int i = 0; i < length; i++) {
            PatternDot dot = pattern.get(i);
            // Each dot becomes one byte holding its 0..8 index, so dots (0,0), (1,1) and (2,2)
            // give bytes 0, 4 and 8, in drawing order.
            res[i] = (byte) (dot.getRow() * 3 + dot.getCol());
        }
        return new String(res);
    }



    public static void shock(TextView errorView) {
        // The keyframes swing the view between -20 and +20 pixels with a return to 0 in between,
        // and end at 0, so the 500 ms shake leaves the view where it started.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(errorView,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0f, 0), Keyframe.ofFloat(.1f, -20), Keyframe.ofFloat(.2f, 0),
                        Keyframe.ofFloat(.3f, 20), Keyframe.ofFloat(.4f, 0), Keyframe.ofFloat(.5f, -20),
                        Keyframe.ofFloat(.6f, 0), Keyframe.ofFloat(.7f, 20), Keyframe.ofFloat(.8f, 0),
                        Keyframe.ofFloat(.9f, -20), Keyframe.ofFloat(1f, 0)));

        animator.setDuration(500L);
        animator.start();
        errorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING | HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
    }


}
