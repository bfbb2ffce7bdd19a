package com.zenmeto.egold.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenmeto.egold.AppConfig;

/**
 * The app's application base of AppContext: the application context, its
 * preferences (the same store as AppConfig) and the app-wide toast.
 */
public class BaseApplication extends Application {

	protected static Context _context;

	@Override
	public void onCreate() {
		super.onCreate();
		_context = this;
	}

	public static Context context() {
		return _context;
	}

	public static SharedPreferences getPreferences() {
		return AppConfig.getSharedPreferences(_context);
	}

	public static void set(String key, boolean value) {
		getPreferences().edit().putBoolean(key, value).apply();
	}

	/**
	 * Callable from any thread: off the main thread the toast is posted to it.
	 */
	public static void showToast(final String msg) {
		Runnable show = new Runnable() {
			@Override
			public void run() {
				Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			show.run();
		} else {
			new Handler(Looper.getMainLooper()).post(show);
		}
	}
}
