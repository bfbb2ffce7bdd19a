/*
 * Replaces the list of the pull-to-refresh list with a PinnedSectionListView, so the refreshable
 * view keeps the ListView type while drawing pinned section rows.
 */
package com.zenmeto.egold.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.zenmeto.egold.widget.astickyheader.PinnedSectionListView;

/**
 * The pull-to-refresh section list; the refreshable view is a
 * PinnedSectionListView.
 */
public class PullToRefreshSectionListView extends PullToRefreshListView {

    public PullToRefreshSectionListView(Context context) {
        super(context);
    }

    public PullToRefreshSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Its pinned rows appear only once its adapter implements PinnedSectionListAdapter.
        return new PinnedSectionListView(context);
    }
}
