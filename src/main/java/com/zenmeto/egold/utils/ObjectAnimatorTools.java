package com.zenmeto.egold.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The app's animation helper: shakes an input row that failed its check.
 */
public class ObjectAnimatorTools {

	public static void onVibrationView(View view) {
		ObjectAnimator.ofFloat(view, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
				.setDuration(500).start();
	}
}
