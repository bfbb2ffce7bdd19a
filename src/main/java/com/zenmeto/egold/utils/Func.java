package com.zenmeto.egold.utils;

import android.content.Context;
import android.widget.ImageView;

import com.zenmeto.egold.base.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's grab-bag of helpers; the masking, date and number helpers
 * delegate to base.utils.StringUtils where it has them.
 */
public class Func {

	/** The url last loaded into each ImageView (View tags are Glide's). */
	private static final Map<ImageView, String> imageUrls = new WeakHashMap<ImageView, String>();

	public static int Dp2Px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** yyyy-MM-dd */
	public static String getDateToString(long millis) {
		return StringUtils.convertTimeToDate(millis);
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String orderDateToString(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
	}

	/** 0 for null, empty or non-numeric text. */
	public static double getDouble(String value) {
		return StringUtils.getDoublic(value);
	}

	/** 0 for null, empty or non-numeric text. */
	public static long getLong(String value) {
		try {
			return Long.parseLong(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** 0 for null, empty or non-numeric text. */
	public static float getFloat(String value) {
		try {
			return Float.parseFloat(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	/** The last four digits of a card number. */
	public static String getBankCard(String cardNumber) {
		return StringUtils.concealBankInfo(cardNumber);
	}

	/** The phone number with its middle four digits masked, e.g. 138****5678. */
	public static String starsPhone(String phone) {
		return StringUtils.getHidePhone(phone);
	}

	/** An 11-digit mainland mobile number starting with 1. */
	public static boolean isMobileNO(String mobile) {
		return mobile.matches("^1[3-9]\\d{9}$");
	}

	/**
	 * True when url should be loaded into imageView, i.e. the view does not show it already; the
	 * url is recorded for the view.
	 */
	public static boolean checkImageTag(String url, ImageView imageView) {
		if (url.equals(imageUrls.get(imageView))) {
			return false;
		}
		imageUrls.put(imageView, url);
		return true;
	}
}
