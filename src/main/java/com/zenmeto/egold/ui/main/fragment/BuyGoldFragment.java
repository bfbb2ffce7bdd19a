package com.zenmeto.egold.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseMultiTypeListFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.datasource.BuyGoldDataSource;
import com.zenmeto.egold.tpl.BuyGoldHeadFragmentTpl;
import com.zenmeto.egold.tpl.BuyGoldThreeFragmentTpl;
import com.zenmeto.egold.tpl.BuyGoldThreeTipTpl;
import com.zenmeto.egold.tpl.BuyGoldTwoFragmentTpl;
import com.zenmeto.egold.ui.find.GoldTrendActivity;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.MyScrollView;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

/**
 *购买黄金界面
 */
public class BuyGoldFragment extends BaseMultiTypeListFragment<Result> {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.insurance_tv)
    TextView insurance_tv;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.blurview)
    View blurview;

    /**
     * Opens the gold trend screen. setupTopBar attaches it to the top bar's right image button.
     */
    View.OnClickListener trendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UIHelper.jump(_activity, GoldTrendActivity.class);
        }
    };


    private void setupTopBar(View contentView) {
        // The title is the "timePrice" property followed by 元/克. If getProperty returns null, the
        // "" + concatenation shows "null元/克" rather than failing.
        topbar.recovery().setTitle(""+ac.getProperty("timePrice")+"元/克")
                .setRightImageButton(R.mipmap.icon_buy_gold,trendClickListener);
    }

    @Override
    protected IDataSource<ArrayList<Result>> getDataSource() {
        return new BuyGoldDataSource(_activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_gold;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> templateClasses = new ArrayList<>();
        // Each class is inserted at an explicit index, which fixes its position in the list. Keep
        // the calls in ascending order: add(i, x) throws IndexOutOfBoundsException when i is
        // larger than the current size.
        templateClasses.add(0, BuyGoldHeadFragmentTpl.class);
        templateClasses.add(1, BuyGoldTwoFragmentTpl.class);
        templateClasses.add(2, BuyGoldThreeTipTpl.class);
        templateClasses.add(3, BuyGoldThreeFragmentTpl.class);
        return templateClasses;
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bind must come before the padding calls and setupTopBar, because topbar, scrollView
        // and blurview stay null until it runs.
        ButterKnife.bind(this, view);
        StatusBarUtil.darkMode(_activity);
        // Each of the three views gets its own padding call. A view left out here is not adjusted
        // for the status bar.
        StatusBarUtil.setPaddingSmart(_activity,scrollView);
        StatusBarUtil.setPaddingSmart(_activity, topbar);
        StatusBarUtil.setPaddingSmart(_activity, blurview);
        setupTopBar(view);
    }
}
