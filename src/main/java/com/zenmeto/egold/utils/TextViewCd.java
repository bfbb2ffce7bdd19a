package com.zenmeto.egold.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The app's "get code" countdown: shows the seconds left on the TextView,
 * which the caller disabled, and enables it again at the end.
 */
public class TextViewCd extends CountDownTimer {

	private final TextView textView;

	public TextViewCd(long millisInFuture, long countDownInterval, TextView textView) {
		super(millisInFuture, countDownInterval);
		this.textView = textView;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		textView.setText(millisUntilFinished / 1000 + "s后重新发送");
	}

	@Override
	public void onFinish() {
		textView.setEnabled(true);
		textView.setText("重新发送");
	}
}
