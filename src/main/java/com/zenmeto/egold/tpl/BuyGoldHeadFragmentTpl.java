/*
 * Header view inflated from fragment_buy_gold_head. setBean reads a BuyGoldItemData and fills
 * bound text views from three sources. From the new-user product it shows the name, rate, term and
 * price. From the current-deposit product it shows the name, rate, key point and income structure.
 * From the term-gold DTO it shows the title and key point. Clicks on either clickable container go
 * to clickListener, which shows the same toast for both.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.BuyGoldItemData;

public class BuyGoldHeadFragmentTpl extends BaseTpl {

    @BindView(R.id.current_gold_rl)
    LinearLayout current_gold_rl;

    @BindView(R.id.hands_ll)
    LinearLayout hands_ll;

    @BindView(R.id.new_day_tv)
    TextView new_day_tv;
    @BindView(R.id.new_price_tv)
    TextView new_price_tv;
    @BindView(R.id.new_annualRate_tv)
    TextView new_annualRate_tv;
    @BindView(R.id.new_title_tv)
    TextView new_title_tv;
    @BindView(R.id.current_title_tv)
    TextView current_title_tv;
    @BindView(R.id.current_dec_tv)
    TextView current_dec_tv;
    @BindView(R.id.current_annu_tv)
    TextView current_annu_tv;
    @BindView(R.id.current_income_tv)
    TextView current_income_tv;
    @BindView(R.id.term_title_tv)
    TextView term_title_tv;
    @BindView(R.id.term_des_tv)
    TextView term_des_tv;

    private BuyGoldItemData buyGoldItem;


    @OnClick({ R.id.current_gold_rl ,R.id.hands_ll})
    public void clickListener( View mView ) {
        Bundle bundle = new Bundle();
        // The switch needs the clicked view's id, which the binding passes in as mView.
        switch( mView.getId() ) {
            case R.id.current_gold_rl:
                AppContext.showToast("待调试");
                break;
            case R.id.hands_ll:
                AppContext.showToast("待调试");
                break;
            default:
                break;
        }
    }

    public BuyGoldHeadFragmentTpl(Context context) {
        super(context);
    }

    public BuyGoldHeadFragmentTpl(Context context, int layout) {
        super(context, layout);
    }

    public BuyGoldHeadFragmentTpl(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_gold_head;
    }

    @Override
    public void setBean(Object item, int position) {
        // newUserProduct, currentDepositProduct and termGoldDto must all be non-null, or the
        // matching line throws NullPointerException.
        BuyGoldItemData buyGoldItemData = (BuyGoldItemData) item;
        buyGoldItem = buyGoldItemData;
        new_title_tv.setText(buyGoldItemData.newUserProduct.getProductName());
        // Numbers are joined as text with no formatting. If the rate is 4.5 it shows as 4.5%, and
        // a term of 30 becomes 30 followed by a fixed suffix.
        new_annualRate_tv.setText( buyGoldItemData.newUserProduct.getAnnualRate()+"%" );
        new_day_tv.setText(buyGoldItemData.newUserProduct.getTerm() +"天");
        // The price also gets a fixed unit suffix, with no rounding applied.
        new_price_tv.setText(buyGoldItemData.newUserProduct.getPrice() +"元/克" );

        current_title_tv.setText(buyGoldItemData.currentDepositProduct.getProductName());
        current_annu_tv.setText(buyGoldItemData.currentDepositProduct.getAnnualRate()+"%");
        current_dec_tv.setText(buyGoldItemData.currentDepositProduct.getKeyPoint());
        current_income_tv.setText(buyGoldItemData.currentDepositProduct.getIncomeStruct());

        term_title_tv.setText(buyGoldItemData.termGoldDto.getTitle());
        term_des_tv.setText(buyGoldItemData.termGoldDto.getKeyPoint());

    }
}
