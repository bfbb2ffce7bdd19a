package com.zenmeto.egold.widget.wheel;

/**
 * Stand-in for the missing plain wheel adapter (items as strings), wrapped by adapters.AdapterWheel.
 */
public interface WheelAdapter {
	int getItemsCount();

	String getItem(int index);
}
