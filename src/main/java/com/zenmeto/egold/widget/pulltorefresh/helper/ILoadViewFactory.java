package com.zenmeto.egold.widget.pulltorefresh.helper;

import android.view.View;
import android.widget.ListView;

/**
 * The factory of the view that shows a list's load state.
 */
public interface ILoadViewFactory {

    ILoadView madeLoadView();

    interface ILoadView {

        /** Attaches the view to listView; onRetry runs when the failed state is tapped. */
        void init(ListView listView, View.OnClickListener onRetry);

        void showLoading();

        void showEmpty();

        void showFail(Exception e);

        void showNoMore();

        void restore();
    }
}
