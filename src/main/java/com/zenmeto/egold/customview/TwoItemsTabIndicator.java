/*
 * A two-tab header whose titles switch the selection and whose underline indicator moves when its
 * container scrolls. Clicking a title recolors both titles, tells the listener, and after a short
 * delay snaps the container to that tab. scroll lets a caller move the indicator by a fraction of
 * the tab distance. selectedIndex is shared by the click handler and setTextColor, so clicking the
 * current tab again does nothing.
 */
package com.zenmeto.egold.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.zenmeto.egold.listener.OnWhichItemSelectedListener;
import com.zenmeto.egold.utils.Utils;

public class TwoItemsTabIndicator extends RelativeLayout {
    private RelativeLayout indicatorContainer, scrollContainer;
    private View indicatorView;
    private TextView leftTitle, rightTitle;
    /**
     * These sizes are computed once, when the class loads, from the screen width at that moment.
     */
    private static final int indicatorHeight = Utils.dp2px(2.0F);
    private static final int screenWidth = Utils.getScreenWidth();
    private static final float ratio = 0.320f;
    private static final float offsetRatio = 0.005f;
    private static final int indicatorWidth = screenWidth / 2;
    /**
     * Integer math: with screenWidth 1080, indicatorWidth is 540 and (1080 - 1080) / 4 is 0, so
     * tabPadding is 0 and scrollDistance is 540.
     */
    private static final int tabPadding = (int)Math.ceil((screenWidth - indicatorWidth * 2)/ 4);
    private static final int scrollDistance = indicatorWidth + (tabPadding << 1);
    private int selectedIndex = 0;
    /**
     * With no Looper argument, the handler posts to the thread that constructs the view.
     */
    private Handler handler = new Handler();
    private OnWhichItemSelectedListener selectedListener;

    public TwoItemsTabIndicator(Context context) {
        this(context, null);
    }

    public TwoItemsTabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoItemsTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        View rootView = inflate(context, R.layout.item_pay_channel_title, this);
        indicatorContainer = (RelativeLayout) rootView.findViewById(R.id.ranking_category_indicator_container);
        indicatorContainer.setPadding(tabPadding, 0, tabPadding, 0);
        RelativeLayout.LayoutParams lp = new LayoutParams(indicatorWidth, indicatorHeight);
        indicatorView = new View(context);
        indicatorView.setBackgroundColor(0xFFFDAA45);
        // The indicator is a plain colored view, indicatorWidth wide and 2 dp tall, inside the
        // container, so scrolling the container moves it.
        indicatorContainer.addView(indicatorView, lp);
        leftTitle = (TextView) findViewById(R.id.tv_ranking_left_title);
        leftTitle.setOnClickListener(clickListener);
        // These starting colors mark the left title as selected, matching selectedIndex 0.
        leftTitle.setTextColor(0xFFFD8F07);
        rightTitle = (TextView) findViewById(R.id.tv_ranking_right_title);
        rightTitle.setOnClickListener(clickListener);
        rightTitle.setTextColor(0xFF5D5E72);
        scrollContainer = (RelativeLayout) rootView.findViewById(R.id.ranking_category_indicator_container);
    }

    public void scroll(float positionOffset) {
        // A negative scroll shifts the content right. For example, an offset of 0.5 with
        // scrollDistance 540 moves the indicator 270 px, and 1.0 puts it at the right tab.
        int x = (int) (scrollDistance * positionOffset);
        scrollContainer.scrollTo(-x, 0);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == leftTitle) {
                if(selectedIndex != 0) {
                    selectedIndex = 0;
                    leftTitle.setTextColor(0xFFFD8F07);
                    rightTitle.setTextColor(0xFF5D5E72);
                    if(selectedListener != null) {
                        // The listener gets a 1-based number: 1 for the left tab and 2 for the
                        // right.
                        selectedListener.onSwitch(1);
                    }
                    // After 100 ms the container snaps to the resting position of the chosen tab,
                    // replacing any partial offset left by scroll.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollContainer.scrollTo(0, 0);
                        }
                    }, 100);
                }
            } else if(v == rightTitle) {
                if(selectedIndex != 1) {
                    selectedIndex = 1;
                    rightTitle.setTextColor(0xFFFD8F07);
                    leftTitle.setTextColor(0xFF5D5E72);
                    if(selectedListener != null) {
                        selectedListener.onSwitch(2);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollContainer.scrollTo(-scrollDistance, 0);
                        }
                    }, 100);
                }
            }
        }
    };

    public void setTextColor(int pos) {
        // Unlike a click, this neither notifies the listener nor scrolls; a value other than 0 or
        // 1 changes selectedIndex but leaves the colors as they are.
        selectedIndex = pos;
        if(pos == 0) {
            leftTitle.setTextColor(0xFFFD8F07);
            rightTitle.setTextColor(0xFF5D5E72);
        } else if(pos == 1) {
            rightTitle.setTextColor(0xFFFD8F07);
            leftTitle.setTextColor(0xFF5D5E72);
        }
    }

    public void setWhichItemSelectedListener(OnWhichItemSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }
}
