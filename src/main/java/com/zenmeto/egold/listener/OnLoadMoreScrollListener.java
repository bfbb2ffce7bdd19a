/*
 * Calls onLoadMore when a RecyclerView stops scrolling with its last item fully on screen;
 * subclasses supply the loading itself.
 */
package com.zenmeto.egold.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrollingDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // The cast requires a LinearLayoutManager or a subclass of it; any other layout
            // manager throws ClassCastException here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 条目是否完全可见
            int completelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

            // With 20 items, a last fully visible index of 19 matches 20 - 1 and loads; an empty
            // list gives -1 == -1, so it also loads.
            if (completelyVisiblePosition == layoutManager.getItemCount() - 1) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollingDown = dy > 0;
    }

    public abstract void onLoadMore();
}
