/*
 * Supplies the contact list to the shared list-fragment base with a data source built on the host
 * activity and one row template class. The refresh-end and load-more-end callbacks are left empty.
 */
package com.zenmeto.egold.ui.main.fragment;

import com.zenmeto.egold.adapter.datasource.ContactListDataSource;
import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.tpl.ContactListTpl;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class ContactListFragment extends BaseListFragment {
    /**
     * 当数据刷新完毕后，执行的动作
     *
     * @param adapter
     * @param data
     */
    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {

    }

    /**
     * 当数据加载完毕后，执行的动作
     *
     * @param adapter
     * @param data
     */
    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object data) {

    }

    @Override
    protected IDataSource getDataSource() {
        // A fresh data source is built on every call, tied to the host activity.
        return new ContactListDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // Only ContactListTpl is registered, so the list has one template type.
        ArrayList<Class> templateClasses = new ArrayList<>();
        templateClasses.add(ContactListTpl.class);
        return templateClasses;
    }
}
