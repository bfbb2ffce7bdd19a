/*
 * Shows one news item from a HotInfoDtoBean list with its title, publish time, source and an
 * optional image, and opens NewsDetailActivity when the row is tapped. setBean stores the item's
 * href in newsUrl. onItemClick passes that stored value under the "url" key with request code
 * 1000, so a tap always opens the item bound last.
 */
package com.zenmeto.egold.tpl;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.HotInfoDtoBean;
import com.zenmeto.egold.ui.find.NewsDetailActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;

public class TimeTpl extends BaseTpl {
    @BindView(R.id.title)
    TextView title_tv;
    @BindView(R.id.time)
    TextView time_tv;
    @BindView(R.id.image)
    ImageView image_iv;
    @BindView(R.id.comeType)
    TextView comeType_tv;

    /**
     * Link of the bound item; it stays null until setBean runs and is replaced by each later call.
     */
    private String newsUrl;

    public TimeTpl(Context context) {
        super(context);
    }

    public TimeTpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTpl(Context context, int resource) {
        super(context, resource);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_time_fragemtn_tpl;
    }

    @Override
    protected void onItemClick() {
        // The base handler runs before the news screen is opened.
        super.onItemClick();
        Bundle bundle = new Bundle();
        bundle.putString("url", newsUrl);
        UIHelper.jumpForResult(_activity, NewsDetailActivity.class, bundle, 1000);
    }

    @Override
    public void setBean(Object bean, int position) {
        HotInfoDtoBean.HotInfoDto itemBean = (HotInfoDtoBean.HotInfoDto) bean;
        title_tv.setText(itemBean.getTitle());
        time_tv.setText(itemBean.getPublishTime());
        comeType_tv.setText(itemBean.getSource());
        // Without an image URL the ImageView is cleared so it does not show the image of an
        // earlier item.
        if(!TextUtils.isEmpty(itemBean.getListImg())){
            ac.setImage(image_iv, itemBean.getListImg());
        } else {
            image_iv.setImageDrawable(null);
            Func.checkImageTag("", image_iv);
        }
        newsUrl = itemBean.getHref();
    }
}
