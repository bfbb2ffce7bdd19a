package com.zenmeto.egold.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel items adapter interface
 */
public interface WheelViewAdapter {

	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Gets a wheel item by index.
	 * 返回一个布局
	 * @param index the item index
	 * @param convertView the wheel item View to be recycled
	 * @param parent the parent ViewGroup
	 * @return the wheel item View
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Gets a View that displays the data at the specified position in the data set when the wheel is being flinged.
	 * 返回一个空的布局
	 * @param convertView the old View to reuse, if possible. Note: You should check that this View is non-null and of an appropriate type before using.
	 * If it is not possible to convert this View to display the correct data, this method can create a new View.
	 * @param parent the parent that this View will eventually be attached to
	 * @return the wheel empty item View.
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);
	
	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 *  无论什么时候数据有修改，这个方法将被wheelview 调用
	 * @param observer the object that gets notified when the view adapter contents change.
	 */
	public void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * Unregister an observer that has previously been registered with this adapter.
	 * @param observer the object to unregister.
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
	
}
