/*
 * Draws a copy of the current section row over the top of the list after the normal children are
 * drawn. dispatchDraw walks back from the first visible position to the nearest pinned-type row.
 * It builds and lays out that row's view once per section and width, and shifts it up when the
 * next pinned row reaches it. handleDataChanged drops the cached view so it is rebuilt from fresh
 * data.
 */
package com.zenmeto.egold.widget.astickyheader;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The pinned-section list. When its adapter is a PinnedSectionListAdapter,
 * the section row above the first visible row is drawn pinned at the top, pushed up by the next
 * section row.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View pinnedView;
    /**
     * Adapter position of the cached pinnedView, or -1 before any view has been built.
     */
    private int pinnedPosition = -1;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        pinnedView = null;
    }

    private ListAdapter innerAdapter() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /**
     * The view type comes from the outer adapter, so list header and footer rows, whose type is
     * negative, are never pinned; the cast expects the inner adapter to be a
     * PinnedSectionListAdapter.
     */
    private boolean isPinned(int position) {
        int type = getAdapter().getItemViewType(position);
        return type >= 0 && ((PinnedSectionListAdapter) innerAdapter()).isItemViewTypePinned(type);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!(innerAdapter() instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        int section = first;
        while (section >= 0 && !isPinned(section)) {
            section--;
        }
        // No section above, or the section row itself is still fully in place.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (section != pinnedPosition || pinnedView == null || pinnedView.getWidth() != width) {
            // convertView is null, so the adapter makes a separate view; that view is never
            // attached as a child, so it is measured and laid out here by hand at the list's inner
            // width.
            pinnedView = getAdapter().getView(section, null, this);
            pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, width, pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        int top = getPaddingTop();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rows that start below the pinned view's bottom cannot push it, so the scan stops
            // there.
            if (child.getTop() >= top + pinnedView.getHeight()) {
                break;
            }
            if (isPinned(first + i)) {
                // For example, with a 40 px pinned view and the next section row at top 25, top
                // becomes -15, so the pinned view's bottom meets that row.
                top = child.getTop() - pinnedView.getHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        drawChild(canvas, pinnedView, getDrawingTime());
        canvas.restore();
    }
}
