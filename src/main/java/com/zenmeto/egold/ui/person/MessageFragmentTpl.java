/*
 * Fills one message row from a MyMailBean.MailDtoList: the title, content and send time go to the
 * three text views, and the mail status is stored on the row.
 */
package com.zenmeto.egold.ui.person;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.api.MyMailBean;
import com.zenmeto.egold.base.BaseTpl;

public class MessageFragmentTpl extends BaseTpl {

    @BindView(R.id.name_tv)
    TextView name_tv;//邮件标题

    @BindView(R.id.content_tv)
    TextView content_tv;//邮件内容

    @BindView(R.id.time_tv)
    TextView time_tv;

    /**
     * Overwritten by every setBean call with the status of the mail being bound.
     */
    private String mailStatus;

    public MessageFragmentTpl(Context context) {
        super(context);
    }

    public MessageFragmentTpl(Context context, int defStyle) {
        super(context, defStyle);
    }

    public MessageFragmentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public void setBean(Object bean, int position) {
        // Throws ClassCastException if the list supplies any other bean type.
        MyMailBean.MailDtoList item = (MyMailBean.MailDtoList) bean;
        name_tv.setText(item.getMailTitle());
        time_tv.setText(item.getSendTime());
        content_tv.setText(item.getMailContent());
        mailStatus = item.getMailStatus();
    }
}
