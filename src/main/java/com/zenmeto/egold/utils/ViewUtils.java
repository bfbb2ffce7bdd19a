/*
 * Replaces all paint flags of a TextView, then redraws it.
 */
package com.zenmeto.egold.utils;

import android.widget.TextView;

public class ViewUtils {
	
	public static void setTextViewLineFlag (TextView textview, int flag) {
		textview.getPaint().setFlags(flag);
		textview.invalidate();
	}
}
