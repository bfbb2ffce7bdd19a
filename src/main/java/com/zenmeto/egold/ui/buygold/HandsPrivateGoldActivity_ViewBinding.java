/*
 * Binds HandsPrivateGoldActivity's annotated fields to views by id and wires the buy button and
 * the two tab labels to its clickListener. The constructor finds each required view under the root
 * and fails when one is missing or of the wrong type. It keeps the three clickable views so unbind
 * can remove their listeners. unbind works once: it nulls the activity's fields and listeners and
 * throws if called again.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class HandsPrivateGoldActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private HandsPrivateGoldActivity target;

    private View nowBuyView;
    private View tv1View;
    private View tv2View;

    @UiThread
    public HandsPrivateGoldActivity_ViewBinding(HandsPrivateGoldActivity target) {
        // Binds against the window's decor view so every id in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HandsPrivateGoldActivity_ViewBinding(final HandsPrivateGoldActivity target, View source) {
        this.target = target;

        View view;
        // The now_buy id fills the now_buy_tv field; the message string names the field and method
        // for the error raised when the view is absent.
        view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy_tv' and method 'clickListener'");
        target.now_buy_tv = Utils.castView(view, R.id.now_buy, "field 'now_buy_tv'", TextView.class);
        nowBuyView = view;
        // All three listeners call the same clickListener, which branches on the view id;
        // debouncing drops repeat taps that land before the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickListener(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickListener(v);
            }
        });
        target.new_price_tv = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'new_price_tv'", TextView.class);
        target.new_prices_tv = Utils.findRequiredViewAsType(source, R.id.new_prices_tv, "field 'new_prices_tv'", TextView.class);
        target.new_day_tv = Utils.findRequiredViewAsType(source, R.id.new_day_tv, "field 'new_day_tv'", TextView.class);
        target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
        target.currentYearPriceRisePercent_tv = Utils.findRequiredViewAsType(source, R.id.currentYearPriceRisePercent_tv, "field 'currentYearPriceRisePercent_tv'", TextView.class);
        // scrollView has to be bound here before the activity's onCreate calls smoothScrollTo on
        // it.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandsPrivateGoldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.now_buy_tv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.new_price_tv = null;
        target.new_prices_tv = null;
        target.new_day_tv = null;
        target.annu_tv = null;
        target.currentYearPriceRisePercent_tv = null;
        target.scrollView = null;

        // Detaching listeners keeps the old views from calling the activity after it has let go of
        // them.
        nowBuyView.setOnClickListener(null);
        nowBuyView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
    }
}
