/*
 * Shows one paged list of orders, filtered by an order status and a product type, with
 * pull-to-refresh, load-more at the bottom, and taps that open an order's detail screen.
 * onCreateView builds the views and wires the listeners, then creates the presenter and asks for
 * page 1. The presenter answers through getListResult, which replaces the rows, or
 * getNextListResult, which appends to them. pageIndex, hasNextPage and canLoadMore are shared
 * between the listeners and those callbacks, and orderItems is kept in step with the adapter so
 * that a tapped position can be looked up.
 */
package com.zenmeto.egold.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.adapter.OrderListNewAdapter;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.model.MyOrderListBean;
import com.zenmeto.egold.model.MyOrderListItemBean;
import com.zenmeto.egold.persenter.MyOrderListPersener;
import com.zenmeto.egold.persenter.view.MyOrderListView;
import com.zenmeto.egold.ui.person.OrderDetailActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

import java.util.ArrayList;

public class CurrentGoldAllFragment extends BaseFragment implements MyOrderListView {

    private CoolRefreshView refreshView;
    private RecyclerView recyclerView;
    private TextView noDataView;
    private OrderListNewAdapter orderAdapter;

    /**
     * Page last requested: raised before each load-more request, lowered back if that request
     * yields null, and reset to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * Set only from a first-page result; getNextListResult reads it to decide whether a final
     * page's rows are still appended.
     */
    private Boolean hasNextPage = true;
    /**
     * Gates load-more on scroll: true until a result reports no next page, and set true again by a
     * refresh.
     */
    private Boolean canLoadMore = true;
    /**
     * Filter values stay empty strings when the fragment has no arguments.
     */
    private String myOrderStatus = "";
    private String productType = "";

    /**
     * Holds the same rows in the same order as the adapter, so an item-click position can be
     * mapped back to its order.
     */
    private ArrayList<MyOrderListItemBean> orderItems = new ArrayList<>();
    private MyOrderListPersener presenter;

    public CurrentGoldAllFragment() {
    }

    /**
     * Stores the status and product type under the keys loadData reads back; e.g.
     * newInstance("PROCESSING", type) gives a list limited to that status.
     */
    public static CurrentGoldAllFragment newInstance(String myorder, String productType) {
        Bundle args = new Bundle();
        args.putString("myorderStatus", myorder);
        args.putString("productType", productType);
        CurrentGoldAllFragment fragment = new CurrentGoldAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // Views and adapter must exist before addListeners attaches to them. The presenter is only
        // created later in loadData, which works because the listeners use it only when they fire.
        initViews(view);
        addListeners();
        // The dialog is closed by whichever result callback the presenter calls.
        showWaitDialog();
        loadData();
        return view;
    }

    private void initViews(View view) {
        this.refreshView = (CoolRefreshView) view.findViewById(R.id.coolrefresh_view);
        refreshView.setPullHeader(new RefreshHeadVeiw());

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        noDataView = (TextView) view.findViewById(R.id.no_data_view);

        orderAdapter = new OrderListNewAdapter(getContext());
        recyclerView.setAdapter(orderAdapter);
    }
    private void addListeners() {
        refreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {
                // A refresh starts over from page 1 and re-enables paging; getListResult then
                // replaces the rows instead of appending them.
                pageIndex = 1;
                hasNextPage = true;
                canLoadMore = true;
                presenter.getList(pageIndex, myOrderStatus, productType);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, so a
                // request is made only when scrolling stops at the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    if (canLoadMore) {
                        // The index is raised before the request; getNextListResult lowers it
                        // again on a null result, so the same page is asked for next time.
                        pageIndex++;
                        showWaitDialog();
                        presenter.getNextList(pageIndex, myOrderStatus, productType);
                    }
                }
            }
        });

        orderAdapter.setOnItemClickListener(new OrderListNewAdapter.ItemClickLister() {
            @Override
            public void onItemClick(int position) {
                // position indexes orderItems, which mirrors the adapter's rows.
                MyOrderListItemBean bean = orderItems.get(position);
                Bundle bundle = new Bundle();
                // Id and status are turned into strings by concatenation with the empty string
                // before going into the bundle.
                bundle.putString("id", "" + bean.getId());
                bundle.putString("orderStatus", "" + bean.getMyorderStatus());
                UIHelper.jump(_activity, OrderDetailActivity.class, bundle);
            }
        });
    }

    private void loadData() {
        if (getArguments() != null) {
            myOrderStatus = getArguments().getString("myorderStatus");
            productType = getArguments().getString("productType");
        }

        presenter = new MyOrderListPersener(this);
        // The first load asks for page 1, matching the initial pageIndex.
        presenter.getList(1, myOrderStatus, productType);
    }

    @Override
    public void getListResult(MyOrderListBean result) {
        // Stops the pull header whether this answer came from a refresh or from the first load.
        refreshView.setRefreshing(false);
        hideWaitDialog();
        if (result != null) {
            if (result.isHasNextPage()) {
                hasNextPage = true;
                canLoadMore = true;
            } else {
                hasNextPage = false;
                canLoadMore = false;
            }

            // A non-empty page replaces both orderItems and the adapter data. An empty or null
            // result clears orderItems and shows the no-data view in place of the list.
            if (result.getList().size() > 0) {
                orderItems.clear();
                orderItems.addAll(result.getList());
                orderAdapter.setData(result.getList());
                recyclerView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                orderItems.clear();
                recyclerView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }else {
            orderItems.clear();
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getNextListResult(MyOrderListBean result) {
        refreshView.setRefreshing(false);
        hideWaitDialog();
        if (result != null) {
            // While more pages remain, each page is appended. On the final page canLoadMore
            // becomes false, and its rows are appended only if hasNextPage is still true from the
            // first page; e.g. page 1 reported a next page and page 2 reports none, so page 2's
            // rows are added and further scrolls request nothing until a refresh.
            if (result.isHasNextPage()) {
                orderItems.addAll(result.getList());
                orderAdapter.addData(result.getList());
            } else {
                canLoadMore = false;
                if (hasNextPage) {
                    orderItems.addAll(result.getList());
                    orderAdapter.addData(result.getList());
                }
            }

            // Scrolls by 40 dp in pixels so the appended rows come into view: 120 px at density
            // 3.0, and 105 px at 2.625 after the int cast.
            int dismience = (int) (40 *   getContext().getResources().getDisplayMetrics().density);
            recyclerView.smoothScrollBy(0, dismience);
        } else {
            // Undoes the increment made by the scroll listener.
            pageIndex--;
        }
    }
}
