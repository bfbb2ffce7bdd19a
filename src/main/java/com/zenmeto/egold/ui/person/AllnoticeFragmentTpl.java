/*
 * Renders one row of a notice list from item_message_list. setBean casts the item to
 * NoticeListBean.NoticeDto and copies its title, time and content into three TextViews. The three
 * constructors pass straight through to BaseTpl.
 */
package com.zenmeto.egold.ui.person;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.NoticeListBean;

public class AllnoticeFragmentTpl extends BaseTpl {

    private String label;

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;

    public AllnoticeFragmentTpl(Context context) {
        super(context);
    }

    public AllnoticeFragmentTpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllnoticeFragmentTpl(Context context, int defStyleAttr) {
        super(context, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public void setBean(Object o,int position) {
        // Any other item type throws ClassCastException here, and position is not used.
        NoticeListBean.NoticeDto noticeDto= (NoticeListBean.NoticeDto) o;
        name_tv.setText(noticeDto.getNoticeTitle());
        time_tv.setText(noticeDto.getNoticeTime());
        content_tv.setText(noticeDto.getNoticeContent());
    }


}
