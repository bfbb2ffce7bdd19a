// Stand-in for CoolRefreshView (com.shizhefei.view.coolrefreshview), written from its callers.
package com.shizhefei.view.coolrefreshview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Pull-to-refresh around one content child, with the header of its PullHeader above it. */
public class CoolRefreshView extends ViewGroup {
    private static final int STATUS_NORMAL = 0;
    private static final int STATUS_PULL = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_COMPLETE = 3;
    private static final int CHANGE_BY_SCROLL = 1;
    private static final int CHANGE_BY_TOUCH = 2;

    private final List<OnPullListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PullHeader pullHeader;
    private View headerView;
    private int offset;
    private int status = STATUS_NORMAL;
    private boolean dragging;
    private float downY;
    private float dragStartY;
    private ValueAnimator animator;

    public CoolRefreshView(Context context) {
        this(context, null);
    }

    public CoolRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPullHeader(PullHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        pullHeader = header;
        headerView = header.createHeaderView(this);
        addView(headerView);
    }

    public void addOnPullListener(OnPullListener listener) {
        listeners.add(listener);
    }

    /** true shows the header and calls onRefreshing; false ends a refresh and slides the header away. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (status != STATUS_REFRESHING) {
                dragging = false;
                startRefreshing();
            }
        } else if (status == STATUS_REFRESHING) {
            status = STATUS_COMPLETE;
            for (OnPullListener l : targets()) {
                l.onPullRefreshComplete(this);
            }
            animateTo(0, true);
        }
    }

    private void startRefreshing() {
        status = STATUS_REFRESHING;
        for (OnPullListener l : targets()) {
            l.onRefreshing(this);
        }
        animateTo(refreshOffset(), false);
    }

    private void beginPull(float y) {
        if (animator != null) {
            animator.cancel();
        }
        dragging = true;
        dragStartY = y - offset * 2;
        if (status == STATUS_NORMAL) {
            status = STATUS_PULL;
            for (OnPullListener l : targets()) {
                l.onPullBegin(this);
            }
        }
    }

    private void release() {
        dragging = false;
        int refreshOffset = refreshOffset();
        if (refreshOffset > 0 && offset >= refreshOffset) {
            startRefreshing();
        } else {
            animateTo(0, false);
        }
    }

    private void animateTo(int target, final boolean complete) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue(), CHANGE_BY_SCROLL);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && offset == 0 && status != STATUS_REFRESHING) {
                    status = STATUS_NORMAL;
                    for (OnPullListener l : targets()) {
                        l.onReset(CoolRefreshView.this, complete);
                    }
                }
            }
        });
        animator.start();
    }

    private void moveTo(int newOffset, int changeType) {
        newOffset = Math.max(0, Math.min(newOffset, getHeight()));
        if (newOffset == offset) {
            return;
        }
        int delta = newOffset - offset;
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
        for (OnPullListener l : targets()) {
            l.onPositionChange(this, changeType, status, offset);
        }
    }

    private int refreshOffset() {
        return headerView == null ? 0 : pullHeader.getConfig().offsetToRefresh(this, headerView);
    }

    private List<OnPullListener> targets() {
        List<OnPullListener> all = new ArrayList<>(listeners.size() + 1);
        if (pullHeader != null) {
            all.add(pullHeader);
        }
        all.addAll(listeners);
        return all;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View content = content();
        return headerView != null && content != null && status != STATUS_REFRESHING && status != STATUS_COMPLETE
                && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                if (offset > 0 && canPull()) {
                    beginPull(ev.getY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    beginPull(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    beginPull(ev.getY());
                }
                if (dragging) {
                    moveTo(Math.round((ev.getY() - dragStartY) / 2), CHANGE_BY_TOUCH);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width += content.getMeasuredWidth();
            height += content.getMeasuredHeight();
        }
        width = resolveSize(width, widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        if (headerView != null) {
            measureChild(headerView, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (status == STATUS_REFRESHING && !dragging && (animator == null || !animator.isRunning())) {
            offset = refreshOffset();
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
    }
}
