/*
 * Shows a paged list of orders through BaseListFragment. onCreateView builds a MyOrderDataSource
 * from the "type" and "status" arguments, and each item is drawn with MyOrderTpl. setType later
 * swaps the type on that same data source and refreshes the list.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.datasource.MyOrderDataSource;
import com.zenmeto.egold.tpl.MyOrderTpl;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;
import com.socks.library.KLog;

import java.util.ArrayList;

public class OrderFragment extends BaseListFragment {
    private MyOrderDataSource dataSource;

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> list = new ArrayList<>();
        list.add(MyOrderTpl.class);

        return list;
    }

    @Override
    protected IDataSource getDataSource() {
        return dataSource;
    }

    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {
        // Shows the empty view once a refresh leaves resultList with no items.
        if (resultList.size() <= 0 || resultList == null) {
            listViewHelper.getLoadView().showEmpty();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String type = getArguments().getString("type");
        String period_status = getArguments().getString("status");

        // Built here from the arguments, so getDataSource returns null until onCreateView has run.
        dataSource = new MyOrderDataSource(_activity, type, period_status);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Call only after onCreateView, since dataSource is null before then.
     */
    public void setType(String type) {
        KLog.a("setType=" + type);
        dataSource.setType(type);
        listViewHelper.refresh();
    }
}
