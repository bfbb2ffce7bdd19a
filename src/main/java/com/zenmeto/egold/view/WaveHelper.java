/*
 * Builds three WaveView animators once in the constructor and runs them together as one
 * AnimatorSet. start turns wave drawing on and then starts the set, and cancel stops it.
 * ObjectAnimator sets each property through the WaveView setter of that name, so each name string
 * must match a setter.
 */
package com.zenmeto.egold.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's WaveView driver: the wave moves sideways without end, the water
 * rises to half height, and the wave height swells and falls.
 */
public class WaveHelper {

	private final WaveView waveView;
	private final AnimatorSet animatorSet = new AnimatorSet();

	public WaveHelper(WaveView waveView) {
		this.waveView = waveView;
		List<Animator> animators = new ArrayList<Animator>();

		// One full shift cycle per second, linear and endless, so the wave scrolls at a steady
		// speed.
		ObjectAnimator shift = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
		shift.setRepeatCount(ValueAnimator.INFINITE);
		shift.setDuration(1000);
		shift.setInterpolator(new LinearInterpolator());
		animators.add(shift);

		// Runs once over ten seconds and decelerates, so the water rises quickly and then settles
		// at 0.5.
		ObjectAnimator level = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, 0.5f);
		level.setDuration(10000);
		level.setInterpolator(new DecelerateInterpolator());
		animators.add(level);

		ObjectAnimator amplitude = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.05f);
		amplitude.setRepeatCount(ValueAnimator.INFINITE);
		// REVERSE makes each five-second pass alternate direction, so the amplitude goes 0.0001 →
		// 0.05 → 0.0001 every ten seconds.
		amplitude.setRepeatMode(ValueAnimator.REVERSE);
		amplitude.setDuration(5000);
		amplitude.setInterpolator(new LinearInterpolator());
		animators.add(amplitude);

		animatorSet.playTogether(animators);
	}

	public void start() {
		waveView.setShowWave(true);
		animatorSet.start();
	}

	public void cancel() {
		// Wave drawing is not turned off here; a later start replays all three animators from
		// their start values.
		animatorSet.cancel();
	}
}
