/*
 * Turns each index into a TextView showing the subclass's text for it.
 */
package com.zenmeto.egold.widget.wheel.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The base of the text wheel adapters: each item is a TextView showing
 * getItemText(index).
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
	protected Context context;

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	protected abstract CharSequence getItemText(int index);

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		// Out-of-range indexes, including every index when the count is zero, give null rather
		// than a view.
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		// A recycled view is reused only when it is a TextView; otherwise a fresh one is made.
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		textView.setText(getItemText(index));
		return textView;
	}
}
