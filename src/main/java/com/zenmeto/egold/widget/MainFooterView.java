/*
 * Bottom navigation bar of four tabs, each a layout whose first child holds an icon and whose
 * second child is a label. init inflates the bar, collects the tab layouts in order, attaches
 * click handlers and highlights tab 0. setCurIndex swaps icons and label colors between the old
 * and new tab and tells the listener. Private helpers size the red badge shown on a tab.
 */
package com.zenmeto.egold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.utils.TDevice;

import java.util.ArrayList;

public class MainFooterView extends LinearLayout {

    /**
     * One row per tab in tabLayouts order: index 0 is the unselected icon and index 1 the selected
     * one.
     */
    public static final int[][] iconsArr = {
            {R.mipmap.main_tab_1_n, R.mipmap.main_tab_1_p},
            {R.mipmap.main_tab_2_n, R.mipmap.main_tab_2_p},
            {R.mipmap.main_tab_3_n, R.mipmap.main_tab_3_p},
            {R.mipmap.main_tab_4_n, R.mipmap.main_tab_4_p}
    };
    public TextView tab1RedDot, tab2RedDot, tab3RedDot, tab4RedDot, tab5RedDot;
    private AppContext app;
    private LinearLayout tab1Layout, tab2Layout, tab3Layout, tab4Layout, tab5Layout;
    private Context context;
    private onTabChangeListener tabChangeListener;
    private ArrayList<LinearLayout> tabLayouts = new ArrayList<>();
    private int curIndex = 0;
    /**
     * Converted from dp once, when the view is built.
     */
    int dotTopMargin = (int) TDevice.dpToPixel(1);
    int smallDotTopMargin = (int) TDevice.dpToPixel(5);

    int smallDotSize = (int) TDevice.dpToPixel(10);
    int dotSize = (int) TDevice.dpToPixel(20);
    int wideDotSize = (int) TDevice.dpToPixel(30);

    public MainFooterView(Context context) {
        super(context);
        init(context);
    }

    public MainFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.app = (AppContext) context.getApplicationContext();
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_main_footer, MainFooterView.this);
        tab1Layout = (LinearLayout) findViewById(R.id.tab_1);
        tab1RedDot = (TextView) tab1Layout.findViewById(R.id.tab_1_red_dot);
        tab2Layout = (LinearLayout) findViewById(R.id.tab_2);
        tab2RedDot = (TextView) tab2Layout.findViewById(R.id.tab_2_red_dot);
        tab3Layout = (LinearLayout) findViewById(R.id.tab_3);
        tab3RedDot = (TextView) tab3Layout.findViewById(R.id.tab_3_red_dot);
        tab4Layout = (LinearLayout) findViewById(R.id.tab_4);
        tab4RedDot = (TextView) tab4Layout.findViewById(R.id.tab_4_red_dot);
        tabLayouts.add(tab1Layout);
        tabLayouts.add(tab2Layout);
        tabLayouts.add(tab3Layout);
        tabLayouts.add(tab4Layout);

        for (int i = 0; i < tabLayouts.size(); i++) {
            final int index = i;
            tabLayouts.get(i).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Taps on the tab already shown are ignored, so the listener fires only on a
                    // real change.
                    if (index != curIndex) {
                        setCurIndex(index);
                    }
                }
            });
        }

        // With curIndex still 0, the old and new tab are the same, so it is reset and then
        // highlighted. No listener is set yet, so none is told.
        setCurIndex(curIndex);
    }

    // sizes the red dot by the count; three digits show as dots
    private void setRedDotLayout(TextView redDot, int count) {
        // The cast requires the badge to sit inside a RelativeLayout. Example: count 7 gives a
        // 20dp circle, 42 gives a 30 by 20dp pill, and 150 gives the same pill with dots instead
        // of digits. Text for counts under 100 is left as it is.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) redDot.getLayoutParams();
        if (count < 10) {
            layoutParams.width = dotSize;
            layoutParams.height = dotSize;
        } else if (count < 100) {
            layoutParams.width = wideDotSize;
            layoutParams.height = dotSize;
        } else {
            layoutParams.width = wideDotSize;
            layoutParams.height = dotSize;
            redDot.setText("•••");
        }
        layoutParams.topMargin = dotTopMargin;
        redDot.setLayoutParams(layoutParams);
        redDot.setBackgroundResource(R.drawable.ic_main_foot_view_red_dot);
    }

    /**
     * Draws a plain 10dp marker 5dp from the top, with its own smaller background.
     */
    private void setSmallRedDot(TextView redDot) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) redDot.getLayoutParams();
        layoutParams.width = smallDotSize;
        layoutParams.height = smallDotSize;
        layoutParams.topMargin = smallDotTopMargin;
        redDot.setLayoutParams(layoutParams);
        redDot.setBackgroundResource(R.drawable.ic_main_foot_view_red_dot_for_small);
    }

    public void destory() {

    }

    public int getCurIndex() {
        return curIndex;
    }

    public onTabChangeListener getOnTabChangeListener() {
        return tabChangeListener;
    }

    /**
     * index must lie in 0 to 3, matching tabLayouts and iconsArr, or the lookups throw. The
     * listener runs before curIndex is updated, so getCurIndex inside the callback still returns
     * the previous tab.
     */
    public void setCurIndex(int index) {
        // Walks the tab's view tree: child 0 is a RelativeLayout holding the icon as its child 0,
        // and child 1 is the label.
        ImageView oldImageView = (ImageView) ((RelativeLayout) tabLayouts.get(curIndex).getChildAt(0)).getChildAt(0);
        oldImageView.setImageResource(iconsArr[curIndex][0]);
        TextView oldTextView = (TextView) tabLayouts.get(curIndex).getChildAt(1);
        oldTextView.setTextColor(getResources().getColor(R.color.main_tab_n));
        ImageView newImageView = (ImageView) ((RelativeLayout) tabLayouts.get(index).getChildAt(0)).getChildAt(0);
        newImageView.setImageResource(iconsArr[index][1]);
        TextView newTextView = (TextView) tabLayouts.get(index).getChildAt(1);
        newTextView.setTextColor(getResources().getColor(R.color.text_color_80));
        if (tabChangeListener != null) {
            tabChangeListener.onTabChange(index);
        }
        curIndex = index;
    }

    public void setOnTabChangeListener(onTabChangeListener listener) {
        tabChangeListener = listener;
    }

    public interface onTabChangeListener {
        void onTabChange(int index);
    }
}
