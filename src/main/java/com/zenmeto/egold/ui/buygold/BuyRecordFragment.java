/*
 * Lists buy records for the buyer id passed in arguments, one server page at a time. loadRecords
 * asks for page pageNumber. onApiSuccess appends that page to records, manages a "more" footer
 * from hasNextPage, and refreshes the adapter. Tapping the footer's more_tv loads the next page,
 * and a wait dialog spans each request. MyAdapter renders records with a view holder stored in
 * each row's tag, and picks an icon by terminal type.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseFragment;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.BuyHistoryDtoBean;
import com.zenmeto.egold.datasource.BuyRecordDataSource;
import com.zenmeto.egold.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordFragment extends BaseFragment {
    @BindView(R.id.list_view)
    ListViewForScrollView listView;
    @BindView(R.id.hint_tv)
    TextView hint_tv;

    private BuyRecordDataSource dataSource;
    /**
     * records accumulates every loaded page, while newRecords holds only the latest page.
     */
    List<BuyHistoryDtoBean.HistoryList> records = new ArrayList<>();
    List<BuyHistoryDtoBean.HistoryList> newRecords = new ArrayList<>();
    private MyAdapter adapter;
    private String buyerId;
    /**
     * pageNumber is the next page to request; it starts at 1 and grows only when the server
     * reports another page.
     */
    private int pageNumber = 1;
    private View footerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_record, null);
        ButterKnife.bind(this, view);
        // The fragment needs arguments that include "id"; without any arguments getArguments()
        // returns null and this line throws.
        buyerId = getArguments().getString("id");
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.clearFocus();
        listView.setFocusable(false);
        loadRecords();
        // The footer is inflated once and kept, so later addFooterView and removeFooterView calls
        // act on the same view.
        footerView = LayoutInflater.from(_activity).inflate(R.layout.head_regular_activity, null);
        TextView more_tv =(TextView) footerView.findViewById(R.id.more_tv);
        more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecords();
            }
        });
        return view;
    }

    private void loadRecords() {
        ac.api.buyRecord(buyerId, pageNumber + "", this);

    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        _activity.showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        _activity.hideWaitDialog();
        if (result.isOK()){
            BuyHistoryDtoBean resultData = (BuyHistoryDtoBean) result;
            // records took the elements through addAll, so clearing the previous page's list does
            // not remove them from records.
            newRecords.clear();
            newRecords = resultData.getData().getList();
            records.addAll(newRecords);
            // For example, page 1 with a next page adds the footer and sets pageNumber to 2; a
            // later page with no next page removes the footer and leaves pageNumber unchanged.
            if (resultData.getData().isHasNextPage()){
                // The footer is added only while handling the first page, so it is never added
                // twice.
                if (pageNumber==1){
                    listView.addFooterView(footerView);
                }
                pageNumber++;
            }else {
                listView.removeFooterView(footerView);
            }
            // The empty hint depends on all loaded records, not on the latest page alone.
            if (records.size() > 0) {
                hint_tv.setVisibility(View.GONE);
            } else {
                hint_tv.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // On a failed result, nothing is appended and pageNumber stays the same, so the next
            // tap retries the same page.
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 when records is null or empty, so the list shows no rows.
            return records != null && records.size() > 0 ? records.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row already carries its holder in its tag, so inflating and binding
            // happen only for new rows.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(_activity).inflate(R.layout.item_buy_record, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            holder.phone_tv.setText(records.get(position).getMobile());
            holder.weight_tv.setText(records.get(position).getWeight() + "克");
            holder.time_tv.setText(records.get(position).getBuyTime());
            // Comparing from the literal side handles a null terminal type, which falls through to
            // the PC icon like any other value.
            if ("android".equals(records.get(position).getTerminalType())){
                holder.status_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_android));
            }else if ("iphone".equals(records.get(position).getTerminalType())){
                holder.status_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_ios));
            }else {
                holder.status_iv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_pc));
            }
            return convertView;
        }

        class ViewHolder {
            private ImageView statusImageView;
            @BindView(R.id.status)
            ImageView status_iv;
            @BindView(R.id.phone)
            TextView phone_tv;
            @BindView(R.id.tv_weight)
            TextView weight_tv;
            @BindView(R.id.time)
            TextView time_tv;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
                // statusImageView points at the same R.id.status view as status_iv.
                statusImageView = (ImageView) itemView.findViewById(R.id.status);
            }
        }
    }
}
