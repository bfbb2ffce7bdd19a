/*
 * Makes a WebView measure itself at the full height of its content instead of a bounded height, so
 * an enclosing scroll container does the scrolling.
 */
package com.zenmeto.egold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class WebViewNoScroll extends WebView {

	public WebViewNoScroll(Context context) {
		super(context);
	}

	public WebViewNoScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WebViewNoScroll(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because its top two
		// bits hold the mode, and AT_MOST lets the view grow to its content height.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
