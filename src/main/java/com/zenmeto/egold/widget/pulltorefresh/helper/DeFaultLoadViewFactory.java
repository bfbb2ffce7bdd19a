/*
 * Creates load views that live as a non-selectable footer row of a ListView. init builds a centred
 * row holding a small spinner and a text, adds it as a footer and hides it. Each show method makes
 * the row visible with its own text and shows the spinner only while loading. Only the failure
 * state gets a click handler, which calls the retry listener passed to init.
 */
package com.zenmeto.egold.widget.pulltorefresh.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The default load view factory. The load view is a footer row of the list
 * with a spinner and a line of text; restore empties it.
 */
public class DeFaultLoadViewFactory implements ILoadViewFactory {

    @Override
    public ILoadView madeLoadView() {
        // Each call returns a new, uninitialised view; init must run before any show or restore
        // call, because those use the fields it sets.
        return new LoadView();
    }

    private static class LoadView implements ILoadView {
        private LinearLayout content;
        private ProgressBar progress;
        private TextView text;
        private View.OnClickListener onRetry;

        @Override
        public void init(ListView listView, View.OnClickListener onRetry) {
            this.onRetry = onRetry;
            Context context = listView.getContext();
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            content.setPadding(pad, pad, pad, pad);
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            text = new TextView(context);
            text.setPadding(pad / 2, 0, 0, 0);
            content.addView(progress);
            content.addView(text);
            // The content sits inside an outer layout, so hiding it empties the footer row while
            // the footer itself stays in the list.
            LinearLayout footer = new LinearLayout(context);
            footer.addView(content, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Not selectable, so a tap on it never reaches the list's item click listener.
            listView.addFooterView(footer, null, false);
            restore();
        }

        private void show(boolean loading, String msg, View.OnClickListener click) {
            content.setVisibility(View.VISIBLE);
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            text.setText(msg);
            content.setOnClickListener(click);
            // Clickability follows the listener, so only the failure state reacts to taps.
            content.setClickable(click != null);
        }

        @Override
        public void showLoading() {
            show(true, "加载中...", null);
        }

        @Override
        public void showEmpty() {
            show(false, "暂无数据", null);
        }

        @Override
        public void showFail(Exception e) {
            show(false, "加载失败，点击重试", onRetry);
        }

        @Override
        public void showNoMore() {
            show(false, "没有更多了", null);
        }

        @Override
        public void restore() {
            content.setOnClickListener(null);
            content.setVisibility(View.GONE);
        }
    }
}
