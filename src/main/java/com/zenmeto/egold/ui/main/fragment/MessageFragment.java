/*
 * Gives BaseListFragment a MessageDdtaSource built on the host activity and a single item
 * template, MessageFragmentTpl; both end hooks are left empty.
 */
package com.zenmeto.egold.ui.main.fragment;

import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.datasource.MessageDdtaSource;
import com.zenmeto.egold.ui.person.MessageFragmentTpl;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class MessageFragment extends BaseListFragment {

    @Override
    protected IDataSource getDataSource() {
        return new MessageDdtaSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // A new one-entry list is built on each call.
        ArrayList<Class> list = new ArrayList<>();
        list.add(MessageFragmentTpl.class);
        return list;
    }

    /**
     * Nothing runs after a refresh or a load-more, and the adapter and result are ignored.
     */
    @Override
    public void onEndRefresh(IDataAdapter dataAdapter, Object result) {
    }

    @Override
    public void onEndLoadMore(IDataAdapter dataAdapter, Object result) {
    }
}
