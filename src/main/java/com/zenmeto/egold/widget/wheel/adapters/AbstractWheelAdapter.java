/*
 * Gives wheel adapters a shared observer list and ready-made notification helpers. Subclasses call
 * notifyChanged or notifyInvalidated, and each registered DataSetObserver receives the matching
 * callback; getEmptyItem returns null unless overridden.
 */
package com.zenmeto.egold.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract wheel adapter provides common functionality for adapters.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
	// Observers
	//观察者无论什么时候数据有修改，这个方法将被wheelview 调用
	private List<DataSetObserver> observers;

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		return null;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// The list is created on the first registration, so until then both notify methods and
		// unregister do nothing. Registering the same observer twice adds it twice.
		if (observers == null) {
			observers = new LinkedList<DataSetObserver>();
		}
		observers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		if (observers != null) {
			observers.remove(observer);
		}
	}
	
	/**
	 * Notifies observers about data changing
	 */
	protected void notifyChanged() {
		if (observers != null) {
			for (DataSetObserver observer : observers) {
				observer.onChanged();	//当数据被修改
			}
		}
	}
	
	/**
	 * Notifies observers about invalidating data
	 */
	protected void notifyInvalidated() {
		if (observers != null) {
			for (DataSetObserver observer : observers) {
				observer.onInvalidated(); //当数据无效化，或者失败
			}
		}
	}
}
