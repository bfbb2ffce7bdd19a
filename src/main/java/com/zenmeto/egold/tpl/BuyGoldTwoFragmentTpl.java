/*
 * List template for the term-deposit card. setBean formats the annual rate and term of a
 * BuyGoldItemData's termDepositProduct into two text views. Taps on regular_ll reach clickListener
 * through the debounced listener that BuyGoldTwoFragmentTpl_ViewBinding installs.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.BuyGoldItemData;

public class BuyGoldTwoFragmentTpl extends BaseTpl {

    @BindView(R.id.regular_ll)
    LinearLayout regular_ll;

    @BindView(R.id.current_dec_tv)
    TextView current_dec_tv;
    @BindView(R.id.current_annu_tv)
    TextView current_annu_tv;

    private BuyGoldItemData itemData;

    public BuyGoldTwoFragmentTpl(Context context) {
        super(context);
    }

    public BuyGoldTwoFragmentTpl(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    public BuyGoldTwoFragmentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @OnClick(R.id.regular_ll)
    public void clickListener() {
        Bundle bundle = new Bundle();
        AppContext.showToast("待调试");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_gold_two;
    }

    @Override
    public void setBean(Object bean, int index) {
        BuyGoldItemData bb = (BuyGoldItemData) bean;
        itemData = bb;
        // Text is built by concatenation: an annual rate of 4.5 shows "4.5%" and a term of 30
        // shows "定期金30天". termDepositProduct must be non-null.
        current_annu_tv.setText(bb.termDepositProduct.getAnnualRate() + "%");
        current_dec_tv.setText("定期金" + bb.termDepositProduct.getTerm() + "天");
    }
}
