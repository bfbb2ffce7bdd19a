/*
 * Shows account detail records in a RecyclerView, one row per AccountDetailItemBean, with the
 * operation name, deal date, amount and, for some records, a gold weight. Callers fill the list
 * with setData, which replaces it, or addData, which appends to it; both redraw the whole list. A
 * row click reports the row index to the ItemClickLister set through setOnItemClickListener.
 */
package com.zenmeto.egold.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.model.AccountDetailItemBean;

import java.util.ArrayList;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.AccountDetailViewHolder> {

    private ItemClickLister itemClickListener;
    /**
     * Backing list for the rows; the adapter owns it and copies in entries from the lists passed
     * to addData and setData.
     */
    private ArrayList<AccountDetailItemBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public AccountDetailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Appends to the rows already shown; data must not be null, since addAll is called on it
     * directly.
     */
    public void addData(ArrayList<AccountDetailItemBean> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AccountDetailViewHolder holder, final int position) {
        AccountDetailItemBean bean = items.get(position);
        holder.nameView.setText(bean.getOperation());
        holder.timeView.setText(bean.getDealDate());
        holder.moneyView.setText(bean.getAmount());
        // A weight is shown only when the operation type is the string "4" and the weight is
        // neither empty nor "0"; for example "2.5" shows as "2.5克".
        if ("4".equals(bean.getOperateType())) {
            if (!TextUtils.isEmpty(bean.getGoldWeight()) && !"0".equals(bean.getGoldWeight())) {
                holder.weightView.setText(bean.getGoldWeight() + "克");
            } else {
                // Both other branches clear the text so a recycled row does not keep the weight of
                // the record it showed before.
                holder.weightView.setText("");
            }
        } else {
            holder.weightView.setText("");
        }

        // The position is captured at bind time and the listener field is read only on click, so a
        // listener set after binding still gets the event; with no listener set the click does
        // nothing.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public AccountDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_account_detail_new, parent, false);
        return new AccountDetailViewHolder(root);
    }

    public void setData(ArrayList<AccountDetailItemBean> data) {
        items.clear();
        items.addAll(data);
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

    static class AccountDetailViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        TextView nameView;
        TextView timeView;
        TextView moneyView;
        TextView weightView;

        public AccountDetailViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_rl);
            nameView = (TextView) itemView.findViewById(R.id.name);
            timeView = (TextView) itemView.findViewById(R.id.time);
            moneyView = (TextView) itemView.findViewById(R.id.money);
            weightView = (TextView) itemView.findViewById(R.id.weight_tv);
        }
    }
}
