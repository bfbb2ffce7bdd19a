/*
 * Binds the views of ConfirmOrderActivity's layout to its fields and wires the pay button, then
 * undoes both in unbind. The constructor looks up each required view under the given root and
 * casts it to the field's type. It keeps the pay view in payView so its click listener can be
 * detached later. unbind may run only once; a second call throws because the target has already
 * been cleared.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.togglebutton.ToggleButton;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Held only so unbind can remove the click listener set on it; the activity's own pay_tv field
   * is cleared separately.
   */
  private View payView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // The pay view is fetched once and used for both the field and the click handler; the
    // description names both so a missing tv_pay id reports which bindings needed it.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'pay_tv' and method 'payClick'");
    target.pay_tv = Utils.castView(view, R.id.tv_pay, "field 'pay_tv'", TextView.class);
    payView = view;
    // The debouncing listener drops clicks that arrive before its re-enable has run on the main
    // thread, so a fast double tap reaches payClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick();
      }
    });
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.gold_name = Utils.findRequiredViewAsType(source, R.id.gold_name, "field 'gold_name'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weight_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'bank_tv'", TextView.class);
    target.pay_money_tv = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money_tv'", TextView.class);
    target.pay_hint_tv = Utils.findRequiredViewAsType(source, R.id.pay_hint_tv, "field 'pay_hint_tv'", TextView.class);
    target.confirm_pay_money_tv = Utils.findRequiredViewAsType(source, R.id.confirm_pay_money_tv, "field 'confirm_pay_money_tv'", TextView.class);
    target.toggle_btn = Utils.findRequiredViewAsType(source, R.id.toggle_btn, "field 'toggle_btn'", ToggleButton.class);
    target.coupon_toggle_btn = Utils.findRequiredViewAsType(source, R.id.coupon_toggle_btn, "field 'coupon_toggle_btn'", ToggleButton.class);
    target.updown_tv = Utils.findRequiredViewAsType(source, R.id.updown_tv, "field 'updown_tv'", TextView.class);
    target.normal_ll = Utils.findRequiredViewAsType(source, R.id.normal_ll, "field 'normal_ll'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.red_tv = Utils.findRequiredViewAsType(source, R.id.red_tv, "field 'red_tv'", TextView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Clearing this.target right after this check is what makes a later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pay_tv = null;
    target.time_price_tv = null;
    target.gold_name = null;
    target.weight_tv = null;
    target.total_price_tv = null;
    target.balance_tv = null;
    target.bank_tv = null;
    target.pay_money_tv = null;
    target.pay_hint_tv = null;
    target.confirm_pay_money_tv = null;
    target.toggle_btn = null;
    target.coupon_toggle_btn = null;
    target.updown_tv = null;
    target.normal_ll = null;
    target.scrollView = null;
    target.red_tv = null;
    target.coupon_tv = null;

    // Detaching the listener stops the pay view from holding the anonymous listener that
    // references the activity.
    payView.setOnClickListener(null);
    payView = null;
  }
}
