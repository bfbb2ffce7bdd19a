package com.zenmeto.egold.base;

import java.io.Serializable;

/**
 * The app's root of every bean: Serializable, since beans travel in Bundles,
 * and carries the row view type that multi-type lists read.
 */
public class Base implements Serializable {

	protected int itemViewType;

	public int getItemViewType() {
		return itemViewType;
	}

	public void setItemViewType(int itemViewType) {
		this.itemViewType = itemViewType;
	}
}
