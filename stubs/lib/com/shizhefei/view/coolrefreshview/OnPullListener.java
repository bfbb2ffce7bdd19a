// Stand-in for CoolRefreshView's OnPullListener (com.shizhefei.view.coolrefreshview), written from its callers.
package com.shizhefei.view.coolrefreshview;

/** Events of a CoolRefreshView pull, in order: begin, position changes, refreshing, complete, reset. */
public interface OnPullListener {

    void onPullBegin(CoolRefreshView refreshView);

    /** changeType 2: moved by the finger, 1: moved by the view itself; offset is the pulled distance in px. */
    void onPositionChange(CoolRefreshView refreshView, int changeType, int fromStatus, int offset);

    void onRefreshing(CoolRefreshView refreshView);

    /** complete: the reset follows a finished refresh (not a pull let go short of the refresh offset). */
    void onReset(CoolRefreshView refreshView, boolean complete);

    void onPullRefreshComplete(CoolRefreshView refreshView);
}
