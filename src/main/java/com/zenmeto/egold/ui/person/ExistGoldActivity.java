/*
 * List screen whose rows are loaded by ExistGoldDataSource and drawn with ExistGoldTpl, while a
 * tap on the rules text opens RulesActivity. onCreate binds the views after super.onCreate, styles
 * the top bar, and then starts the first refresh.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.ExistGoldDataSource;
import com.zenmeto.egold.tpl.ExistGoldTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataAdapter;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 * 存黄金
 */
public class ExistGoldActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.rules_tv)
    TextView rules_tv;

    @OnClick(R.id.rules_tv)
    public void click() {
        UIHelper.jump(_activity, RulesActivity.class);
    }

    @Override
    protected IDataSource getDataSource() {
        return new ExistGoldDataSource(_activity);
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<Class>();
        tpls.add(ExistGoldTpl.class);
        return tpls;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exist_gold;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("存黄金")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        listViewHelper.refresh();
    }

    /**
     * Both end callbacks are overridden with empty bodies, so this activity adds no handling of
     * its own when a refresh or a page load completes.
     */
    @Override
    public void onEndRefresh(IDataAdapter adapter, Object data) {
    }

    @Override
    public void onEndLoadMore(IDataAdapter adapter, Object data) {
    }

}
