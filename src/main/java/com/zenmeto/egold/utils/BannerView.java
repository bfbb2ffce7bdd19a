/*
 * A FrameLayout holding a ViewPager of images with a row of indicator dots along its bottom.
 * config stores the URL list and the aspect ratio, rebuilds the pages and dots, returns to page 0
 * and restarts the autoScroll Runnable. The page-change listener recolours the dots, and
 * autoScroll moves one page each INTERVAL while there are at least two images. Attaching to a
 * window starts the timer and detaching stops it, and onMeasure derives the height from the ratio.
 */
package com.zenmeto.egold.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;

import java.util.ArrayList;

/**
 * The image carousel (also serves the layouts of the old home tab): pages of
 * images loaded from their URLs, a dot per page, a page change every four seconds, and a tap
 * reported with the page index. config(width, height, urls) fixes the aspect ratio and the images.
 */
public class BannerView extends FrameLayout {
    /**
     * Milliseconds between automatic page changes.
     */
    private static final long INTERVAL = 4000;
    private final ViewPager pager;
    private final LinearLayout dots;
    /**
     * Shared by the adapter, the dots and autoScroll; config is the only place that replaces its
     * contents.
     */
    private final ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Both stay 0 until config, and then onMeasure keeps the height it was given.
     */
    private int ratioWidth, ratioHeight;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Moves one page and wraps around: with three images, page 2 goes to (2 + 1) % 3 = 0.
     */
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // It reposts itself only while there are at least two images, so with zero or one
            // image the chain ends after this run.
            if (imageUrls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % imageUrls.size());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // The pager is added first and the dots second, so the dots draw over the images.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        int margin = dp(8);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = margin;
        addView(dots, dotsParams);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                AppContext.getInstance().setImage(image, imageUrls.get(position));
                // position is captured per page, so a tap reports the index the page was built
                // for.
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so new
                // URLs replace old images even at the same positions.
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** width and height give the banner's aspect ratio; urls replace the shown images. */
    public void config(int width, int height, ArrayList<String> urls) {
        ratioWidth = width;
        ratioHeight = height;
        imageUrls.clear();
        imageUrls.addAll(urls);
        pager.getAdapter().notifyDataSetChanged();
        dots.removeAllViews();
        // Dots are added only when there are at least two images; a single image shows none.
        for (int i = 0; i < imageUrls.size() && imageUrls.size() > 1; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            dots.addView(new View(getContext()), params);
        }
        pager.setCurrentItem(0, false);
        showDot(0);
        // Removing before posting keeps only one pending autoScroll when config is called again,
        // so pages do not start changing faster.
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, INTERVAL);
        // Measures again so onMeasure applies the new ratio.
        requestLayout();
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot uses R.color.c_FD8F07 and the rest are white; an index with no dot,
            // as with one image, colours nothing.
            dot.setColor(i == position ? getResources().getColor(R.color.c_FD8F07) : Color.WHITE);
            dots.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    private int dp(int value) {
        // Truncates rather than rounds: dp(3) at density 1.5 gives 4 px, and dp(6) at density 3
        // gives 18 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioWidth > 0 && ratioHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is forced from the width: config(750, 300, urls) at width 1080 gives 1080
            // * 300 / 750 = 432 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * ratioHeight / ratioWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first prevents a second pending Runnable if config already posted one.
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so no page change is posted to a detached view.
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}
