/*
 * Uses a plain ScrollView as the refreshable view and exposes it in a public field for callers.
 */
package com.zenmeto.egold.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The pull-to-refresh scroll view. Callers add their content to the public
 * scrollView field.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public ScrollView scrollView;

    public PullToRefreshScrollView(Context context) {
        super(context);
        // Assigned after super returns because the base constructor creates the ScrollView; the
        // field is null until this line runs.
        scrollView = getRefreshableView();
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = getRefreshableView();
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context);
    }
}
