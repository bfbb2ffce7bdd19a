/*
 * Lists news articles in a RecyclerView: a header view at adapter position 0, one row per
 * HotInfoDto after it, and a loading footer as the last row. Articles arrive through addData and
 * clearData, the header through setHeaderView, and the footer's look through setLoadingState, and
 * each of these notifies the RecyclerView. Binding maps adapter position p to items.get(p - 1).
 * Tapping an article that has a link opens NewsDetailActivity for a result.
 */
package com.zenmeto.egold.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.HotInfoDtoBean;
import com.zenmeto.egold.ui.find.NewsDetailActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;

import java.util.ArrayList;

public class FindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three LOADING_ values are the states setLoadingState accepts; onBindViewHolder switches
     * on them to choose which footer part is visible.
     */
    public static final int LOADING_UNFINISHED = 3;/**加载未完成**/
    public static final int LOADING_FINISHED = 4;/**加载完成**/
    public static final int LOADING_NEVER_SHOW_AGAIN = 5;/**不再显示**/
    /**
     * View type codes returned by getItemViewType and read again by onCreateViewHolder to pick the
     * layout.
     */
    private static final int TYPE_HEADER = 1;/**Header**/
    private static final int TYPE_ITEM = 2;/**item**/
    private static final int TYPE_FOOTER = 3;/**footer**/
    private View headerView;/**头部视图**/
    /**
     * Becomes 1 once a non-null header view is set, otherwise 0; it is added into getItemCount.
     */
    private int headerCount;
    private BaseActivity activity;
    private int loadingState = LOADING_FINISHED;/**加载状态初始值**/
    private ArrayList<HotInfoDtoBean.HotInfoDto> items = new ArrayList<>();

    public FindAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 添加数据
     *
     * @param items
     */
    public void addData(ArrayList<HotInfoDtoBean.HotInfoDto> items) {
        // Null or empty input is ignored and causes no redraw.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 清空数据
     */
    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取数据的大小
     *
     * @return
     */
    public int getDataSize() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        // The row count is the articles, plus the header if one is counted, plus one footer that
        // is always present. For example, 10 articles with a header give 12 rows: the header at 0,
        // articles at 1 to 10 and the footer at 11.
        return items.size() + headerCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always typed as the header and the last position as the footer; every
        // position between them is an article.
        if (position == 0)
            return TYPE_HEADER;
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 holds the header, which has nothing to bind.
        if (position != 0) {
            if (holder != null) {
                if (holder instanceof ArticleViewHolder) {
                    final ArticleViewHolder h = (ArticleViewHolder) holder;
                    // Subtracts 1 to step past the header row, so adapter position 1 reads
                    // items.get(0).
                    final HotInfoDtoBean.HotInfoDto hotInfoDto = items.get(position - 1);
                    if (hotInfoDto != null) {
                        //显示标题
                        if (!TextUtils.isEmpty(hotInfoDto.getTitle())) {
                            h.titleView.setText(hotInfoDto.getTitle());
                        } else {
                            h.titleView.setText("");
                        }
                        //显示发布时间
                        if (!TextUtils.isEmpty(hotInfoDto.getPublishTime())) {
                            h.timeView.setText(hotInfoDto.getPublishTime());
                        } else {
                            h.timeView.setText("");
                        }
                        //显示来源
                        if (!TextUtils.isEmpty(hotInfoDto.getSource())) {
                            h.tagView.setText(hotInfoDto.getSource());
                        } else {
                            h.tagView.setText("");
                        }
                        //显示图片
                        if (!TextUtils.isEmpty(hotInfoDto.getListImg())) {
                            AppContext.getInstance().setImage(h.coverView, hotInfoDto.getListImg());
                        } else {
                            // Clearing the drawable keeps a recycled row from showing the cover of
                            // the article it held before.
                            h.coverView.setImageDrawable(null);
                            Func.checkImageTag("", h.coverView);
                        }
                        //item点击事件
                        if (!TextUtils.isEmpty(hotInfoDto.getHref())) {
                            h.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //跳转到新闻详情页显示
                                    Bundle bundle = new Bundle();
                                    // The link travels under the "url" key, and the activity is
                                    // started for a result with request code 1000.
                                    bundle.putString("url", hotInfoDto.getHref());
                                    UIHelper.jumpForResult(activity, NewsDetailActivity.class, bundle, 1000);
                                }
                            });
                        } else {
                            // Removing the listener keeps a recycled row from opening the link of
                            // an earlier article.
                            h.itemView.setOnClickListener(null);
                        }
                    }
                } else if (holder instanceof FooterViewHolder) {
                    FooterViewHolder viewHolder = (FooterViewHolder) holder;
                    switch (loadingState) {
                        case LOADING_UNFINISHED://加载中显示进度圈
                            viewHolder.progressLayout.setVisibility(View.VISIBLE);
                            // INVISIBLE keeps the ending layout's space while the spinner shows;
                            // the other two states use GONE for the part they hide.
                            viewHolder.endingLayout.setVisibility(View.INVISIBLE);
                            break;
                        case LOADING_FINISHED:
                            viewHolder.progressLayout.setVisibility(View.GONE);
                            viewHolder.endingLayout.setVisibility(View.GONE);
                            break;
                        case LOADING_NEVER_SHOW_AGAIN:
                            viewHolder.progressLayout.setVisibility(View.GONE);
                            viewHolder.endingLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            // Both row layouts are inflated without a parent view.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_find_fragment_layout, null);
            holder = new ArticleViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(activity).inflate(R.layout.list_footer_view_layout, null);
            holder = new FooterViewHolder(view);
        } else {
            // Any other type, which is TYPE_HEADER, wraps the view given to setHeaderView.
            holder = new HeaderViewHolder(headerView);
        }
        return holder;
    }

    public void setHeaderView(View view) {
        headerView = view;
        // headerCount becomes 1 only for a non-null view and is never set back to 0 here.
        if (headerView != null) {
            headerCount = 1;
        }
        notifyItemInserted(0);
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView titleView;
        private TextView timeView;
        private TextView tagView;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            // Skips the view lookups when the given view is the header view itself.
            if (headerView != itemView) {
                coverView = (ImageView) itemView.findViewById(R.id.iv_article_cover);
                titleView = (TextView) itemView.findViewById(R.id.tv_article_title);
                timeView = (TextView) itemView.findViewById(R.id.tv_article_time);
                tagView = (TextView) itemView.findViewById(R.id.tv_brand_tag);
            }
        }

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 设置加载状态
     *
     * @param loadingState
     */
    public void setLoadingState(int loadingState) {
        // notifyDataSetChanged rebinds every row, which is how the footer picks up the new state.
        this.loadingState = loadingState;
        notifyDataSetChanged();
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout progressLayout;/**进度圈**/
        private RelativeLayout endingLayout;/**结束布局**/
        private TextView endTextView;/**已全部加载**/

        public FooterViewHolder(View view) {
            super(view);
            endTextView = (TextView) view.findViewById(R.id.end_view_text_tv);
            endingLayout = (RelativeLayout) view.findViewById(R.id.end_view_ending_layout);
            progressLayout = (FrameLayout) view.findViewById(R.id.end_view_progress_bar_layout);
            endTextView.setText("已全部加载");
        }
    }

}
