/*
 * Renders one coupon. setBean fills the amount, requirement, expiry and type text from a
 * QueryCouponResultDto, then uses the status string to pick the right-hand background colour and
 * which of the two trapezium labels to show. The views come from CouponFragmentTpl_ViewBinding,
 * which must have run before setBean.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.QueryCouponBean;
import com.zenmeto.egold.customview.CouponRightBgView;
import com.zenmeto.egold.customview.TrapeziumLabelView;
import com.zenmeto.egold.utils.VerticalTextView;

public class CouponFragmentTpl extends BaseTpl {

    @BindView(R.id.type_tv)
    VerticalTextView type_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.desc_tv)
    TextView desc_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.enable_iv)
    ImageView enable_iv;
    @BindView(R.id.crv_right_bg)
    CouponRightBgView crv_right_bg;

    @BindView(R.id.invalid_label)
    TrapeziumLabelView mInvalidLabel;
    @BindView(R.id.used_label)
    TrapeziumLabelView mUsedLabel;

    public CouponFragmentTpl(Context context) {
        super(context);
    }

    public CouponFragmentTpl(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    public CouponFragmentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_coupon_fragment;
    }

    @Override
    public void setBean(Object bean, int index) {
        QueryCouponBean.QueryCouponResultDto dto = (QueryCouponBean.QueryCouponResultDto) bean;
        // A null bean leaves every view unchanged.
        if (dto != null){
            num_tv.setText(dto.getCouponAmountLabel());
            // The two minimum descriptions go on separate lines of the same text view.
            desc_tv.setText(dto.getInvestAmountMinDesc() + "\n" + dto.getInvestDeadlineMinDesc());
            time_tv.setText("有效期至：" + dto.getEndTimeStr());
            type_tv.setText(dto.getCouponTypeLabel());
            // The literal comes first in the comparison, so a null status matches none of the
            // branches without throwing. enable_iv is hidden in all three branches.
            if ("1".equals(dto.getStatus())){
                crv_right_bg.setBackgroundColor(getResources().getColor(R.color.coupon_right_color));
                enable_iv.setVisibility(View.GONE);
                mInvalidLabel.setVisibility(GONE);
                mUsedLabel.setVisibility(GONE);
            }else if ("2".equals(dto.getStatus())){
                enable_iv.setVisibility(View.GONE);
                crv_right_bg.setBackgroundColor(getResources().getColor(R.color.lucky_money_right_invalid_color));
                mInvalidLabel.setVisibility(View.VISIBLE);
                mUsedLabel.setVisibility(GONE);
            }else if ("3".equals(dto.getStatus())){
                enable_iv.setVisibility(View.GONE);
                crv_right_bg.setBackgroundColor(getResources().getColor(R.color.lucky_money_right_invalid_color));
                mInvalidLabel.setVisibility(GONE);
                mUsedLabel.setVisibility(View.VISIBLE);
            }
        }
    }
}
