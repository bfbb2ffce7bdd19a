/*
 * Wires RealNameFinishActivity's views and its button click. The constructor finds the top bar and
 * next button and hooks the button's clicks to nextClick(). It keeps the button so unbind() can
 * drop that listener along with the field references. unbind() may be called only once.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class RealNameFinishActivity_ViewBinding implements Unbinder {
    private RealNameFinishActivity target;

    private View nextView;

    @UiThread
    public RealNameFinishActivity_ViewBinding(RealNameFinishActivity target) {
        // Searches the whole decor view, so it must run after the activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameFinishActivity_ViewBinding(
            final RealNameFinishActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        // One lookup serves both the field and the click method; the message names both so a
        // missing id reports each user.
        view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
        target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
        // Kept only for unbind(), because the target's field is nulled before the listener is
        // removed.
        nextView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
        // been handled, so rapid taps do not run nextClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameFinishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.next_btn = null;

        // Removing the listener releases the anonymous class's hold on the activity held as
        // target.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
