package com.zenmeto.egold.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zenmeto.egold.api.ApiClient;
import com.zenmeto.egold.service.UpdateService;
import com.zenmeto.egold.ui.login.ServiceAgreementActivity;

/**
 * The app's navigation helper. Extras go into the started intent, where
 * BaseActivity screens read them as _Bundle.
 */
public class UIHelper {

	public static void jump(Activity activity, Class<?> cls) {
		jump(activity, cls, null);
	}

	public static void jump(Activity activity, Class<?> cls, Bundle extras) {
		activity.startActivity(intent(activity, cls, extras));
	}

	public static void jumpForResult(Activity activity, Class<?> cls, int requestCode) {
		jumpForResult(activity, cls, null, requestCode);
	}

	public static void jumpForResult(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
		activity.startActivityForResult(intent(activity, cls, extras), requestCode);
	}

	private static Intent intent(Activity activity, Class<?> cls, Bundle extras) {
		Intent intent = new Intent(activity, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		return intent;
	}

	/** A click listener (for the top bar's back button) that finishes the activity. */
	public static View.OnClickListener finish(final Activity activity) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		};
	}

	/** Opens the agreement page at url in ServiceAgreementActivity, which reads the "url" extra. */
	public static void showAgreement(Activity activity, String url) {
		Bundle extras = new Bundle();
		extras.putString("url", ApiClient.serverUrl(url));
		jump(activity, ServiceAgreementActivity.class, extras);
	}

	/** Starts UpdateService downloading the apk at url. */
	public static void startUpdateSevice(Context context, String url) {
		Intent intent = new Intent(context, UpdateService.class);
		intent.putExtra(UpdateService.BUNDLE_KEY_DOWN_URL, url);
		context.startService(intent);
	}

	/** Opens the dialer with the number filled in. */
	public static void callPhone(Activity activity, String tel) {
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
	}
}
