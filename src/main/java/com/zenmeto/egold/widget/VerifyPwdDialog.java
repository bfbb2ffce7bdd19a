/*
 * Shows a bottom-anchored payment-confirmation dialog in one of two modes chosen by payType. The
 * value "1" shows a password field; any other value shows the phone number, the bank text and a
 * verification-code input. init applies the mode given to the constructor, and setPwdMode or
 * setType can switch it later. On each confirm tap, payType is read at that moment and the trimmed
 * text of the matching field goes to DialogClickInterface.doCinfirm. The close image clears both
 * fields, notifies the OnDialogClosedListener and dismisses.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.listener.OnDialogClosedListener;
import com.socks.library.KLog;

public class VerifyPwdDialog extends Dialog implements DialogInterface.OnShowListener {

	private Context context;
	private Activity activity;
	/*
	 * 样式布局view
	 */
	private View contentView;
	private ImageView closeImage;
	/*
	 * 标题
	 */
	private TextView titleView;
	/*
	 * 确认
	 */
	private TextView confirmView;
	/*
	 * 支付类型
	 */
	private TextView typeView;
	/*
	 * 手机号
	 */
	private TextView phoneView;
	/*
	 * 验证码、密码输入框
	 */
	private ClearEditText codeEdit, pwdEdit;
	private RelativeLayout pwdModeLayout;
	private LinearLayout codeLayout;
	private TextView bankView;
	private TextView codeView;

	private static final int dialogTheme = R.style.confirm_dialog;// 弹框的主题样式
	private DialogClickInterface clickInterface;
	/**
	 * init and every confirm tap compare this with equals, so it must never be null, and the
	 * default "" selects code mode.
	 */
	private String payType = ""; // "1"=密码模式，其余=验证码模式
	private OnDialogClosedListener closedListener;

	/**
	 * One handler is shared by the close image, the confirm view and the code view, and it
	 * dispatches on view id. The code view matches neither branch, so its taps do nothing until
	 * setCodeClick replaces the handler.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == closeImage.getId()) {
				// Both fields are cleared before dismissing, so a reused instance shows no old
				// input.
				clearPwd();
				clearIdentifyCode();
				if (closedListener != null) {
					closedListener.onClose();
				}
				dismiss();
			} else if (v.getId() == confirmView.getId()) {
				// With no DialogClickInterface set, confirm taps are ignored; even with one set,
				// the dialog stays open, so closing it is up to the callback.
				if (clickInterface != null) {
					if (payType.equals("1")) {
						clickInterface.doCinfirm(pwdEdit.getText().toString().trim());
					} else {
						clickInterface.doCinfirm(codeEdit.getText().toString().trim());
					}
				}
			}
		}
	};

	public interface DialogClickInterface {
		void doCinfirm(String code);
	}

	public VerifyPwdDialog(Context context) {
		super(context, dialogTheme);
		init(context);
	}

	public VerifyPwdDialog(Context context, int themeResId) {
		super(context, themeResId);
		init(context);
	}

	public VerifyPwdDialog(Context context, String type) {
		super(context, dialogTheme);
		// payType is set before init, so the visibility choice in init already uses it; for
		// example, type "1" shows only the password layout.
		payType = type;
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		activity = (Activity) context;
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = Gravity.BOTTOM;
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(attributes);
		// Outside touches never close the dialog, which makes the close image the path that clears
		// input and fires closedListener.
		setCanceledOnTouchOutside(false);

		contentView = View.inflate(context, R.layout.dialog_pay, null);
		setContentView(contentView);

		codeView = (TextView) findViewById(R.id.code);
		bankView = (TextView) findViewById(R.id.tv_bank);
		codeLayout = (LinearLayout) findViewById(R.id.code_ll);
		pwdModeLayout = (RelativeLayout) findViewById(R.id.tv_verify_pwd);
		titleView = (TextView) findViewById(R.id.title);
		typeView = (TextView) findViewById(R.id.type_tv);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		confirmView = (TextView) findViewById(R.id.action);
		// This lookup overwrites the earlier codeView assignment, so codeView refers to tv_code
		// while codeEdit is bound to code.
		codeView = (TextView) findViewById(R.id.tv_code);
		pwdEdit = (ClearEditText) findViewById(R.id.pwd);
		codeEdit = (ClearEditText) findViewById(R.id.code);
		closeImage = (ImageView) findViewById(R.id.image);
		confirmView.setOnClickListener(clickListener);
		closeImage.setOnClickListener(clickListener);
		codeView.setOnClickListener(clickListener);
		setOnShowListener(this);
		if (payType.equals("1")) {
			pwdModeLayout.setVisibility(View.VISIBLE);
			phoneView.setVisibility(View.GONE);
			codeLayout.setVisibility(View.GONE);
			bankView.setVisibility(View.GONE);
		} else {
			pwdModeLayout.setVisibility(View.GONE);
			phoneView.setVisibility(View.VISIBLE);
			codeLayout.setVisibility(View.VISIBLE);
			bankView.setVisibility(View.VISIBLE);
		}
	}

	/** 清空验证码 */
	public void clearIdentifyCode() {
		if (codeEdit != null)
			codeEdit.setText("");
	}

	/** 清空密码 */
	public void clearPwd() {
		if (pwdEdit != null)
			pwdEdit.setText("");
	}

	public VerifyPwdDialog codeClick(View.OnClickListener listener) {
		return this.setCodeClick(listener);
	}

	public TextView getTimeText() {
		return codeView;
	}

	@Override
	public void onShow(DialogInterface dialog) {

	}

	public VerifyPwdDialog setBank(String textStr) {
		bankView.setVisibility(View.VISIBLE);
		bankView.setText(textStr);
		return this;
	}

	public void setClicklistener(DialogClickInterface clickInterface) {
		this.clickInterface = clickInterface;
	}

	public VerifyPwdDialog setCodeClick(final View.OnClickListener listener) {
		codeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
		return this;
	}

	public VerifyPwdDialog setConfirmPayTypeText(String titleStr) {
		typeView.setText(titleStr);
		return this;
	}

	public void setOnClosedListener(OnDialogClosedListener closedListener) {
		this.closedListener = closedListener;
	}

	public VerifyPwdDialog setPhone(String textStr) {
		phoneView.setVisibility(View.VISIBLE);
		phoneView.setText(textStr);
		return this;
	}

	/**
	 * The confirm handler reads the password field only when type equals "1", so any other value
	 * keeps sending the code field even though the password layout is shown. Unlike init, this
	 * leaves bankView visible.
	 */
	public VerifyPwdDialog setPwdMode(final String type) {
		KLog.a("type=" + type);
		pwdModeLayout.setVisibility(View.VISIBLE);
		phoneView.setVisibility(View.GONE);
		codeLayout.setVisibility(View.GONE);
		payType = type;
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = Gravity.BOTTOM;
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(attributes);
		return this;
	}

	public VerifyPwdDialog setTimeText(String textStr) {
		codeView.setText(textStr);
		return this;
	}

	public VerifyPwdDialog setTitleText(String titleStr) {
		titleView.setText(titleStr);
		return this;
	}

	/**
	 * bankView visibility is left unchanged here, so call setBank to show the bank line in code
	 * mode.
	 */
	public VerifyPwdDialog setType(final String type) {
		KLog.a("type=" + type);
		pwdModeLayout.setVisibility(View.GONE);
		phoneView.setVisibility(View.VISIBLE);
		codeLayout.setVisibility(View.VISIBLE);
		payType = type;
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = Gravity.BOTTOM;
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(attributes);
		return this;
	}

	/**
	 * Setting the type text also hides the bank line, so call setBank afterwards if both should
	 * show.
	 */
	public VerifyPwdDialog setTypeText(String typeStr) {
		typeView.setText(typeStr);
		bankView.setVisibility(View.GONE);
		return this;
	}
}
