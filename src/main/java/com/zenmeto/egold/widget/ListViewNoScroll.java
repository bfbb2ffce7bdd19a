/*
 * ListView that measures itself tall enough for every row, so it can sit inside a scrolling parent
 * without scrolling on its own.
 */
package com.zenmeto.egold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewNoScroll extends ListView {
    public ListViewNoScroll(Context context) {
        super(context);
    }

    public ListViewNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewNoScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with all rows so the list can sit inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The shift keeps the size clear of the two mode bits that MeasureSpec packs into the top
        // of the int.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
