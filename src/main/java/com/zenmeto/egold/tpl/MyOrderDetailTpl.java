/*
 * Renders one attribute row of an order detail list as a name and value pair, showing or hiding
 * the row through root. setBean receives a MyOrderDetailBean.MyorderAttrDtos item. Only items
 * whose view type is 1 change the row, and the value text is coloured according to the attribute
 * name.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.MyOrderDetailBean;

public class MyOrderDetailTpl extends BaseTpl {
    @BindView(R.id.key_name_tv)
    TextView key_name_tv;
    @BindView(R.id.key_value_tv)
    TextView key_value_tv;

    public MyOrderDetailTpl(Context context) {
        super(context);
    }

    public MyOrderDetailTpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyOrderDetailTpl(Context context, int resource) {
        super(context, resource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_myorder_detail;
    }

    @Override
    public void setBean(Object bean, int position) {
        MyOrderDetailBean.MyorderAttrDtos itemBean = (MyOrderDetailBean.MyorderAttrDtos) bean;
        // Items of any other view type leave every view exactly as an earlier setBean call set it,
        // including its text, colour and visibility.
        if(itemBean.getItemViewType() == 1) {
            if (itemBean != null) {
                root.setVisibility(View.VISIBLE);
                key_name_tv.setText(itemBean.getAttrName());
                String key = itemBean.getAttrName();
                key_value_tv.setText(itemBean.getAttrValue());
                // The value colour is set in both branches so a later call never keeps the colour
                // chosen for an earlier item.
                if ("在线支付".equals(key)) {
                    key_value_tv.setTextColor(getResources().getColor(R.color.text_color_80));
                } else {
                    key_value_tv.setTextColor(getResources().getColor(R.color.cl33));
                }
            } else {
                root.setVisibility(View.GONE);
            }
        }
    }
}
