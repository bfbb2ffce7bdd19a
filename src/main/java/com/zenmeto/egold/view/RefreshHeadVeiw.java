/*
 * A pull-to-refresh header for CoolRefreshView that inflates its own header layout and switches a
 * status text between a pull hint, a release hint once the pull passes the refresh offset, and a
 * refreshing message. createHeaderView must run before the other callbacks, which write to the
 * text view it caches. hintShown tracks the hint on screen so that the text changes only when the
 * pull crosses the threshold.
 */
package com.zenmeto.egold.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmeto.egold.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.PullHeader;

public class RefreshHeadVeiw implements PullHeader {
    private DefaultConfig config = new DefaultConfig();

    private View headerView;
    private TextView statusText;
    private boolean hintShown;

    @Override
    public View createHeaderView(CoolRefreshView refreshView) {
        // Not attached here; passing false leaves adding the view to CoolRefreshView.
        headerView = LayoutInflater.from(refreshView.getContext()).inflate(R.layout.recycleview_refresh_head, refreshView, false);
        statusText = (TextView) headerView.findViewById(R.id.text_tv);
        return headerView;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public void onPositionChange(CoolRefreshView view, int changeType, int fromStatus, int upToRefreshOffset) {
        // The threshold is read from the config on every move; with a threshold of 150, offsets of
        // 100 and 160 select the pull hint and the release hint respectively.
        int offsetToRefresh = getConfig().offsetToRefresh(view, headerView);
        if (changeType == 2) {
            if (upToRefreshOffset < offsetToRefresh) {
                if (!hintShown) {
                    statusText.setText("下拉刷新");
                    hintShown = true;
                }
            } else {
                // The text is rewritten only when hintShown says the other hint is showing, which
                // avoids a setText on every small move.
                if (hintShown) {
                    statusText.setText("释放立即刷新");
                    hintShown = false;
                }
            }
        }
    }

    @Override
    public void onPullRefreshComplete(CoolRefreshView view) {

    }

    @Override
    public void onPullBegin(CoolRefreshView view) {
        // Because this starts as false, the first position change below the threshold sets the
        // pull hint.
        hintShown = false;
    }

    @Override
    public void onReset(CoolRefreshView view, boolean complete) {

    }

    @Override
    public void onRefreshing(CoolRefreshView view) {
        // Overwrites whichever hint was showing, and the next onPullBegin resets hintShown so that
        // a new pull brings the hint back.
        statusText.setText("刷新中..");
    }
}
