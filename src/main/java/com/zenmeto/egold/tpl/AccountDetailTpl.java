/*
 * List-row view for one fund record, inflated from item_account_detail. setBean casts the item to
 * FunRecordsBean.FundRecordDtoList and copies its operation, deal date and amount into three bound
 * text views.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.FunRecordsBean;

public class AccountDetailTpl extends BaseTpl {

    @BindView(R.id.item_rl)
    RelativeLayout item_rl;
    @BindView(R.id.name)
    TextView name_tv;
    @BindView(R.id.time)
    TextView time_tv;
    @BindView(R.id.money)
    TextView money_tv;

    public AccountDetailTpl(Context context) {
        super(context);
    }

    public AccountDetailTpl(Context context, int layout) {
        super(context, layout);
    }

    public AccountDetailTpl(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_account_detail;
    }

    @Override
    public void init(Context context, int layout) {
        super.init(context, layout);
    }

    @Override
    public void setBean(Object item, int position) {
        // The cast throws ClassCastException if the adapter passes any other item type. The
        // position argument is ignored.
        FunRecordsBean.FundRecordDtoList bean = (FunRecordsBean.FundRecordDtoList) item;
        // Values are shown exactly as the bean returns them, with no formatting of the date or the
        // amount.
        name_tv.setText(bean.getOperation());
        time_tv.setText(bean.getDealDate());
        money_tv.setText(bean.getAmount());
    }


}
