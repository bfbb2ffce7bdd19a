/*
 * Shows a paged list of investments. onCreateView builds an InvesetDdtaSource for the "type"
 * argument, and BaseListFragment then draws each item with InvesetFragmentTpl.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.datasource.InvesetDdtaSource;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class InvesetFragment extends BaseListFragment {

    private InvesetDdtaSource dataSource;
    private String type;

    @Override
    protected IDataSource getDataSource() {
        // Returns null until onCreateView has created the data source.
        return dataSource;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tplClasses = new ArrayList<>();
        tplClasses.add(InvesetFragmentTpl.class);
        return tplClasses;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment must be given arguments that hold "type". Without arguments, getArguments()
        // returns null and this line throws.
        type = getArguments().getString("type");
        dataSource = new InvesetDdtaSource(_activity, type);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
