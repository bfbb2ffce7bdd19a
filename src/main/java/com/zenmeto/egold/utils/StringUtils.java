package com.zenmeto.egold.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * The app's utils.StringUtils: base.utils.StringUtils (isEmpty and the
 * rest) plus a dp conversion and a money-input format.
 */
public class StringUtils extends com.zenmeto.egold.base.utils.StringUtils {

	public static float dpToPixel(float dp) {
		return TDevice.dpToPixel(dp);
	}

	/** Lets the input take at most decimals digits after the point. */
	public static void InputHelperFormat(EditText editText, final int decimals) {
		InputFilter[] old = editText.getFilters();
		InputFilter[] filters = new InputFilter[old.length + 1];
		System.arraycopy(old, 0, filters, 0, old.length);
		filters[old.length] = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
						+ dest.subSequence(dend, dest.length());
				int point = result.indexOf('.');
				if (point >= 0 && result.length() - point - 1 > decimals) {
					return dest.subSequence(dstart, dend);
				}
				return null;
			}
		};
		editText.setFilters(filters);
	}
}
