/*
 * Shows a full-screen, centred dialog that asks for a password before a gold sale goes ahead.
 * Every constructor runs initView, which inflates the layout, looks up the views and routes taps
 * on three of them through one shared listener. The action button passes the trimmed password to
 * the registered callback, the forget link opens the password-reset screen, and the close icon
 * dismisses the dialog.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.ui.login.ForgetPwdActivity;
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.utils.UIHelper;

public class SellGoldDialog extends Dialog implements DialogInterface.OnShowListener {

	private static final int confirmDialogStyle = R.style.confirm_dialog;

	private Context context;
	private Activity activity;
	private AppContext appContext;

	private View contentView;
	private TextView titleView;
	private TextView messageView;
	private TextView actionView;
	private TextView forgetView;
	private CEditText passwordEdit;
	private ImageView closeView;

	private DialogClickInterface clickCallback;

	public interface DialogClickInterface {
		/**
		 * 点击确定执行动作
		 *
		 * @param pwd
		 */
		public void doCinfirm(String pwd);

	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Views are told apart by ID. If no callback has been set, a tap on the action button
			// does nothing and the dialog stays open.
			if (v.getId() == actionView.getId()) {
				if (clickCallback != null) {
					clickCallback.doCinfirm(passwordEdit.getText().toString().trim());
				}

			} else if (v.getId() == forgetView.getId()) {
				Bundle bd = new Bundle();
				// The phone number comes from the stored application property, and the type value
				// is passed on unchanged.
				bd.putString("phone", appContext.getProperty("mobilePhone"));
				bd.putString("type", "2");
				UIHelper.jump(activity, ForgetPwdActivity.class, bd);
			} else if (v.getId() == closeView.getId()) {
				SellGoldDialog.this.dismiss();
			}
		}
	};

	public SellGoldDialog(Context context) {
		super(context, confirmDialogStyle);
		initView(context);
	}

	public SellGoldDialog(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	/**
	 * Unlike the other two constructors, this one uses the platform's default dialog theme instead
	 * of confirmDialogStyle. The callback can be set after initView because the listener reads the
	 * field only when a tap happens.
	 */
	public SellGoldDialog(Context context, DialogClickInterface callback) {
		super(context);
		initView(context);
		this.clickCallback = callback;
	}

	private void initView(Context context) {
		this.context = context;
		// The context must be an Activity, and its application must be an AppContext; otherwise
		// these casts throw a ClassCastException.
		this.activity = (Activity) context;
		appContext = (AppContext) context.getApplicationContext();
		Window window = getWindow();

		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.CENTER;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(wl);
		this.setCanceledOnTouchOutside(true);

		contentView = View.inflate(context, R.layout.dialog_sell_gold, null);
		this.setContentView(contentView);

		titleView = (TextView) findViewById(R.id.title);
		messageView = (TextView) findViewById(R.id.message);
		actionView = (TextView) findViewById(R.id.action);
		forgetView = (TextView) findViewById(R.id.forget_tv);
		passwordEdit = (CEditText) findViewById(R.id.pwd);
		closeView = (ImageView) findViewById(R.id.close_iv);

		actionView.setOnClickListener(clickListener);
		forgetView.setOnClickListener(clickListener);
		closeView.setOnClickListener(clickListener);

		// onShow is registered but is empty, so showing the dialog triggers no extra work.
		this.setOnShowListener(this);
	}

	@Override
	public void onShow(DialogInterface dialog) {
	}

	public void setClicklistener(DialogClickInterface callback) {
		this.clickCallback = callback;
	}

	public SellGoldDialog setMessageText(String txt) {
		// This is safe right after construction, because initView has already looked up the views.
		// It returns the dialog so calls can be chained.
		messageView.setText(txt);
		return this;
	}

	public SellGoldDialog setTitleText(String txt) {
		titleView.setText(txt);
		return this;
	}

}
