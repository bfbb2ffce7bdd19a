/*
 * Supplies the notice list to the shared list-fragment base with a data source built on the host
 * activity and one row template class. The refresh-end and load-more-end callbacks do nothing.
 */
package com.zenmeto.egold.ui.main.fragment;

import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.datasource.AllNoticeDdtaSource;
import com.zenmeto.egold.ui.person.AllnoticeFragmentTpl;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class AllNoticeFragment extends BaseListFragment {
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
        // A new data source is created on every call, bound to the fragment's host activity.
        return new AllNoticeDdtaSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // A one-element list, so the base gets a single template type for this list.
        ArrayList<Class> templateClasses = new ArrayList<>();
        templateClasses.add(AllnoticeFragmentTpl.class);
        return templateClasses;
    }
}
