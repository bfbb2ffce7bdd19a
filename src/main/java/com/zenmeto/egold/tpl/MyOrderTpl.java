/*
 * Shows one order in an order list and opens its detail screen when tapped. setBean reads a
 * MyOrderBean.OrderList item, fills the date, total, product, status and type views, and keeps the
 * order id and status code in fields. click later sends those two stored values in a Bundle to
 * OrderDetailActivity, so it always reflects whichever item was bound last.
 */
package com.zenmeto.egold.tpl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.MyOrderBean;
import com.zenmeto.egold.ui.person.OrderDetailActivity;
import com.zenmeto.egold.utils.UIHelper;

public class MyOrderTpl extends BaseTpl {
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.balance_type_tv)
    TextView balance_type_tv;
    @BindView(R.id.total_price_tv)
    TextView total_price_tv;
    @BindView(R.id.item_ll)
    LinearLayout item_ll;

    /**
     * Id of the bound order; it stays null until setBean runs and is replaced on each later call.
     */
    private String orderId;
    private String orderStatus;   //1：进行中、2：已完成、3：已过期

    public MyOrderTpl(Context context) {
        super(context);
    }

    public MyOrderTpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyOrderTpl(Context context, int resource) {
        super(context, resource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_myorder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setBean(Object bean, int position) {
        MyOrderBean.OrderList itemBean = (MyOrderBean.OrderList) bean;
        time_tv.setText(itemBean.getCreteDate());
        // The amount is concatenated exactly as returned, so a null amount appears as the text
        // null after the label.
        total_price_tv.setText("订单总额：￥" + itemBean.getOrderTotalAmount());
        balance_type_tv.setText(itemBean.getProductName());
        // Status codes other than 1, 2 and 3 leave status_tv unchanged, so it keeps any text set
        // by an earlier call.
        orderStatus = itemBean.getMyorderStatus();
        if ("1".equals(orderStatus)) {
            status_tv.setText("进行中");
        } else if ("2".equals(orderStatus)) {
            status_tv.setText("已完成");
        } else if ("3".equals(orderStatus)) {
            status_tv.setText("已过期");
        }

        // Every listed type code shows the gold weight followed by the gram suffix. Codes 5, 6 or
        // any other value set neither type_tv nor money_tv. For example, type "3" with
        // getGoldWeight() returning 2.5 shows the third label and 2.5克.
        String typeStr = itemBean.getMyorderType();
        if ("1".equals(typeStr)) {
            type_tv.setText("买金");
            money_tv.setText(itemBean.getGoldWeight() + "克");
        } else if ("2".equals(typeStr)) {
            type_tv.setText("卖金");
            money_tv.setText(itemBean.getGoldWeight() + "克");
        } else if ("3".equals(typeStr)) {
            type_tv.setText("存金");
            money_tv.setText(itemBean.getGoldWeight() + "克");
        } else if ("4".equals(typeStr)) {
            type_tv.setText("提金");
            money_tv.setText(itemBean.getGoldWeight() + "克");
        }else if ("7".equals(typeStr)) {
            type_tv.setText("黄金商城");
            money_tv.setText(itemBean.getGoldWeight() + "克");
        }else if ("8".equals(typeStr)) {
            type_tv.setText("看涨跌");
            money_tv.setText(itemBean.getGoldWeight() + "克");
        }else if ("9".equals(typeStr)) {
            type_tv.setText("定期金转活期金");
            money_tv.setText(itemBean.getGoldWeight() + "克");
        }

        orderId = itemBean.getId();
    }


    /**
     * The keys "id" and "orderStatus" carry the values from the last setBean call to the detail
     * screen.
     */
    @OnClick(R.id.item_ll)
    public void click() {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putString("orderStatus", orderStatus);
        UIHelper.jump(_activity, OrderDetailActivity.class, bundle);
    }
}
