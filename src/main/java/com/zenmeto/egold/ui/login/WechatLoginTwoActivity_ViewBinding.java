/*
 * Fills WechatLoginTwoActivity's topbar, account and next_btn fields from its layout and routes
 * debounced taps on next to nextClick. unbind clears those fields and the listener. The
 * one-argument constructor searches the activity's decor view, so the activity's content view must
 * be set before binding. A missing id in the layout makes its lookup throw, naming the field.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class WechatLoginTwoActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null so a later call is caught by the null check.
     */
    private WechatLoginTwoActivity target;

    @UiThread
    public WechatLoginTwoActivity_ViewBinding(WechatLoginTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatLoginTwoActivity_ViewBinding(final WechatLoginTwoActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        View view;
        // One lookup supplies both the next_btn field and the click source; nextView keeps the
        // view so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
        target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
        nextView = view;
        // Repeated fast taps are ignored until the debouncer resets, so nextClick runs once for a
        // double tap.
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
        // The local copy lets unbind null the field first and still clear the activity's views.
        WechatLoginTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.account = null;
        target.next_btn = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
