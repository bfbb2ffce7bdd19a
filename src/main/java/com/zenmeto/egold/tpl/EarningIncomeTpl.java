/*
 * List row for one day of income. setBean writes the date, amount and remarks into text views and
 * makes the root visible. For the first row it also calls setText on the hosting
 * EarningIncomeActivity. Two of the text views come from EarningIncomeTpl_ViewBinding, while
 * name_tv is looked up by hand in initView.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.IncomeDetailBean;
import com.zenmeto.egold.ui.person.EarningIncomeActivity;

public class EarningIncomeTpl extends BaseTpl {

    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.item_ll)
    LinearLayout item_ll;
    private TextView nameView;

    public EarningIncomeTpl(Context context) {
        super(context);
    }

    public EarningIncomeTpl(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    public EarningIncomeTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_earning_income;
    }

    @Override
    protected void initView() {
        super.initView();
        // nameView is not bound by the binding class, so it stays null until initView runs.
        nameView = (TextView) findViewById(R.id.name_tv);
    }

    @Override
    public void setBean(Object bean, int index) {
        IncomeDetailBean.IncomeDailyDtoList income = (IncomeDetailBean.IncomeDailyDtoList) bean;
        root.setVisibility(View.VISIBLE);
            time_tv.setText(income.getIncomeDate());
            // An income sum of 12.5 shows as "12.5元".
            money_tv.setText(income.getIncomeSum() + "元");
            nameView.setText(income.getRemarks());
        // Only index 0 triggers the activity call. The host must be an EarningIncomeActivity or
        // the cast throws ClassCastException.
        if (index == 0){
            ((EarningIncomeActivity) _activity).setText();
        }
    }
}
