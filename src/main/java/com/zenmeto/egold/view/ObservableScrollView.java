/*
 * A ScrollView that reports each scroll position change to one registered callback and adjusts its
 * fading-edge strength by platform level. onScrollChanged runs the normal scroll handling first
 * and then passes the new x and y to the callback. Registering again replaces the previous
 * callback.
 */
package com.zenmeto.egold.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView implements ObservableScrollable {
    /**
     * Nothing in this class changes this flag, so the version-dependent branches below are the
     * ones taken.
     */
    private boolean suppressFadingEdge = true;
    private OnScrollChangedCallback scrollCallback;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (suppressFadingEdge) {
            // Below API 11 this returns 0, which turns off the fade. From API 11 on, the
            // platform's own strength is used; the top edge works the same way.
            return Build.VERSION.SDK_INT >= 11
                    ? super.getBottomFadingEdgeStrength()
                    : 0;
        } else {
            return super.getBottomFadingEdgeStrength();
        }
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        if (suppressFadingEdge) {
            return Build.VERSION.SDK_INT >= 11
                    ? super.getTopFadingEdgeStrength()
                    : 0;
        } else {
            return super.getTopFadingEdgeStrength();
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The callback may be null, in which case only the normal scroll handling runs.
        if (scrollCallback != null)
            scrollCallback.onScroll(x, y);
    }
    @Override
    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        // Passing null stops notifications.
        scrollCallback = callback;
    }
}
