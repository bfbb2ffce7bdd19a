/*
 * Fills the header of an order-detail screen from a MyOrderDetailBean.MyorderDetailDto and passes
 * the order's creation date and type up to the hosting OrderDetailActivity. setBean acts only for
 * item view type 0. It picks a status text from getMyorderStatus, and separately uses
 * getMyorderType to decide which views to reveal and with what values. Views are only ever made
 * visible here, never hidden, so each one's starting visibility comes from the head_myorder_detail
 * layout.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.MyOrderDetailBean;
import com.zenmeto.egold.ui.person.OrderDetailActivity;
import com.zenmeto.egold.utils.Func;

public class MyOrderDetailHeadTpl extends BaseTpl {

    @BindView(R.id.head_name_tv)
    TextView head_name_tv;
    @BindView(R.id.annu_tv)
    TextView annu_tv;
    @BindView(R.id.time_price_tv)
    TextView time_price_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.annu_ll)
    RelativeLayout annu_ll;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.tv1)
    TextView tv1;


    public MyOrderDetailHeadTpl(Context context) {
        super(context);
    }

    public MyOrderDetailHeadTpl(Context context, int styleId) {
        super(context, styleId);
    }

    public MyOrderDetailHeadTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.address_ll)
    LinearLayout address_ll;
    @BindView(R.id.username_tv)
    TextView username_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.image_iv)
    ImageView image_iv;

    @Override
    protected int getLayoutId() {
        return R.layout.head_myorder_detail;
    }

    @Override
    public void setBean(Object bean, int position) {
        // Any bean of another type throws ClassCastException; position plays no part.
        MyOrderDetailBean.MyorderDetailDto myorderDetailDto = (MyOrderDetailBean.MyorderDetailDto) bean;
        // Beans with any other item view type leave the header untouched and do not notify the
        // activity. For type 0 the host is cast to OrderDetailActivity, which throws
        // ClassCastException anywhere else, and the create date passes through Func.getLong and
        // Func.orderDateToString before setRefresh.
        if (myorderDetailDto.getItemViewType() == 0) {
            ((OrderDetailActivity) _activity).setRefresh(Func.orderDateToString(Func.getLong(myorderDetailDto.getCreateDate())));
            ((OrderDetailActivity) _activity).setAgreeType(myorderDetailDto.getMyorderType());

            // Compared as "x".equals(status), so a null status never throws and falls through to
            // the last branch.
            String status = myorderDetailDto.getMyorderStatus();
            // Status "1" shows processing, "2" in custody, "3" expired and "5" payment failed; any
            // other value, including "4" or null, shows completed.
            if ("1".equals(status)) {
                status_tv.setText("处理中");
            } else if ("2".equals(status)) {
                status_tv.setText("托管中");
            } else if ("3".equals(status)) {
                status_tv.setText("已过期");
            } else if ("5".equals(status)) {
                status_tv.setText("支付失败");
            } else {
                status_tv.setText("已完成");
            }

            // Each branch picks a unit to match the value: weights get 克 (grams), amounts 元 (yuan)
            // and prices 元/克. For example, a type "1" order with rate 4.5, weight 10 and price 280
            // shows "4.5%", "10克" and "280元/克". A null getter result is concatenated as the text
            // null, and type "3" or an unlisted type changes nothing beyond status_tv.
            String orderType = myorderDetailDto.getMyorderType();
            // Types "1" and "9" reveal all four optional parts: the annual-rate row, tv1, the
            // weight and the time/price line.
            if ("1".equals(orderType)) {
                annu_ll.setVisibility(View.VISIBLE);
                annu_tv.setText(myorderDetailDto.getAnnualRate() + "%");//年化
                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                tv1.setVisibility(View.VISIBLE);
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getGoldWeight() + "克");
                time_price_tv.setVisibility(View.VISIBLE);
                time_price_tv.setText(myorderDetailDto.getCurrentPrice() + "元/克");
            } else if ("2".equals(orderType)) {

                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getGoldWeight() + "克");
                time_price_tv.setVisibility(View.VISIBLE);
                time_price_tv.setText(myorderDetailDto.getCurrentPrice() + "元/克");
            } else if ("3".equals(orderType)) {


            } else if ("4".equals(orderType)) {
                // Types "4" and "7" show the weight in grams and put getRemarks, not a price, into
                // time_price_tv.
                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getGoldWeight() + "克");
                time_price_tv.setVisibility(View.VISIBLE);
                time_price_tv.setText(myorderDetailDto.getRemarks());
            } else if ("5".equals(orderType)) {

                // Types "5" and "6" show the order total in yuan in weight_tv and leave the
                // time/price line as the layout set it.
                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getOrderTotalAmount() + "元");
            } else if ("6".equals(orderType)) {

                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getOrderTotalAmount() + "元");
            } else if ("7".equals(orderType)) {

                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getGoldWeight() + "克");
                time_price_tv.setVisibility(View.VISIBLE);
                time_price_tv.setText(myorderDetailDto.getRemarks());
            } else if ("8".equals(orderType)) {
                // Type "8" adds the annual-rate row to the amount-in-yuan display but does not
                // reveal tv1 or time_price_tv.
                annu_ll.setVisibility(View.VISIBLE);
                annu_tv.setText(myorderDetailDto.getAnnualRate() + "%");//年化
                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getOrderTotalAmount() + "元");
            } else if ("9".equals(orderType)) {
                annu_ll.setVisibility(View.VISIBLE);
                annu_tv.setText(myorderDetailDto.getAnnualRate() + "%");//年化
                head_name_tv.setText(myorderDetailDto.getProductName());//产品名称
                tv1.setVisibility(View.VISIBLE);
                weight_tv.setVisibility(View.VISIBLE);
                weight_tv.setText(myorderDetailDto.getGoldWeight() + "克");
                time_price_tv.setVisibility(View.VISIBLE);
                // Type "9" differs from "1" only here: the line shows the order total in yuan
                // instead of the current price per gram.
                time_price_tv.setText(myorderDetailDto.getOrderTotalAmount() + "元");
            }

        }


    }
}
