/*
 * Backs an adapter with a list it receives and never replaces, so whoever passed that list sees
 * the same rows. notifyDataChanged appends a loaded page, clearing the list first on a refresh,
 * and then redraws. Item ids are simply positions.
 */
package com.zenmeto.egold.base;

import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;

import java.util.ArrayList;

/**
 * The list adapter base. It shows the rows of one list, which it shares
 * with the data source, and applies each loaded page to it.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements IDataAdapter<ArrayList<T>> {

    /**
     * Final and mutated in place, because swapping it would detach the adapter from the data
     * source's result list.
     */
    protected final ArrayList<T> list;
    protected AdapterView.OnItemClickListener onItemClickListener;
    protected AdapterView.OnItemLongClickListener onItemLongClickListener;

    public BaseListAdapter(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public void notifyDataChanged(ArrayList<T> data, boolean isRefresh) {
        if (isRefresh) {
            list.clear();
        }
        // Example: two pages of 10 after a load-more show 20 rows, and a later refresh leaves only
        // the new page.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
