/*
 * Renders a shared result list by turning each row into a BaseTpl built by reflection from a class
 * list, where a row's view type indexes that list. Recycled convert views are reused as is and
 * refilled through setBean. Each getView call installs a fresh click listener carrying the current
 * position, plus a long-click listener when one is set.
 */
package com.zenmeto.egold.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.zenmeto.egold.widget.pulltorefresh.helper.ListViewHelper;

import java.util.ArrayList;

/**
 * The template adapter. Each row is a BaseTpl made from the template class
 * at the row's view type (Base.getItemViewType; always 0 with one template) and filled through
 * setBean. A tap on a row calls the template's onItemClick, then the item click listener.
 */
public class BaseMultiTypeListAdapter<T> extends BaseListAdapter<T> {

    private final ListView listView;
    private final BaseActivity activity;
    private final ArrayList<Class> templates;

    public BaseMultiTypeListAdapter(ListView listView, BaseActivity activity, IDataSource<T> dataSource,
                                    ArrayList<Class> templates, ListViewHelper<T> helper) {
        // Uses the data source's result list as the backing list, so the pages the helper loads
        // and the rows shown are one list.
        this(listView, activity, dataSource.getResultList(), templates, helper);
    }

    public BaseMultiTypeListAdapter(ListView listView, BaseActivity activity, ArrayList<T> resultList,
                                    ArrayList<Class> templates, ListViewHelper<T> helper) {
        super(resultList);
        this.listView = listView;
        this.activity = activity;
        this.templates = templates;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per template. Every item's view type must lie between 0 and
        // templates.size()-1, or both ListView recycling and templates.get fail.
        return templates.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Example: with two templates, an item whose itemViewType is 1 gets templates.get(1).
        // Non-Base items and single-template lists get 0.
        return templates.size() > 1 && item instanceof Base ? ((Base) item).getItemViewType() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BaseTpl tpl = (BaseTpl) convertView;
        if (tpl == null) {
            tpl = newTemplate(templates.get(getItemViewType(position)));
        }
        tpl.setBean(getItem(position), position);
        tpl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseTpl) v).onItemClick();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listView, v, position, getItemId(position));
                }
            }
        });
        if (onItemLongClickListener != null) {
            tpl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onItemLongClickListener.onItemLongClick(listView, v, position, getItemId(position));
                }
            });
        }
        return tpl;
    }

    private BaseTpl newTemplate(Class cls) {
        try {
            // Each template class needs a public constructor taking only a Context; init then
            // inflates the class's own layout. A missing constructor surfaces as a
            // RuntimeException.
            BaseTpl tpl = (BaseTpl) cls.getConstructor(Context.class).newInstance(activity);
            tpl.init(activity, tpl.getLayoutId());
            return tpl;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
