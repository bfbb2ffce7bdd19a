package com.zenmeto.egold.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list that shows all its rows inside a ScrollView: the same thing as
 * ListViewNoScroll, under the name the layouts use.
 */
public class ListViewForScrollView extends ListViewNoScroll {
    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
