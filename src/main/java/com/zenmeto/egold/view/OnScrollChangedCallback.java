package com.zenmeto.egold.view;

/**
 * Receives scroll updates. Only the new position is passed.
 */
public interface OnScrollChangedCallback {
    /**
     * x, y: the new horizontal and vertical scroll position
     */
    void onScroll(int x, int y);
}
