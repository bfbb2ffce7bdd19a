package com.zenmeto.egold.widget.wheel;

/**
 * The plain wheel adapter (items as strings), wrapped by adapters.AdapterWheel.
 */
public interface WheelAdapter {
	int getItemsCount();

	String getItem(int index);
}
