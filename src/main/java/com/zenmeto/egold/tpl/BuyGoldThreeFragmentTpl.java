/*
 * View for the rise-and-fall product block, inflated from fragment_buy_gold_three. setBean stores
 * the BuyGoldItemData and shows the product's annual rate, term text and income structure. A click
 * on up_down_ll passes that product to UpDownsActivity in a bundle.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.BuyGoldItemData;
import com.zenmeto.egold.ui.home.UpDownsActivity;
import com.zenmeto.egold.utils.UIHelper;

public class BuyGoldThreeFragmentTpl extends BaseTpl {

    @BindView(R.id.up_down_ll)
    LinearLayout up_down_ll;
    @BindView(R.id.ud_annualrate_tv)
    TextView ud_annualrate_tv;
    @BindView(R.id.ud_des_tv)
    TextView ud_des_tv;
    @BindView(R.id.ud_income_tv)
    TextView ud_income_tv;

    /**
     * Set by setBean and read by clickListener, so a click before setBean throws
     * NullPointerException.
     */
    private BuyGoldItemData buyGoldItem;

    public BuyGoldThreeFragmentTpl(Context context) {
        super(context);
    }

    public BuyGoldThreeFragmentTpl(Context context, int layout) {
        super(context, layout);
    }

    public BuyGoldThreeFragmentTpl(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_gold_three;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void setBean(Object item, int position) {
        BuyGoldItemData buyGoldItemData = (BuyGoldItemData) item;
        buyGoldItem = buyGoldItemData;
        ud_annualrate_tv.setText(buyGoldItemData.riseAndFallProduct.getAnnualRate()+"%");
        // The term sits between a fixed prefix and a fixed suffix, so a term of 7 gives prefix +
        // "7" + suffix.
        ud_des_tv.setText("黄金看涨"+buyGoldItemData.riseAndFallProduct.getTerm()+"天");
        ud_income_tv.setText(buyGoldItemData.riseAndFallProduct.getIncomeStruct());
    }

    @OnClick({ R.id.up_down_ll})
    public void clickListener( ) {
        Bundle bundle = new Bundle();
        // Passed under the key product. riseAndFallProduct must be Serializable for
        // putSerializable to accept it.
        bundle.putSerializable("product", buyGoldItem.riseAndFallProduct);
        UIHelper.jump(_activity, UpDownsActivity.class,bundle);
        AppContext.showToast("待调试");
    }

}
