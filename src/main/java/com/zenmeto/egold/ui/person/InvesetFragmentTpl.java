/*
 * Renders one investment row. setBean fills the product name, invested amount and income from a
 * MyInvestBean.MyInvestDtoList and keeps the product id, and tapping the row opens UpDownsActivity
 * with that id.
 */
package com.zenmeto.egold.ui.person;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.MyInvestBean;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.utils.UIHelper;

public class InvesetFragmentTpl extends BaseTpl{
    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.money_tv)
    TextView money_tv;

    @BindView(R.id.totalProfit_tv)
    TextView totalProfit_tv;

    @BindView(R.id.item_ll)
    LinearLayout item_ll;

    /**
     * Set only by setBean; it stays null until a bean has been bound.
     */
    private String productId;

    @OnClick({R.id.item_ll})
    public void click(){
        Bundle extra = new Bundle();
        extra.putString("id", productId);
        extra.putString("type", "id");
        UIHelper.jump(_activity, UpDownsActivity.class, extra);
    }

    public InvesetFragmentTpl(Context context) {
        super(context);
    }

    public InvesetFragmentTpl(Context context, int defStyle) {
        super(context, defStyle);
    }

    public InvesetFragmentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_inveset_tpl;
    }

    @Override
    public void setBean(Object bean, int position) {
        // The bean must be a MyInvestBean.MyInvestDtoList, or this cast throws ClassCastException.
        // Each call overwrites all three texts and productId, so nothing from an earlier bean
        // remains.
        MyInvestBean.MyInvestDtoList item = (MyInvestBean.MyInvestDtoList) bean;
        name_tv.setText(item.getProductName());
        money_tv.setText(item.getInvestAmount());
        totalProfit_tv.setText(item.getIncome());
        productId = item.getProductId();
    }
}
