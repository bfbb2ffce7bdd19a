/*
 * Fills one history row from a TermHistoryBean.GoldTradeRecordDto with the product name, operation
 * date, annual rate, gold weight and status. Each value is copied to its text view as returned,
 * with no formatting or mapping of status codes.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.TermHistoryBean;

public class TermGoldHistoryTpl extends BaseTpl {

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;

    public TermGoldHistoryTpl(Context context) {
        super(context);
    }

    public TermGoldHistoryTpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TermGoldHistoryTpl(Context context, int resource) {
        super(context, resource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_termgold_history;
    }

    @Override
    public void setBean(Object bean, int position) {
        // The cast expects only GoldTradeRecordDto items; any other type throws
        // ClassCastException, and a null item fails at the first getter.
        TermHistoryBean.GoldTradeRecordDto itemBean = (TermHistoryBean.GoldTradeRecordDto) bean;
        name_tv.setText(itemBean.getProductName());
        time_tv.setText(itemBean.getOperateDateStr());
        weight_tv.setText(itemBean.getAnnualRate());
        price_tv.setText(itemBean.getGoldWeight());
        status_tv.setText(itemBean.getStatus());
    }

}
