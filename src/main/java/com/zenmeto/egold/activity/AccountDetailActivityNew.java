/*
 * Shows a paged list of account records fed by AccountDetailPersener, which calls back
 * getListResult for loads that replace the list and getNextListResult for loads that append to it.
 * onCreate builds the views, creates the presenter and requests page 1, then wires the listeners.
 * Pulling down resets paging and reloads page 1, while stopping a scroll at the bottom requests
 * the next page as long as canLoadMore is true. dataList mirrors what the adapter holds, and each
 * page-1 result resets hasNextPage and canLoadMore.
 */
package com.zenmeto.egold.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.AccountDetailAdapter;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.model.AccountDetailItemBean;
import com.zenmeto.egold.model.AccountDetailListBean;
import com.zenmeto.egold.persenter.AccountDetailPersener;
import com.zenmeto.egold.persenter.view.AccountDetailView;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.zenmeto.egold.widget.TopBarView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

import java.util.ArrayList;

public class AccountDetailActivityNew extends BaseActivity implements AccountDetailView {

    private TopBarView topBar;
    private CoolRefreshView refreshView;
    private RecyclerView recyclerView;
    /**
     * Both flags start true and are set from each page-1 result; only canLoadMore gates the
     * scroll-triggered load, and it turns false once an appended page reports no next page.
     */
    private Boolean hasNextPage = true;
    private Boolean canLoadMore = true;
    /**
     * 1-based number of the last page requested; it is raised before a next-page request and
     * rolled back if that request returns null.
     */
    private int pageIndex = 1;
    private ArrayList<AccountDetailItemBean> dataList = new ArrayList<>();
    private AccountDetailAdapter adapter;
    private AccountDetailPersener presenter;
    private TextView noDataView;
    /**
     * Passed unchanged with every request; nothing in this class changes it from empty.
     */
    private String filter = "";

    private void initViews(){
        refreshView = (CoolRefreshView)findViewById(R.id.coolrefresh_view);
        refreshView.setPullHeader(new RefreshHeadVeiw());
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        noDataView = (TextView)findViewById(R.id.no_data_view);

        adapter = new AccountDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }
    private void loadData(){
        // The presenter is created here, before setListeners runs, so the refresh and scroll
        // callbacks always find it set.
        presenter = new AccountDetailPersener(this);
        presenter.getList(pageIndex,filter);
    }
    private void setListeners(){
        refreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {
                // A refresh starts over at page 1 and re-enables loading more; getListResult then
                // sets both flags from the fresh result.
                pageIndex = 1;
                hasNextPage = true;
                canLoadMore = true;
                presenter.getList(pageIndex,filter);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState 0 is the idle state, and canScrollVertically(1) being false means the
                // list cannot move further down, so the next page is fetched only when scrolling
                // stops at the end.
                if(newState == 0 && !AccountDetailActivityNew.this.recyclerView.canScrollVertically(1) && canLoadMore) {
                    pageIndex++;
                    showWaitDialog();
                    presenter.getNextList(pageIndex,filter);
                }
            }
        });
        adapter.setOnItemClickListener(new AccountDetailAdapter.ItemClickLister() {
            @Override
            public void onItemClick(int index) {
            }
        });
    }
    @Override
    public void getListResult(AccountDetailListBean resultBean) {
        // Stops the pull header and dismisses the wait dialog whatever the result turns out to be.
        refreshView.setRefreshing(false);
        hideWaitDialog();
        if(resultBean != null){
            if(resultBean.isHasNextPage()){
                hasNextPage = true;
                canLoadMore = true;
            }else {
                hasNextPage = false;
                canLoadMore = false;
            }
            // A non-empty page 1 replaces the shown list; an empty page or a null result hides the
            // list and shows the no-data view instead.
            if(resultBean.getList().size()>0){
                dataList.clear();
                dataList.addAll(resultBean.getList());
                adapter.setData(resultBean.getList());
                recyclerView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            }else {
                dataList.clear();
                recyclerView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }else {
            dataList.clear();
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getNextListResult(AccountDetailListBean resultBean) {
        refreshView.setRefreshing(false);
        hideWaitDialog();
        if(resultBean != null){
            if(resultBean.isHasNextPage()){
                // More pages follow, so this page is appended and loading stays enabled.
                dataList.addAll(resultBean.getList());
                adapter.addData(resultBean.getList());
            }else {
                // On the last page no further scroll loads are made, and the page is appended only
                // while hasNextPage from the latest page-1 result is still true.
                canLoadMore = false;
                if(hasNextPage){
                    dataList.addAll(resultBean.getList());
                    adapter.addData(resultBean.getList());
                }
            }
            // Converts 40dp to pixels so the newly appended rows scroll into view; at density 2.0
            // this gives 80px.
            int dp = (int)(40*getResources().getDisplayMetrics().density);
            // 向下滑动 40dp
            recyclerView.smoothScrollBy(0,dp);
        }else {
            // A null result undoes the increment, so the next scroll to the bottom asks for the
            // same page again.
            pageIndex--;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_detail_new);
        topBar = (TopBarView)findViewById(R.id.topbar);
        topBar.recovery().setTitle("交易记录").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));


        // initViews must run before setListeners, which attaches to the views and adapter it
        // creates.
        initViews();
        loadData();
        setListeners();
    }
}
