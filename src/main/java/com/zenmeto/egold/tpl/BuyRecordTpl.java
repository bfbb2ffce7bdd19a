/*
 * List row for one purchase-history entry. setBean copies a BuyHistoryDtoBean.HistoryList's mobile
 * number, weight and buy time into text views bound by BuyRecordTpl_ViewBinding.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.BuyHistoryDtoBean;

public class BuyRecordTpl extends BaseTpl {

    @BindView(R.id.status)
    ImageView status_iv;
    @BindView(R.id.phone)
    TextView phone_tv;
    @BindView(R.id.tv_weight)
    TextView weight_tv;
    @BindView(R.id.time)
    TextView time_tv;

    public BuyRecordTpl(Context context) {
        super(context);
    }

    public BuyRecordTpl(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    public BuyRecordTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_buy_record;
    }

    @Override
    public void setBean(Object bean, int index) {
        BuyHistoryDtoBean.HistoryList historyList = (BuyHistoryDtoBean.HistoryList) bean;
        phone_tv.setText(historyList.getMobile());
        // The weight is suffixed with 克, so 2.5 becomes "2.5克". The bean must be a HistoryList or
        // the cast above throws.
        weight_tv.setText(historyList.getWeight() + "克");
        // The buy time is shown as received, with no reformatting.
        time_tv.setText(historyList.getBuyTime());
    }
}
