/*
 * Supplies a plain ListView, created without the layout's attributes, as the refreshable view of
 * the pull-to-refresh base.
 */
package com.zenmeto.egold.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The pull-to-refresh list; the refreshable view is a ListView.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Called from the base constructor, before this class's constructor body runs.
        return new ListView(context);
    }
}
