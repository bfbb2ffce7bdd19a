/*
 * Lists bank cards in a ListView, showing each card's bank logo, bank name and last four card
 * digits, with an unbind button per card. Cards are loaded through addData, which replaces the
 * current list. Tapping unbind hands the card's bind id to the OnUnBindRongBaoListener set with
 * setListener. Rows are built in getView, which reuses convertView with its tagged
 * BankCardViewHolder.
 */
package com.zenmeto.egold.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.bean.RbBankCardBean;
import com.zenmeto.egold.listener.OnUnBindRongBaoListener;

import java.util.ArrayList;

public class RongBaoCardBaseAdapter extends BaseAdapter {

    private int status = 1;
    private String cardNumberFormat;
    private ArrayList<RbBankCardBean.BankCardDto> cards = new ArrayList<>();
    private AppContext appContext;
    private OnUnBindRongBaoListener listener;

    public RongBaoCardBaseAdapter(AppContext appContext) {
        this.appContext = appContext;
        // Format string for the card number line, read once from resources and filled with the
        // last four digits in getView.
        cardNumberFormat = appContext.getBaseContext().getResources().getString(R.string.yibao_card_number_text);
    }

    /**
     * 添加数据
     *
     * @param items
     */
    public void addData(ArrayList<RbBankCardBean.BankCardDto> items) {
        // Replaces the cards rather than appending to them; null or empty input leaves the shown
        // cards as they are.
        if (items != null && items.size() > 0) {
            cards.clear();
            cards.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空数据
     */
    public void clearData() {
        cards.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCardViewHolder holder = null;
        if (convertView == null) {
            holder = new BankCardViewHolder();
            // New row views are inflated from the application context with no parent; the holder
            // is saved as the tag so a reused view skips the lookups.
            convertView = LayoutInflater.from(appContext).inflate(R.layout.item_rongbao_bank_card_layout, null);
            holder.logoView = (ImageView) convertView.findViewById(R.id.rongbao_iv_bank_card_logo);//卡的logo
            holder.bankNameView = (TextView) convertView.findViewById(R.id.rongbao_tv_bank_name);
            holder.cardNumberView = (TextView) convertView.findViewById(R.id.rongbao_tv_bank_card_number);
            holder.unbindView = (TextView) convertView.findViewById(R.id.rongbao_tv_unbind);
            convertView.setTag(holder);
        } else {
            holder = (BankCardViewHolder) convertView.getTag();
        }

        final RbBankCardBean.BankCardDto card = cards.get(position);
        if (card != null) {
            appContext.setImage(holder.logoView, card.getBankLogoImg());
            holder.bankNameView.setText(card.getBankName());
            String bankCard = card.getBankCard();
            // Keeps the last four characters, so "12345678" gives "5678"; the card string must be
            // at least four characters long.
            String cardNumer = bankCard.substring(bankCard.length() - 4, bankCard.length());
            holder.cardNumberView.setText(String.format(cardNumberFormat, cardNumer));

            holder.unbindView.setText("解绑此卡");
            // The listener is replaced on each bind so the button of a reused view acts on the
            // card it now shows.
            holder.unbindView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String bindId = card.getBindId();//绑卡Id
                    // Nothing happens when the card has no bind id or no listener has been set.
                    if (!TextUtils.isEmpty(bindId) && listener != null) {
                        listener.onUnBind(bindId);
                    }
                }
            });
        }
        return convertView;
    }

    static class BankCardViewHolder {
        private ImageView logoView;
        private TextView bankNameView;
        private TextView cardNumberView;
        private TextView unbindView;//解绑按钮
    }

    public void setListener(OnUnBindRongBaoListener listener) {
        this.listener = listener;
    }

}
