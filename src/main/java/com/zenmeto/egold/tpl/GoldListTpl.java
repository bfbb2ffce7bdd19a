/*
 * Shows one product from a SpuListBean list (image, name, type name and weight text) and opens
 * GoldListDetailActivity for it when the row is tapped. setBean both fills the views and remembers
 * the item, and click reads that remembered item, so a tap always opens whatever was bound last.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.SpuListBean;
import com.zenmeto.egold.ui.person.GoldListDetailActivity;
import com.zenmeto.egold.utils.UIHelper;

public class GoldListTpl extends BaseTpl {
    @BindView(R.id.item_ll)
    RelativeLayout item_ll;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.desc_tv)
    TextView desc_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;

    /**
     * Last bound item; until setBean has run it is null, and click would then put null under the
     * "product" key.
     */
    private SpuListBean.SpuList spuList;


    public GoldListTpl(Context context) {
        super(context);
    }

    public GoldListTpl(Context context, int styleId) {
        super(context, styleId);
    }

    public GoldListTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gold_list;
    }

    @Override
    public void setBean(Object bean, int position) {
        SpuListBean.SpuList spuList = (SpuListBean.SpuList) bean;
        // Saved to the field, not only to the shadowing local, so click() sees this item even
        // after the view is reused for another position.
        this.spuList = spuList;
        ac.setImage(image_iv, spuList.getImgUrl());

        name_tv.setText(spuList.getGoodsName());

        desc_tv.setText(spuList.getGoodsTypeName());

        weight_tv.setText(spuList.getWeightDes());
    }

    @OnClick(R.id.item_ll)
    public void click() {
        Bundle bundle = new Bundle();
        // The item travels to the next screen as a Serializable extra under the key "product".
        bundle.putSerializable("product", spuList);
        UIHelper.jump(_activity, GoldListDetailActivity.class, bundle);
    }
}
