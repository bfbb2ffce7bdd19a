/*
 * Binds CurrentIncomeActivity's fields to views by id and routes taps on the agreement text and
 * the next button to its click method. The constructor finds each required view under the given
 * root and fails when an id is missing or has the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind runs once after binding and clears both the activity's
 * fields and the listeners.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class CurrentIncomeActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind uses null to detect a repeated call.
     */
    private CurrentIncomeActivity target;

    private View agreementView;

    private View nextView;

    @UiThread
    public CurrentIncomeActivity_ViewBinding(CurrentIncomeActivity target) {
        // Uses the activity window's decor view as the root, so ids are searched across the whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CurrentIncomeActivity_ViewBinding(final CurrentIncomeActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
        // One lookup feeds both the typed field and the listener, and the same view is kept so
        // unbind can reach it.
        view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreement_tv' and method 'click'");
        target.agreement_tv = Utils.castView(view, R.id.agreement_tv, "field 'agreement_tv'", TextView.class);
        agreementView = view;
        // The debouncing listener drops repeat taps that land before the main thread re-enables
        // it, so a fast double tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.input_et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", ClearEditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentIncomeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.name_tv = null;
        target.type_tv = null;
        target.weight_tv = null;
        target.agreement_tv = null;
        target.input_et = null;
        target.checkbox = null;
        target.next = null;

        // Listeners are cleared so the detached views no longer call into the activity.
        agreementView.setOnClickListener(null);
        agreementView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
