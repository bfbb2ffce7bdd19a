/*
 * Shows a full-screen, centred dialog that asks for a verification code. It has a title, a
 * message, a code input, a code-request button, a confirm view and two bottom buttons. Each
 * constructor runs init, which inflates the layout, finds every view and wires the title and
 * confirm handlers, so the setters work as soon as the object exists. Callers chain the config or
 * set methods, each returning this, and register a VerifiPhoneInterface that receives the trimmed
 * code on confirm. The left and right handlers run the caller's listener and then dismiss.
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
import android.widget.Button;
import android.widget.TextView;

import com.zenmeto.egold.R;

public class VerifiPhoneDialog extends Dialog implements DialogInterface.OnShowListener {

	private Context context;
	private Activity activity;
	/*
	 * 样式布局view
	 */
	private View contentView;
	/*
	 * 标题
	 */
	private TextView titleView;
	/*
	 * 消息显示
	 */
	private TextView messageView;
	/*
	 * 确认
	 */
	private TextView confirmView;
	/*
	 * 验证码
	 */
	private ClearEditText codeEdit;
	/*
	 * 获取验证码
	 */
	private Button timeButton;
	/*
	 * 左边按钮
	 */
	private TextView leftView;
	/*
	 * 右边按钮
	 */
	private TextView rightView;

	private static final int dialogTheme = R.style.confirm_dialog;// 弹框的主题样式
	/**
	 * Stays null until setClicklistener is called, and the confirm handler calls it without a null
	 * check, so it must be set before the dialog is shown.
	 */
	private VerifiPhoneInterface clicklistener;

	/**
	 * init attaches this to the title view, so tapping the title closes the dialog.
	 */
	View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dismiss();
		}
	};

	public interface VerifiPhoneInterface {
		void confirm(String code);
	}

	public VerifiPhoneDialog(Context context) {
		super(context, dialogTheme);
		init(context);
	}

	public VerifiPhoneDialog(Context context, int themeResId) {
		super(context, themeResId);
		init(context);
	}

	public VerifiPhoneDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// The context must be an Activity, otherwise this cast throws ClassCastException during
		// construction.
		activity = (Activity) context;
		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = Gravity.CENTER;
		// The window fills the screen in both directions, so the inflated layout, not the window
		// size, decides where the content sits.
		attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(attributes);
		setCanceledOnTouchOutside(true);

		// The content is set before the findViewById calls below, because Dialog.findViewById
		// searches the window's content.
		contentView = View.inflate(context, R.layout.dialog_verifi_phone, null);
		setContentView(contentView);

		titleView = (TextView) findViewById(R.id.title);
		confirmView = (TextView) findViewById(R.id.confirm);
		timeButton = (Button) findViewById(R.id.code_btn);
		codeEdit = (ClearEditText) findViewById(R.id.code_cet);
		messageView = (TextView) findViewById(R.id.message);
		leftView = (TextView) findViewById(R.id.left);
		rightView = (TextView) findViewById(R.id.right);
		titleView.setOnClickListener(dismissListener);
		confirmView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog stays open after this call, so closing it after a successful check is
				// the callback's job.
				clicklistener.confirm(codeEdit.getText().toString().trim());
			}
		});
		setOnShowListener(this);
	}

	public VerifiPhoneDialog config(int titleRes, int messageRes, int leftRes, int rightRes, View.OnClickListener leftListener, View.OnClickListener rightListener) {
		// Both listeners must be non-null, because the setLeft and setRight wrappers call them
		// unconditionally on tap.
		return this.setTitleText(titleRes).setMessageText(messageRes).setLeft(leftRes, leftListener).setRight(rightRes, rightListener);
	}

	public VerifiPhoneDialog config(String title, String message, String right, final View.OnClickListener rightListener) {
		// The left button is fixed to the text "取消" and only dismisses, while the right button
		// runs rightListener before it dismisses.
		return this.setTitleText(title).setMessageText(message).setLeft("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		}).setRight(right, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rightListener.onClick(v);
				dismiss();
			}
		});
	}

	public VerifiPhoneDialog config(String title, String message, String left, String right, View.OnClickListener leftListener, View.OnClickListener rightListener) {
		return this.setTitleText(title).setMessageText(message).setLeft(left, leftListener).setRight(right, rightListener);
	}

	public VerifiPhoneDialog configClick(View.OnClickListener listener) {
		return this.setChangeClick(listener);
	}

	public Button getTimeText() {
		return timeButton;
	}

	@Override
	public void onShow(DialogInterface dialog) {

	}

	/**
	 * Replaces any earlier handler on the code-request button. The wrapper forwards the tapped
	 * view and does not dismiss, so the dialog stays up while a code is requested.
	 */
	public VerifiPhoneDialog setChangeClick(final View.OnClickListener listener) {
		timeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
			}
		});
		return this;
	}

	public void setClicklistener(VerifiPhoneInterface clicklistener) {
		this.clicklistener = clicklistener;
	}

	/**
	 * The caller's listener runs before dismiss, so it still sees the entered text and the views
	 * as they were.
	 */
	public VerifiPhoneDialog setLeft(int textRes, final View.OnClickListener listener) {
		leftView.setText(textRes);
		leftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dismiss();
			}
		});
		return this;
	}

	public VerifiPhoneDialog setLeft(String leftStr, final View.OnClickListener listener) {
		leftView.setText(leftStr);
		leftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dismiss();
			}
		});
		return this;
	}

	public VerifiPhoneDialog setMessageText(int resid) {
		messageView.setText(resid);
		return this;
	}

	public VerifiPhoneDialog setMessageText(String textStr) {
		messageView.setText(textStr);
		return this;
	}

	public VerifiPhoneDialog setRight(int textRes, final View.OnClickListener listener) {
		rightView.setText(textRes);
		rightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dismiss();
			}
		});
		return this;
	}

	public VerifiPhoneDialog setRight(String rightStr, final View.OnClickListener listener) {
		rightView.setText(rightStr);
		rightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClick(v);
				dismiss();
			}
		});
		return this;
	}

	public VerifiPhoneDialog setTimeText(String textStr) {
		timeButton.setText(textStr);
		return this;
	}

	public VerifiPhoneDialog setTitleText(int titleStr) {
		titleView.setText(titleStr);
		return this;
	}

	public VerifiPhoneDialog setTitleText(String titleStr) {
		titleView.setText(titleStr);
		return this;
	}
}
