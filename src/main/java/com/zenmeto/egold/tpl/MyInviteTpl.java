/*
 * Shows one invitation entry, copying the mobile number, the getInvisted value and the register
 * date from a MyInvitationBean.MyInvitationDtoList into three text views in setBean.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.MyInvitationBean;

public class MyInviteTpl extends BaseTpl {
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.is_tv)
    TextView is_tv;

    public MyInviteTpl(Context context) {
        super(context);
    }

    public MyInviteTpl(Context context, int styleId) {
        super(context, styleId);
    }

    public MyInviteTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_myinvite;
    }

    @Override
    public void setBean(Object bean, int position) {
        // The bean must be a MyInvitationBean.MyInvitationDtoList or this throws
        // ClassCastException; position is not used.
        MyInvitationBean.MyInvitationDtoList list = (MyInvitationBean.MyInvitationDtoList) bean;
        phone_tv.setText(list.getMobile());
        // Displayed exactly as the getter returns it, with no mapping applied here.
        is_tv.setText(list.getInvisted());
        time_tv.setText(list.getRegisterDate());
    }
}
