/*
 * Row of equal-width text tabs over a ViewPager, with a sliding orange underline. setTitles builds
 * the row and the indicator and must come first, since setCurrentTab and onPageScrolled read the
 * container and titles it sets up. Tapping a tab asks the pager given to setViewPager to switch
 * pages. onPageScrolled takes a ViewPager's scroll arguments and moves the indicator, while
 * setCurrentTab recolors the labels.
 */
package com.zenmeto.egold.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.utils.TDevice;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

public class MainPagerTabView extends FrameLayout {
    private LinearLayout tabContainer;
    private ImageView indicator;
    private ImageView dividerView;
    private Activity activity;
    private AppContext app;
    private ViewPager viewPager;
    private ArrayList<String> titles;
    private int currentTab;

    private void buildTabContainer() {
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(tabContainer, layoutParams);

        indicator = new ImageView(getContext());
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.orange));
        indicator.setImageDrawable(colorDrawable);
        // The indicator is 150dp divided by the tab count wide and 3dp high; for example, 3 titles
        // give a 50dp bar. The 150dp span is fixed and does not follow the container's width.
        LayoutParams layoutParams1 = new LayoutParams((int) (TDevice.dpToPixel(150) / titles.size()), (int) TDevice.dpToPixel(3));
        layoutParams1.gravity = Gravity.BOTTOM;
        indicator.setPadding((int) TDevice.dpToPixel(6.7f), 0, (int) TDevice.dpToPixel(6.7f), 0);
        layoutParams1.leftMargin = (int) TDevice.dpToPixel(0);
        addView(indicator, layoutParams1);
    }

    private void init(Context context) {
        activity = (Activity) context;
        app = (AppContext) context.getApplicationContext();
    }

    public MainPagerTabView(Context context) {
        super(context);
        init(context);
    }

    public MainPagerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The offset is the tab width times the fractional page. Example: 3 titles, position 1 and
        // offset 0.5 give 50 * 1.5 = 75dp.
        ViewHelper.setTranslationX(indicator, ((TDevice.dpToPixel(150) / titles.size()) * (position + positionOffset)));
    }

    /**
     * The selected label turns orange and the rest take text_medium_2. The indicator jumps to its
     * place without animation.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView child = (TextView) tabContainer.getChildAt(i);
            if (i == currentTab) {
                child.setTextColor(getResources().getColor(R.color.orange));
            } else {
                child.setTextColor(getResources().getColor(R.color.text_medium_2));
            }
        }
        if(titles != null ) {
            ViewHelper.setTranslationX(indicator, ((TDevice.dpToPixel(150) / titles.size()) * (currentTab)));
        }
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
        buildTabContainer();
        for (int i = 0; i < titles.size(); i++) {
            // Zero width with weight 1 splits the row evenly among the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.weight = 1;
            final TextView textView = (TextView) View.inflate(getContext(), R.layout.view_pager_tab, null);
            textView.setText(titles.get(i));
            tabContainer.addView(textView, params);
            final int index = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs setViewPager to have been called before a tap arrives.
                    viewPager.setCurrentItem(index);
                }
            });
        }
        // Reapplies the stored index (0 unless set earlier) to color the new labels and place the
        // indicator.
        setCurrentTab(currentTab);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
