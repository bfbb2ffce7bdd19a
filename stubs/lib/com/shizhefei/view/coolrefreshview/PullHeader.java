// Stand-in for CoolRefreshView's PullHeader (com.shizhefei.view.coolrefreshview), written from its callers.
package com.shizhefei.view.coolrefreshview;

import android.view.View;

/** The header shown above the content while pulling; it gets every pull event. */
public interface PullHeader extends OnPullListener {

    View createHeaderView(CoolRefreshView refreshView);

    Config getConfig();

    interface Config {
        /** The pulled distance from which letting go starts a refresh. */
        int offsetToRefresh(CoolRefreshView refreshView, View headerView);
    }

    /** Refreshes once the whole header is pulled into view. */
    class DefaultConfig implements Config {
        @Override
        public int offsetToRefresh(CoolRefreshView refreshView, View headerView) {
            return headerView.getMeasuredHeight();
        }
    }
}
