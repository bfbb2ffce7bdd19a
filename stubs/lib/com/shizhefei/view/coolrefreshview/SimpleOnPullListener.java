// Stand-in for CoolRefreshView's SimpleOnPullListener (com.shizhefei.view.coolrefreshview), written from its callers.
package com.shizhefei.view.coolrefreshview;

public class SimpleOnPullListener implements OnPullListener {

    @Override
    public void onPullBegin(CoolRefreshView refreshView) {
    }

    @Override
    public void onPositionChange(CoolRefreshView refreshView, int changeType, int fromStatus, int offset) {
    }

    @Override
    public void onRefreshing(CoolRefreshView refreshView) {
    }

    @Override
    public void onReset(CoolRefreshView refreshView, boolean complete) {
    }

    @Override
    public void onPullRefreshComplete(CoolRefreshView refreshView) {
    }
}
