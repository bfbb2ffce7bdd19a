/*
 * Shows orders in a RecyclerView, one row per MyOrderListItemBean, with the creation date, status,
 * product, gold weight, order type and total. setData replaces the rows and addData appends to
 * them, and each redraws the whole list. A row click reports the row index to the ItemClickLister
 * set through setOnItemClickListener.
 */
package com.zenmeto.egold.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.model.MyOrderListItemBean;

import java.util.ArrayList;

public class OrderListNewAdapter extends RecyclerView.Adapter<OrderListNewAdapter.OrderViewHolder> {

    private ItemClickLister itemClickListener;
    /**
     * Backing row list owned by the adapter; entries are copied in from the lists passed to
     * addData and setData.
     */
    private ArrayList<MyOrderListItemBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public OrderListNewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * items must not be null, since addAll reads it directly.
     */
    public void addData(ArrayList<MyOrderListItemBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        MyOrderListItemBean bean = items.get(position);
        holder.timeView.setText(bean.getCreteDate());
        holder.statusView.setText(bean.getMyorderStatusLabel());
        holder.typeView.setText(bean.getProductName());
        // The weight is always followed by 克, so "1.5" shows as "1.5克", and the total gets the
        // 订单总额：¥ prefix, so "300" shows as "订单总额：¥300".
        holder.moneyView.setText(bean.getGoldWeight() + "克");
        holder.balanceTypeView.setText(bean.getMyorderTypeLabel());
        holder.totalPriceView.setText("订单总额：¥" + bean.getOrderTotalAmount());
        // The click is passed on without a null check, so setOnItemClickListener must be called
        // before any row is tapped; the position passed is the one captured at bind time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_myorder_new, parent, false);
        return new OrderViewHolder(root);
    }

    /**
     * Clears first so the new list replaces the old one rather than adding to it.
     */
    public void setData(ArrayList<MyOrderListItemBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 设置条目监听器
     *
     * @param l
     */
    public void setOnItemClickListener(ItemClickLister l) {
        itemClickListener = l;
    }

    /**
     * 定义条目监听器
     */
    public interface ItemClickLister {
        void onItemClick(int position);
    }

    /**
     * Looks up the six fields once, when RecyclerView creates the holder from the item_myorder_new
     * layout.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        TextView timeView;
        TextView statusView;
        TextView typeView;
        TextView moneyView;
        TextView balanceTypeView;
        TextView totalPriceView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_ll);
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            statusView = (TextView) itemView.findViewById(R.id.status_tv);
            typeView = (TextView) itemView.findViewById(R.id.type_tv);
            moneyView = (TextView) itemView.findViewById(R.id.money_tv);
            balanceTypeView = (TextView) itemView.findViewById(R.id.balance_type_tv);
            totalPriceView = (TextView) itemView.findViewById(R.id.total_price_tv);
        }
    }
}
