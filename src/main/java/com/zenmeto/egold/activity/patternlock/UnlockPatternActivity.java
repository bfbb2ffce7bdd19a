/*
 * Locks the app behind the saved gesture and lets the user unlock it with up to five wrong
 * drawings. onCreate binds views through ButterKnife, masks the stored phone number and registers
 * the listener. onCompleted hashes each drawing of four or more dots and compares it with the
 * "patternlock" hash. A match posts a PopupEvent and finishes. A miss counts down
 * `remainingAttempts` and, at zero, logs the user out to the login page.
 */
package com.zenmeto.egold.activity.patternlock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.event.PopupEvent;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.CircleImageView;
import com.gartevik.patternguesturelock.PatternDot;
import com.gartevik.patternguesturelock.PatternListener;
import com.gartevik.patternguesturelock.PatternUtil;
import com.gartevik.patternguesturelock.PatternView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 解锁手势密码
 */
public class UnlockPatternActivity extends BaseActivity {

	/**
	 * Lowered once per wrong drawing; reaching 0 sends the user to login.
	 */
	private int remainingAttempts = 5;

	/**
	 * attemptsErrorFormat is a resource format string that takes the remaining count;
	 * savedPatternHash is the hash the create screen stores.
	 */
	private String attemptsErrorFormat, savedPatternHash;

	private Handler handler = new Handler();

	@BindView(R.id.avatar)
	CircleImageView mAvatar;

	/**电话号码*/
	@BindView(R.id.tv_phone_number)
	TextView tvPhone;

	/**手势状态提示*/
	@BindView(R.id.tv_pattern_status)
	TextView tvPatternStatus;

	/**手势输入*/
	@BindView(R.id.patternView)
	PatternView mPatternView;

	/**忘记密码*/
	@BindView(R.id.tv_forgot_pattern_pwd)
	TextView tvForgotPattern;

	private Unbinder unbinder;

	/**
	 * 跳转登入页面
	 */
	public void goToLoginPage() {
		// 清除信息，设置为未登录的状态
		AppContext.getInstance().cleanUserInfo();
		// 跳转登入页面
		UIHelper.jump(_activity, LoginRegisterActivity.class);
		finish();
	}

	@OnClick({ R.id.tv_forgot_pattern_pwd})
	public void onClick(View v) {
		if (v == tvForgotPattern) {
			goToLoginPage();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unlock_pattern);
		// ButterKnife.bind finds UnlockPatternActivity_ViewBinding, which fills the @BindView
		// fields and wires the click; the content view must already be set.
		unbinder = ButterKnife.bind(this);
		attemptsErrorFormat = getResources().getString(R.string.pattern_lock_pwd_error_text);
		savedPatternHash = AppContext.getInstance().getProperty("patternlock");
		String phone = AppContext.getInstance().getProperty("mobilePhone");
		if (!TextUtils.isEmpty(phone)) {
			// 隐藏手机号中间四位
			String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
			tvPhone.setText(maskedPhone);
		}
		mPatternView.addPatternListener(patternListener);
	}

	private PatternListener patternListener = new PatternListener() {
		@Override
		public void onStarted() {

		}

		@Override
		public void onProgress(List<PatternDot> progressPattern, boolean[][] patternMatrix) {

		}

		@Override
		public void onCanceled() {

		}

		@Override
		public void onCompleted(List<PatternDot> pattern, boolean[][] patternMatrix) {
			if (pattern == null || pattern.size() < 4) {
				// 绘制点数需大于4个点
				onError("手势密码绘制点数需大于4个点");
			} else {
				// With no attempts left, or with either hash empty, the drawing is ignored and no
				// attempt is counted.
				if (remainingAttempts > 0) {
					String inputPatternHash = PatternUtil.getPatternHash(PatternUtil.patternToString(pattern));
					if (!TextUtils.isEmpty(inputPatternHash) && !TextUtils.isEmpty(savedPatternHash)) {
						if (inputPatternHash.equals(savedPatternHash)) {
							// 本地手势密码正确
							//更新验证成功时间
							AppContext.getInstance().saveAppBootTime();
							// Refreshes the boot time and notifies subscribers via EventBus before
							// closing.
							EventBus.getDefault().post(new PopupEvent());
							finish();
						} else {
							// 本地手势密码错误
							remainingAttempts = remainingAttempts - 1;
							// The first miss goes from 5 to 4 and the tip shows the format filled
							// with 4.
							final String info = String.format(attemptsErrorFormat, remainingAttempts);
							mPatternView.drawAgain();
							handler.post(new Runnable() {
								@Override
								public void run() {
									// Reads the field when the runnable runs; at 0 it logs out
									// instead of showing the count.
									if (remainingAttempts == 0) {
										goToLoginPage();
									} else {
										// 显示剩余次数提示
										tvPatternStatus.setText(info);
										// 晃动警告字段
										PatternUtil.shock(tvPatternStatus);
									}
								}
							});
						}
					}
				}
			}
		}

		@Override
		public void onError(String info) {
			if (!TextUtils.isEmpty(info)) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// 显示错误提示
						tvPatternStatus.setText(info);
						//修改颜色为警告的红色
						tvPatternStatus.setTextColor(getResources().getColor(R.color.pattern_lock_error_color));
						// 晃动警告字段，红色提醒
						PatternUtil.shock(tvPatternStatus);
					}
				});
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy before bind ran; unbind clears the fields and detaches
		// the click listener.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}
}
