/*
 * Stacks a zero-height header text, the subclass's refreshable view (which takes the remaining
 * height) and a zero-height footer text. Once a vertical drag at an edge passes the touch slop,
 * touch handling picks which line is pulled and grows it to half the drag distance. On release,
 * the line starts a refresh if it reached the threshold height, and collapses otherwise. The busy
 * flag blocks new pulls from the start of a refresh until the matching complete call collapses
 * that line.
 */
package com.zenmeto.egold.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pull-to-refresh widget. It stacks a header line, the refreshable
 * view and a footer line. Dragging down at the top (or up at the bottom, when pull load is
 * enabled) past the threshold and releasing calls the listener; the caller ends it with
 * onPullDownRefreshComplete / onPullUpRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T refreshableView;
    private TextView header;
    private TextView footer;
    /** The line being dragged, or null. */
    private TextView pulling;
    private OnRefreshListener<T> onRefreshListener;
    private boolean pullLoadEnabled = true;
    /**
     * Set from start until complete; while it is set, startPull refuses new drags and
     * doPullRefreshing does nothing.
     */
    private boolean busy;
    private float downY;
    private int touchSlop;
    /**
     * The height in pixels, 60 dp, that a pulled line must reach to trigger a refresh; the line
     * also keeps this height while refreshing.
     */
    private int threshold;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = makeLine(context);
        footer = makeLine(context);
        // This runs inside the base constructor, before subclass field initialisers, so overrides
        // should depend only on their arguments.
        refreshableView = createRefreshableView(context, attrs);
        addView(header);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer);
    }

    private TextView makeLine(Context context) {
        TextView line = new TextView(context);
        line.setGravity(Gravity.CENTER);
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return line;
    }

    private void setLine(TextView line, int height, String text) {
        line.getLayoutParams().height = height;
        line.setText(text);
        line.requestLayout();
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
    }

    /** Shows the refreshing header after delayMillis and calls onPullDownToRefresh. */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        // Runs on the UI thread after the delay and is dropped if a refresh is already running by
        // then.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!busy) {
                    start(header);
                }
            }
        }, delayMillis);
    }

    public void onPullDownRefreshComplete() {
        complete(header);
    }

    public void onPullUpRefreshComplete() {
        complete(footer);
    }

    private void complete(TextView line) {
        // Only a line that is showing clears busy, so completing the header does nothing while the
        // footer is the one refreshing, and the reverse.
        if (line.getLayoutParams().height != 0) {
            busy = false;
            setLine(line, 0, "");
        }
    }

    private void start(TextView line) {
        busy = true;
        setLine(line, threshold, line == header ? "正在刷新..." : "正在加载...");
        if (onRefreshListener != null) {
            if (line == header) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    /** Picks the line a vertical drag of dy pulls out, if the content is at that edge. */
    private boolean startPull(float dy) {
        // Drags within the touch slop are ignored, so taps and small jitters still reach the
        // child.
        if (busy || Math.abs(dy) <= touchSlop) {
            return false;
        }
        // canScrollVertically(-1) being false means the content is at its top, so a downward drag
        // pulls the header; pulling the footer also needs pull load enabled.
        if (dy > 0 && !refreshableView.canScrollVertically(-1)) {
            pulling = header;
        } else if (dy < 0 && pullLoadEnabled && !refreshableView.canScrollVertically(1)) {
            pulling = footer;
        }
        return pulling != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = null;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a pull starts, returning true takes the gesture from the child, and later
                // events go to onTouchEvent.
                return pulling != null || startPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling != null || startPull(ev.getY() - downY)) {
                    // The line is half the drag distance, floored at 0 if the finger moves back
                    // past its start; a 150 px drag gives 75 px, so with a 165 px threshold at
                    // density 2.75 the drag must reach 330 px.
                    int height = (int) Math.max(0, pulling == header ? ev.getY() - downY : downY - ev.getY()) / 2;
                    boolean ready = height >= threshold;
                    if (pulling == header) {
                        setLine(header, height, ready ? "松开刷新" : "下拉刷新");
                    } else {
                        setLine(footer, height, ready ? "松开加载" : "上拉加载更多");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != null) {
                    // The height set on the last move decides the outcome: at or above the
                    // threshold the line refreshes, otherwise it collapses.
                    if (pulling.getLayoutParams().height >= threshold) {
                        start(pulling);
                    } else {
                        setLine(pulling, 0, "");
                    }
                    pulling = null;
                }
                return true;
        }
        return false;
    }
}
