/*
 * Gives BaseListActivity its data source, its row template and its layout, then sets up the top
 * bar and loads the first page itself. The back button finishes the activity.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.AccountDetailDataSource;
import com.zenmeto.egold.tpl.AccountDetailTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * Fund records of the old "me" tab (activity.AccountDetailActivityNew is the live screen): the
 * pages of AccountDetailDataSource, one AccountDetailTpl per row.
 */
public class AccountDetailActivity extends BaseListActivity {

    @Override
    protected IDataSource getDataSource() {
        return new AccountDetailDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        // The list holds one template, so every record uses AccountDetailTpl.
        ArrayList<Class> tpls = new ArrayList<Class>();
        tpls.add(AccountDetailTpl.class);
        return tpls;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.topbar_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // listViewHelper is used only after super.onCreate returns.
        super.onCreate(savedInstanceState);
        ((TopBarView) findViewById(R.id.topbar)).recovery().setTitle("账户明细").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // Requests the first page as soon as the screen is created.
        listViewHelper.refresh();
    }
}
