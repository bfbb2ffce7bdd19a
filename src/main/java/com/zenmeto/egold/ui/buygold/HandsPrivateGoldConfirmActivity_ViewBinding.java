/*
 * Binds HandsPrivateGoldConfirmActivity's fields to views by id and routes taps on the confirm
 * text and the agreement link to its onClickListener. The constructor finds each required view
 * under the root and fails on a missing or mistyped one. It keeps the two clickable views for
 * unbind. unbind may run once; it clears the activity's fields, then the listeners.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class HandsPrivateGoldConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value makes a second unbind throw.
     */
    private HandsPrivateGoldConfirmActivity target;

    private View confirmView;
    private View readView;

    @UiThread
    public HandsPrivateGoldConfirmActivity_ViewBinding(HandsPrivateGoldConfirmActivity target) {
        // Uses the activity's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HandsPrivateGoldConfirmActivity_ViewBinding(final HandsPrivateGoldConfirmActivity target, View source) {
        this.target = target;

        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        // The confirm id feeds the confirm_tv field, and the same view is kept in confirmView so
        // its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm_tv' and method 'onClickListener'");
        target.confirm_tv = Utils.castView(view, R.id.confirm, "field 'confirm_tv'", TextView.class);
        confirmView = view;
        // Debounced: repeat taps before the main thread re-enables the listener are dropped, which
        // keeps a double tap from opening the order screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        target.hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num_tv'", TextView.class);
        target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
        target.new_price_tv = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'new_price_tv'", TextView.class);
        target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
        target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
        target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.read_tv, "field 'read_tv' and method 'onClickListener'");
        target.read_tv = Utils.castView(view, R.id.read_tv, "field 'read_tv'", TextView.class);
        readView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener(v);
            }
        });
        // checkbox is looked up here and read by onClickListener, so it is bound before any tap
        // can arrive.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandsPrivateGoldConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.confirm_tv = null;
        target.hint_tv = null;
        target.num_tv = null;
        target.time_price_tv = null;
        target.new_price_tv = null;
        target.annu_tv = null;
        target.day_tv = null;
        target.balance_tv = null;
        target.read_tv = null;
        target.checkbox = null;

        // Listeners are detached after the fields are nulled, and the kept view references are
        // then dropped too.
        confirmView.setOnClickListener(null);
        confirmView = null;
        readView.setOnClickListener(null);
        readView = null;
    }
}
