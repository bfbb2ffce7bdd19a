/*
 * Shows one gold trade record as four text fields (operation, date, weight and price), each copied
 * straight from the record's getters in setBean.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.GoldHistoryBean;

public class GoldHistoryTpl extends BaseTpl {

    /**
     * Non-private so the generated GoldHistoryTpl_ViewBinding can assign it directly by id.
     */
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;


    public GoldHistoryTpl(Context context) {
        super(context);
    }

    public GoldHistoryTpl(Context context, int styleId) {
        super(context, styleId);
    }

    public GoldHistoryTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_gold_history;
    }

    @Override
    public void setBean(Object bean, int position) {
        // The bean must be a GoldHistoryBean.GoldTradeRecordDto, or this throws
        // ClassCastException; position plays no part.
        GoldHistoryBean.GoldTradeRecordDto tradeRecord = (GoldHistoryBean.GoldTradeRecordDto) bean;
        name_tv.setText(tradeRecord.getOperation());
        time_tv.setText(tradeRecord.getOperateDateStr());
        weight_tv.setText(tradeRecord.getGoldWeight());

        price_tv.setText(tradeRecord.getGoldPrice());
    }

}
