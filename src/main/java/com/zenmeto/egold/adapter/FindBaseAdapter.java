/*
 * Lists news articles in a ListView through the BaseAdapter contract, showing the title, publish
 * time, source and cover of each HotInfoDto. Rows are built in getView, which reuses convertView
 * and its tagged ArticleItemHolder, so the view lookups happen once per row view.
 */
package com.zenmeto.egold.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.HotInfoDtoBean;
import com.zenmeto.egold.utils.Func;

import java.util.ArrayList;

public class FindBaseAdapter extends BaseAdapter {

    private BaseActivity activity;
    private ArrayList<HotInfoDtoBean.HotInfoDto> items = new ArrayList<>();

    public FindBaseAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 添加数据
     *
     * @param items
     */
    public void addData(ArrayList<HotInfoDtoBean.HotInfoDto> items) {
        // Appends without calling notifyDataSetChanged, so the ListView shows the new rows only
        // after a later notify or layout pass; null or empty input is ignored.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Unlike addData, clearing redraws the list at once.
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow an article when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleItemHolder holder = null;
        if (convertView == null) {
            // A new row view is inflated from the application context with no parent, and its
            // holder is stored as the view's tag for reuse.
            convertView = LayoutInflater.from(AppContext.context()).inflate(R.layout.item_find_fragment_layout, null);
            holder = new ArticleItemHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.iv_article_cover);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_article_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_article_time);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_brand_tag);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder it was given when first inflated.
            holder = (ArticleItemHolder) convertView.getTag();
        }
        HotInfoDtoBean.HotInfoDto hotInfoDto = items.get(position);
        if (hotInfoDto != null) {
            //显示标题
            if (!TextUtils.isEmpty(hotInfoDto.getTitle())) {
                holder.titleView.setText(hotInfoDto.getTitle());
            } else {
                // Each field is set in both branches because a reused view still shows text from
                // its previous row.
                holder.titleView.setText("");
            }
            //显示发布时间
            if (!TextUtils.isEmpty(hotInfoDto.getPublishTime())) {
                holder.timeView.setText(hotInfoDto.getPublishTime());
            } else {
                holder.timeView.setText("");
            }
            //显示来源
            if (!TextUtils.isEmpty(hotInfoDto.getSource())) {
                holder.tagView.setText(hotInfoDto.getSource());
            } else {
                holder.tagView.setText("");
            }
            //显示图片
            if (!TextUtils.isEmpty(hotInfoDto.getListImg())) {
                AppContext.getInstance().setImage(holder.coverView, hotInfoDto.getListImg());
            } else {
                // Clearing the drawable stops a reused row from showing an earlier cover.
                holder.coverView.setImageDrawable(null);
                Func.checkImageTag("", holder.coverView);
            }
        }
        return convertView;
    }

    /**
     * Cached view references for one row, kept in the row view's tag.
     */
    private class ArticleItemHolder {
        private ImageView coverView;
        private TextView titleView;
        private TextView timeView;
        private TextView tagView;
    }

}
