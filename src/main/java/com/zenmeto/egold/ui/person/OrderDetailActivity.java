/*
 * Shows one order's details as a list with a head template first and detail rows after it, all
 * from OrderDetailDataSource. A footer holds the trade time and a link to view the contract. The
 * order id is read from _Bundle under "id". Every onResume hands that id to the data source and
 * refreshes, so the details reload each time the screen returns. setAgreeType and setRefresh are
 * public hooks for filling the footer.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.OrderDetailDataSource;
import com.zenmeto.egold.tpl.MyOrderDetailHeadTpl;
import com.zenmeto.egold.tpl.MyOrderDetailTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

// 订单详情
public class OrderDetailActivity extends BaseListActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    private TextView timeTextView;
    private TextView lookTextView;

    private String orderId;
    private String orderStatus;  // 订单状态

    private OrderDetailDataSource orderDetailDataSource;

    @Override
    protected IDataSource getDataSource() {
        // Stored as well as returned, because onResume calls setId on it. This requires
        // getDataSource to have run before the first onResume.
        orderDetailDataSource = new OrderDetailDataSource(_activity);
        return orderDetailDataSource;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> tpls = new ArrayList<Class>();
        // Explicit positions put the head template first and the detail row second.
        tpls.add(0, MyOrderDetailHeadTpl.class);
        tpls.add(1, MyOrderDetailTpl.class);
        return tpls;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        orderId = _Bundle.getString("id");
        orderStatus = _Bundle.getString("orderStatus");  // 订单状态
        topbar.recovery().setTitle("订单详情").setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // Inflated without a parent, so the footer root's layout params are dropped and the list
        // view supplies its own.
        View footer = LayoutInflater.from(_activity).inflate(R.layout.item_myorder_detail_footer, null);
        timeTextView = (TextView) footer.findViewById(R.id.footer_time_tv);
        lookTextView = (TextView) footer.findViewById(R.id.footer_look_tv);
        lookTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at click time from orderId and the stored mobilePhone property, then
                // opened through UIHelper.showAgreement.
                String url = "https://web.contracts.example/contract/viewContract?orderId=" + orderId
                        + "&mobile=" + ac.getProperty("mobilePhone");
                UIHelper.showAgreement(OrderDetailActivity.this, url);
            }
        });
        listView.addFooterView(footer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        orderDetailDataSource.setId(orderId);
        listViewHelper.refresh();
    }

    public void setAgreeType(String type) {  // 判断是否显示协议
        // Example: "8" shows the link, while "2" or null hides it, since the constant is on the
        // left of equals.
        if ("1".equals(type) || "8".equals(type) || "9".equals(type)) {
            lookTextView.setVisibility(View.VISIBLE);
        } else {
            lookTextView.setVisibility(View.GONE);
        }
    }

    public void setRefresh(String timed) {
        // A null argument is shown as the text null after the label.
        timeTextView.setText("交易时间：" + timed);
    }


}
