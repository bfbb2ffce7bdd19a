/*
 * Fills RegisterTwoActivity's annotated view fields from its layout and sends taps on the next
 * button to NextClick. unbind later clears those references. The one-argument constructor searches
 * the activity's decor view, so it has to run after setContentView. Each required lookup fails
 * with an exception that names the field when its id is missing from the layout.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind sees null and throws instead of clearing twice.
     */
    private RegisterTwoActivity target;

    @UiThread
    public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterTwoActivity_ViewBinding(final RegisterTwoActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        View view;
        // One view is both the next_btn field and the click target. nextView keeps it so unbind
        // can detach the listener after the activity's field is cleared.
        view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'NextClick'");
        target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
        nextView = view;
        // DebouncingOnClickListener ignores further clicks until its reset is posted, so a fast
        // double tap calls NextClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.NextClick();
            }
        });
        target.account_tv = Utils.findRequiredViewAsType(source, R.id.account, "field 'account_tv'", TextView.class);
        target.recommend_cet = Utils.findRequiredViewAsType(source, R.id.recommend_cet, "field 'recommend_cet'", ClearEditText.class);
        target.pwd_cet = Utils.findRequiredViewAsType(source, R.id.pwd_cet, "field 'pwd_cet'", ClearEditText.class);
        target.pwd_rl = Utils.findRequiredViewAsType(source, R.id.pwd_rl, "field 'pwd_rl'", RelativeLayout.class);
        target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    }

    private View nextView;

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is nulled before the views are cleared; this
        // ordering makes any later call fail the null check.
        RegisterTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.next_btn = null;
        target.account_tv = null;
        target.recommend_cet = null;
        target.pwd_cet = null;
        target.pwd_rl = null;
        target.hint_tv = null;

        // Removing the listener drops the anonymous class's hold on the activity through target.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
