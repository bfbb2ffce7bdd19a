package com.zenmeto.egold.widget.wheel.adapters;

import android.content.Context;

import com.zenmeto.egold.widget.wheel.WheelAdapter;

/**
 * Wheel adapter.
 */
public class AdapterWheel extends AbstractWheelTextAdapter {
	
	/** The adapter */
	private WheelAdapter adapter;
	
	/**
	 * Constructor
	 * @param context
	 * @param adapter the WheelAdapter to use
	 */
	public AdapterWheel(Context context, WheelAdapter adapter) {
		super(context);
		this.adapter = adapter;
	}
	
	/**
	 * Gets items adapter
	 * @return the WheelAdapter
	 */
	public WheelAdapter getAdapter() {
		return adapter;
	}

	@Override
	public int getItemsCount() {
		return adapter.getItemsCount();
	}
	
	@Override
	protected CharSequence getItemText(int index) {
		return adapter.getItem(index);
	}
}
