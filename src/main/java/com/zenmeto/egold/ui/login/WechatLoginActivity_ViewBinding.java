/*
 * Fills WechatLoginActivity's topbar and next_btn fields from its layout and sends taps on next to
 * nextClick, then undoes both in unbind. The one-argument constructor searches the activity's
 * decor view, so setContentView must come first.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class WechatLoginActivity_ViewBinding implements Unbinder {
    private WechatLoginActivity target;

    @UiThread
    public WechatLoginActivity_ViewBinding(WechatLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatLoginActivity_ViewBinding(final WechatLoginActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        View view;
        // The next view serves as both field and click source; nextView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
        target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
        nextView = view;
        // The debouncing listener ignores repeat taps until its reset is posted, which adds to the
        // button being disabled during API calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick();
            }
        });
    }

    private View nextView;

    @Override
    @CallSuper
    public void unbind() {
        WechatLoginActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.next_btn = null;

        // Detaching the listener ends its hold on the activity.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
