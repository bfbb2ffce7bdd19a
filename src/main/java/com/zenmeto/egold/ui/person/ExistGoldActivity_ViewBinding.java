/*
 * Binds the top bar and the rules text of ExistGoldActivity, and routes taps on the rules text to
 * its click method. The routing goes through a debouncing listener that drops rapid repeat taps.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class ExistGoldActivity_ViewBinding implements Unbinder {
    private ExistGoldActivity target;

    /**
     * Kept apart from target.rules_tv so that unbind can still reach the view to remove its
     * listener after the target's fields are nulled.
     */
    private View rulesTvView;

    @UiThread
    public ExistGoldActivity_ViewBinding(ExistGoldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExistGoldActivity_ViewBinding(final ExistGoldActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        View view;
        // The view is looked up once as a plain View and then cast, so one lookup serves both the
        // field and the click handler; the description names both uses for any error message.
        view = Utils.findRequiredView(source, R.id.rules_tv, "field 'rules_tv' and method 'click'");
        target.rules_tv = Utils.castView(view, R.id.rules_tv, "field 'rules_tv'", TextView.class);
        rulesTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on repeat calls; detaching the listener stops the view from calling click on an
        // activity whose bindings are gone.
        ExistGoldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.rules_tv = null;

        rulesTvView.setOnClickListener(null);
        rulesTvView = null;
    }
}
