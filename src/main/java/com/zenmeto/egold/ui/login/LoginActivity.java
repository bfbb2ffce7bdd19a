/*
 * Password login screen for an account passed in the "account" intent extra. login checks the
 * password length and calls ac.api.login. On success onApiSuccess saves the user data, closes
 * LoginRegisterActivity, sets RESULT_OK and asks the presenter for user info. getDataResult then
 * stores balance values in AppConfig and finishes the screen. Links switch to code login or open
 * the reset screen with type "1".
 */
package com.zenmeto.egold.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppConfig;
import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.UserBean;
import com.zenmeto.egold.model.HandingOrderBean;
import com.zenmeto.egold.model.UserInfoBean;
import com.zenmeto.egold.persenter.UserInfoPersener;
import com.zenmeto.egold.persenter.view.UserInfoView;
import com.zenmeto.egold.utils.ObjectAnimatorTools;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements UserInfoView{

	@BindView(R.id.topbar)
	TopBarView topbar;
	@BindView(R.id.account)
	TextView account_tv;
	@BindView(R.id.pwd)
	ClearEditText pwd_et;
	@BindView(R.id.next)
	Button next_btn;
	@BindView(R.id.forget)
	TextView forget_tv;
	@BindView(R.id.pwd_rl)
	RelativeLayout pwd_rl;

	private UserInfoPersener userInfoPresenter;

	private String account;
	/**
	 * Set from the login response outcome in onApiSuccess.
	 */
	private boolean loginSuccess = false;
	private TextView codeLoginTv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// Read before binding; the same value is shown, sent on login and forwarded to both linked
		// screens.
		account = getIntent().getStringExtra("account");
		ButterKnife.bind(this);

		topbar.recovery()
			.setTitle("登录")
			.setTitleColor(R.color.c_58596e)
			.setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

		account_tv.setText(account);

		userInfoPresenter = new UserInfoPersener(this);
		codeLoginTv = (TextView)findViewById(R.id.code_login);
		codeLoginTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {   // 验证码登录
				Intent intent = new Intent(LoginActivity.this, LoginByCodeActivity.class);
				intent.putExtra("phone_num", account);
				startActivity(intent);
				finish();
			}
		});
	}


	@OnClick(R.id.next)
	public void login(){
		String pwd = pwd_et.getText().toString().trim();
		if (TextUtils.isEmpty(pwd)){
			ObjectAnimatorTools.onVibrationView(pwd_rl);
			AppContext.showToast("密码不能为空");
		}else if (pwd.length()<6||pwd.length()>16){
			AppContext.showToast("密码长度为6-16位");
		}else{
			ac.api.login(this, account, pwd);
		}
	}

	@OnClick(R.id.forget)
	public void forgetClick(){
		Bundle bundle = new Bundle();
		bundle.putString("phone", account);
		bundle.putString("type", "1");  // 1--忘记登录密码界面
		// ForgetPwdActivity masks this account as a phone number and throws if it is shorter than
		// 7 characters.
		UIHelper.jump(_activity, ForgetPwdActivity.class, bundle);
	}


	@Override
	public void onApiStart(String tag) {
		super.onApiStart(tag);
		showWaitDialog();
	}

	@Override
	public void onApiSuccess(Result result, String tag) {
		super.onApiSuccess(result, tag);
		hideWaitDialog();
		if (result.isOK()){
			loginSuccess = true;
			// The cast assumes every OK result here is the login reply, since the tag is not
			// checked.
			UserBean bean = (UserBean)result;
			ac.saveUserInfo(bean.getData());
			AppContext.showToast("登录成功");

			// Closes the entry screen so that finishing this one lands past it.
			AppManager.getAppManager().finishActivity(LoginRegisterActivity.class);
			setResult(Activity.RESULT_OK);
			// The screen stays open until the presenter answers in getDataResult, which finishes
			// it.
			userInfoPresenter.getUserInfo();

		}else{
			ac.handleErrorCode(_activity,result.code,result.msg);
			loginSuccess = false;
		}
	}

	/**
	 * 保留两位小数格式化金额
	 * @param value
	 * @return
	 */
	private String formatAmount(double value){
		// HALF_UP with two decimals, e.g. 0.125 gives "0.13" and 3 gives "3.00".
		DecimalFormat decimalformat = new DecimalFormat("0.00");
		decimalformat.setRoundingMode(RoundingMode.HALF_UP);
		return decimalformat.format(value);
	}

	@Override
	public void getDataResult(Boolean result, UserInfoBean userInfoBean) {
		// On failure nothing is stored, but the screen still closes.
		if(result){
			//放入实体对象
			AppConfig.getAppConfig(LoginActivity.this).setProperty("currentGoldBalanceFall",userInfoBean.getCurrentGoldBalanceFall());
			AppConfig.getAppConfig(LoginActivity.this).setProperty("currentGoldBalanceRise",userInfoBean.getCurrentGoldBalanceRise());
			AppConfig.getAppConfig(LoginActivity.this).setProperty("currentGoldBalance",userInfoBean.getCurrentGoldBalance());
			AppConfig.getAppConfig(LoginActivity.this).setProperty("bankcardBind",userInfoBean.getBankcardBind());
			String enableBalance = "" + formatAmount(userInfoBean.getCashBalance());
			AppConfig.getAppConfig(LoginActivity.this).setProperty("enableBalance",enableBalance);
		}
		finish();
	}

	/**
	 * Required by UserInfoView; no handling-order data is used here.
	 */
	@Override
	public void getHandlingOrder(Boolean result, HandingOrderBean handingOrderBean) {

	}
}
