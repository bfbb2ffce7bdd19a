/*
 * List template that shows the title and key point of a BuyGoldItemData's riseFallGoldDto in two
 * text views bound by BuyGoldThreeTipTpl_ViewBinding.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.BuyGoldItemData;

public class BuyGoldThreeTipTpl extends BaseTpl {

    @BindView(R.id.ud_title_tv)
    TextView ud_title_tv;
    @BindView(R.id.ud_des_tv)
    TextView ud_des_tv;

    public BuyGoldThreeTipTpl(Context context) {
        super(context);
    }

    public BuyGoldThreeTipTpl(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    public BuyGoldThreeTipTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_gold_three_tip;

    }

    @Override
    public void setBean(Object bean, int index) {
        // The bean must be a BuyGoldItemData with a non-null riseFallGoldDto, otherwise the cast
        // throws ClassCastException or the field access throws NullPointerException.
        BuyGoldItemData bb = (BuyGoldItemData) bean;
        ud_title_tv.setText(bb.riseFallGoldDto.getTitle());
        ud_des_tv.setText(bb.riseFallGoldDto.getKeyPoint());
    }
}
