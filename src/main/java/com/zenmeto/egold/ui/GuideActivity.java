/*
 * Shows a full-screen, title-less pager of three guide images, and either page button opens
 * MainActivityNew and closes the guide. The inner adapter keeps one cached RelativeLayout per page
 * in pageLayouts, indexed by position % count. instantiateItem reuses a cached layout when it is
 * not shown and inflates a new one otherwise, then sets that page's image and buttons. destroyItem
 * only detaches the layout from the pager and leaves it in the cache. Every page but the last
 * shows a skip button, and the last shows an entry button.
 */
package com.zenmeto.egold.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The order of this array sets the page order, and its length fixes the page count in the
     * adapter.
     */
    private int[] guideImages = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};
    private int maxItems = 80;
    private float pageOffset;

    private class GuidePagerAdapter extends PagerAdapter {
        /**
         * count is read once when the adapter is built, so positions run 0 to 2 and position %
         * count equals position for every position the pager asks for.
         */
        private int count = guideImages.length;
        private RelativeLayout pageLayouts[] = new RelativeLayout[count];

        public GuidePagerAdapter() {
            super();
        }

        /**
         * Older View-typed overload; it removes the cached layout for the slot from the container.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewGroup) container).removeView(pageLayouts[position % count]);
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached layout is used again only when it exists and isShown() is false, which
            // holds while it is detached from the pager; otherwise a fresh one is inflated.
            if (pageLayouts[position % count] != null && !pageLayouts[position % count].isShown()) {
                pageLayouts[position % count] = pageLayouts[position % count];
            } else {
                pageLayouts[position % count] = (RelativeLayout) LayoutInflater.from(_activity).inflate(R.layout.item_guide, null);
                // The page fills the pager in both dimensions.
                pageLayouts[position % count].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            }
            ImageView imageBtn = (ImageView) pageLayouts[position % count].findViewById(R.id.image_iv);
            // Indexed by position without the modulo, which stays in range only because getCount
            // equals guideImages.length.
            imageBtn.setImageResource(guideImages[position]);

            Button skipBtn = (Button) pageLayouts[position % count].findViewById(R.id.skipBtn);
            // The position tag is what the click listener checks for before it acts.
            skipBtn.setTag(position);
            skipBtn.setOnClickListener(clickListener);
            ImageView entryBtn = (ImageView) pageLayouts[position % count].findViewById(R.id.entryBtn);
            entryBtn.setTag(position);
            entryBtn.setOnClickListener(clickListener);
            entryBtn.setImageResource(R.mipmap.icon_guide_btn);
            // With three images, position 2 is the last page: skip is hidden and the entry button
            // is shown. Positions 0 and 1 show skip instead.
            if (position == count - 1) {
                skipBtn.setVisibility(View.GONE);
                entryBtn.setVisibility(View.VISIBLE);
            } else {
                skipBtn.setVisibility(View.VISIBLE);
                entryBtn.setVisibility(View.GONE);
            }

            // The layout itself is returned as the page key, which is why isViewFromObject can
            // compare by identity.
            container.addView(pageLayouts[position % count]);
            return pageLayouts[position % count];
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Detaches the slot's layout from the pager; the instance stays in pageLayouts so
         * instantiateItem can reuse it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            container.removeView(pageLayouts[position % count]);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only views tagged with an Integer act, as both page buttons are; the click
                // starts MainActivityNew, and finish() then drops the guide from the back stack.
                if (v.getTag() instanceof Integer) {
                    int position = (int) v.getTag();
                    UIHelper.jump(_activity, MainActivityNew.class);
                    finish();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the window rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        setContentView(R.layout.activity_guide);
        // Binding runs after setContentView, because the viewPager lookup needs the inflated
        // layout.
        ButterKnife.bind(this);
        viewPager.setAdapter(new GuidePagerAdapter());
    }
}
