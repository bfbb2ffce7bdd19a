/*
 * Shows the product name and weight passed in the extras, asks the server for coupons usable with
 * that product and weight, and on confirm sends switchInto with the weight, the coupon id and the
 * product id. Both server calls report back through the shared BaseActivity callbacks, which tell
 * them apart by the tag strings "enableCouponsBySwitch" and "switchInto". If confirm is tapped
 * while discountCouponId is still empty, the transfer is sent without a coupon.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.EnableCouponsBean;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

import java.util.ArrayList;

/**
 * Confirms moving current gold into a product. Extras: "product" (FinancialProductDto) and
 * "weight" (grams, as typed in CurrentIncomeActivity). The first usable rate coupon is applied.
 */
public class IncomeConfirmActivity extends BaseActivity {
    private TextView coupon_tv;
    private Button confirm_btn;

    private FinancialProductDto product;
    private String weight;
    /**
     * Empty until a rate coupon is found; sent empty when there is none.
     */
    private String discountCouponId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_confirm);
        // product must be present: its name and id are read below without a null check.
        product = (FinancialProductDto) _Bundle.getSerializable("product");
        weight = _Bundle.getString("weight");

        ((TopBarView) findViewById(R.id.topbar)).recovery().setTitle("确认转入")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        ((TextView) findViewById(R.id.name_tv)).setText(product.getProductName());
        ((TextView) findViewById(R.id.weight_tv)).setText(weight + "克");
        coupon_tv = (TextView) findViewById(R.id.coupon_tv);
        confirm_btn = (Button) findViewById(R.id.confirm_btn);
        // The coupon id is read when the button is tapped, so it carries whatever the coupon query
        // has stored by then.
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ac.api.switchInto(IncomeConfirmActivity.this, weight, discountCouponId, product.getId());
            }
        });

        // The placeholder is set before the query starts, so the reply's text replaces it.
        coupon_tv.setText("查询中");
        ac.api.enableCouponsBySwitch(this, product.getId(), weight);
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        // Each call start shows the wait dialog; onApiSuccess hides it again.
        showWaitDialog();
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        // Only the coupon query changes the label on failure; a failed switchInto leaves the
        // screen unchanged.
        if ("enableCouponsBySwitch".equals(tag)) {
            coupon_tv.setText("查询失败");
        }
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        // A reply with a non-OK result code goes to ac.handleErrorCode; a failed switchInto keeps
        // this screen open.
        if (!result.isOK()) {
            ac.handleErrorCode(_activity, result.code, result.msg);
            if ("enableCouponsBySwitch".equals(tag)) {
                coupon_tv.setText("查询失败");
            }
        } else if ("enableCouponsBySwitch".equals(tag)) {
            // The cast relies on the reply for this tag being an EnableCouponsBean.
            ArrayList<EnableCouponsBean.MemberCouponDto> coupons = ((EnableCouponsBean) result).getData().getDiscountCoupons();
            if (coupons != null && coupons.size() > 0) {
                // Only the first coupon is used: with coupons [A, B], A's id is sent and A's
                // amount text is shown.
                discountCouponId = coupons.get(0).getId();
                coupon_tv.setText(coupons.get(0).getCouponAmountStr());
            } else {
                coupon_tv.setText("暂无可使用优惠券");
            }
        } else if ("switchInto".equals(tag)) {
            AppContext.showToast("转入成功");
            // The amount screen is closed too, so back leads to the product page.
            AppManager.getAppManager().finishActivity(CurrentIncomeActivity.class);
            finish();
        }
    }
}
