/*
 * Shows a small centred waiting dialog with one message line and dims the screen behind it to 30%;
 * showMessage sets the text and shows the dialog in one call.
 */
package com.zenmeto.egold.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmeto.egold.R;

/*
 * 弹框等待 
 */
public class WaitDialog extends Dialog {

	private static int dialogWidth = 160;
	private static int dialogHeight = 120;
	private static int dialogTheme = R.style.dialog_msg;
	private static int dialogLayout = R.layout.dialog_msg;

	private TextView messageView;

	public WaitDialog(Context context) {
		this(context, dialogWidth, dialogHeight, dialogLayout, dialogTheme);
	}

	public WaitDialog(Context context, int layoutid, int theme) {
		this(context, dialogWidth, dialogHeight, layoutid, theme);
	}

	public WaitDialog(Context context, int width, int height, int layoutid, int theme) {
		super(context, theme);

		// The content must be set before findViewById below, and any layout passed in needs a
		// TextView with id message for setMessage to work.
		setContentView(layoutid);

		Window window = getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = Gravity.CENTER;
		attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.dimAmount = 0.3f;
		window.setAttributes(attributes);
		messageView = (TextView) findViewById(R.id.message);

		// Both the back key and a touch outside the dialog cancel it.
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	public void showMessage(String message) {
		setMessage(message);
		show();
	}
}
