/*
 * Gives BaseListFragment its data source, its row template and its layout, and the base class does
 * the list work. Once the view exists it titles the top bar.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListFragment;
import com.zenmeto.egold.datasource.TimeFragmentDataSource;
import com.zenmeto.egold.tpl.TimeTpl;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * Discover tab of the main screen: the paged news list of TimeFragmentDataSource, one TimeTpl per
 * row (a tap opens the article).
 */
public class TimeFragment extends BaseListFragment {

    @Override
    protected IDataSource getDataSource() {
        // Each call builds a new data source on the host activity.
        return new TimeFragmentDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> list = new ArrayList<>();
        // The list holds one template, so every row uses TimeTpl.
        list.add(TimeTpl.class);
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topbar_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super runs first so the base class sets up its views before the title is set; the
        // topbar_list layout must hold R.id.topbar.
        super.onViewCreated(view, savedInstanceState);
        ((TopBarView) view.findViewById(R.id.topbar)).recovery()
                .setTitle("发现", R.color.find_item_subtitleColor, 18);
    }
}
