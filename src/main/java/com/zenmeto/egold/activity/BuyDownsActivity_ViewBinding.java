/*
 * Binds BuyDownsActivity's annotated fields to views in its layout and routes clicks on the two
 * tab labels to clickListener and on the buy button to buyClick. The constructor looks up every
 * view and fails if a required one is missing. unbind reverses this by nulling each field and
 * detaching the three click listeners, and it may be called only once.
 */
package com.zenmeto.egold.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyDownsActivity_ViewBinding implements Unbinder {
    private BuyDownsActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners after the target's
     * fields are cleared.
     */
    private View tv1View;
    private View tv2View;
    private View nowBuyView;

    @UiThread
    public BuyDownsActivity_ViewBinding(BuyDownsActivity target) {
        // Without an explicit root, views are searched from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyDownsActivity_ViewBinding(final BuyDownsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method if R.id.tv1 is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
        target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1View = view;
        // DebouncingOnClickListener drops further clicks until the main thread has finished
        // handling the current one, so rapid taps cause a single tab switch or purchase.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
        target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickListener(clicked);
            }
        });
        // Views without click bindings are looked up and cast in one step.
        target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
        target.bili_tv = Utils.findRequiredViewAsType(source, R.id.bili_tv, "field 'bili_tv'", TextView.class);
        target.buy_stop_time_tv = Utils.findRequiredViewAsType(source, R.id.buy_stop_time_tv, "field 'buy_stop_time_tv'", TextView.class);
        target.ud_day_tv = Utils.findRequiredViewAsType(source, R.id.ud_day_tv, "field 'ud_day_tv'", TextView.class);
        target.day_desc_tv = Utils.findRequiredViewAsType(source, R.id.day_desc_tv, "field 'day_desc_tv'", TextView.class);
        target.count_price_tv = Utils.findRequiredViewAsType(source, R.id.count_price_tv, "field 'count_price_tv'", TextView.class);
        target.term_price_tv = Utils.findRequiredViewAsType(source, R.id.term_price_tv, "field 'term_price_tv'", TextView.class);
        target.qidou_tv = Utils.findRequiredViewAsType(source, R.id.qidou_tv, "field 'qidou_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
        target.stop_time_tv = Utils.findRequiredViewAsType(source, R.id.stop_time_tv, "field 'stop_time_tv'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.sp_time_tv = Utils.findRequiredViewAsType(source, R.id.sp_time_tv, "field 'sp_time_tv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy' and method 'buyClick'");
        target.now_buy = Utils.castView(view, R.id.now_buy, "field 'now_buy'", TextView.class);
        nowBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buyClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BuyDownsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.annu_tv = null;
        target.bili_tv = null;
        target.buy_stop_time_tv = null;
        target.ud_day_tv = null;
        target.day_desc_tv = null;
        target.count_price_tv = null;
        target.term_price_tv = null;
        target.qidou_tv = null;
        target.price_tv = null;
        target.stop_time_tv = null;
        target.status_tv = null;
        target.sp_time_tv = null;
        target.scrollView = null;
        target.now_buy = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        nowBuyView.setOnClickListener(null);
        nowBuyView = null;
    }
}
