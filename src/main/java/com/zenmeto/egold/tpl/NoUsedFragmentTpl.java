/*
 * Shows one coupon from a QueryCouponBean list and styles it by its status. setBean writes the
 * amount label, two description strings, the end date and the type label. For status codes 1, 2
 * and 3 it then chooses the background of type_tv and which of the used and invalid labels is
 * visible.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.QueryCouponBean;
import com.zenmeto.egold.customview.TrapeziumLabelView;
import com.zenmeto.egold.utils.VerticalTextView;

public class NoUsedFragmentTpl extends BaseTpl {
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
    @BindView(R.id.invalid_label)
    TrapeziumLabelView mInvalidLabel;
    @BindView(R.id.used_label)
    TrapeziumLabelView mUsedLabel;

    public NoUsedFragmentTpl(Context context) {
        super(context);
    }

    public NoUsedFragmentTpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoUsedFragmentTpl(Context context, int resource) {
        super(context, resource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_noused_fragment;
    }

    @Override
    public void setBean(Object bean, int position) {
        QueryCouponBean.QueryCouponResultDto couponResultDto = (QueryCouponBean.QueryCouponResultDto) bean;
        // A null item leaves every view as it was.
        if (couponResultDto != null) {
            // The two descriptions share desc_tv, one per line; if either getter returns null, the
            // word null shows on that line.
            String desc = couponResultDto.getInvestAmountMinDesc() + "\n" + couponResultDto.getInvestDeadlineMinDesc();
            String timeStr = "有效期至：" + couponResultDto.getEndTimeStr();
            num_tv.setText(couponResultDto.getCouponAmountLabel());
            desc_tv.setText(desc);
            time_tv.setText(timeStr);
            type_tv.setText(couponResultDto.getCouponTypeLabel());
            // For status 1, the type label set just above is replaced by fixed text. Statuses 2
            // and 3 keep the type label but swap in the invalid background.
            if ("1".equals(couponResultDto.getStatus())){   //未使用
                type_tv.setText("去投资");
                type_tv.setBackgroundResource(R.drawable.bg_lucky_money_right_unused);
                // enable_iv is hidden in all three branches and is never made visible here.
                enable_iv.setVisibility(View.GONE);
                mInvalidLabel.setVisibility(View.GONE);
                mUsedLabel.setVisibility(View.GONE);
            }else if ("2".equals(couponResultDto.getStatus())){     //已失效
                type_tv.setBackgroundResource(R.drawable.bg_lucky_money_right_invalid);
                enable_iv.setVisibility(View.GONE);
                mInvalidLabel.setVisibility(View.VISIBLE);
                mUsedLabel.setVisibility(View.GONE);
            }else if ("3".equals(couponResultDto.getStatus())){ //已使用
                type_tv.setBackgroundResource(R.drawable.bg_lucky_money_right_invalid);
                enable_iv.setVisibility(View.GONE);
                mInvalidLabel.setVisibility(View.GONE);
                mUsedLabel.setVisibility(View.VISIBLE);
            }
        }
    }

}
