/*
 * Links BuyGoldOrderActivity's view fields to views in its layout by id and sends taps on the pay
 * view to payClick. The constructor fills each field; unbind clears them and detaches the click
 * listener. Every lookup is required, so a missing id or a view of the wrong type makes the
 * ButterKnife helper throw, naming the quoted field. Bind once after the activity's content is
 * set, and unbind at most once.
 */
package com.zenmeto.egold.v133;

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

public class BuyGoldOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private BuyGoldOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View payView;

  @UiThread
  public BuyGoldOrderActivity_ViewBinding(BuyGoldOrderActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldOrderActivity_ViewBinding(final BuyGoldOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.bgo_topbar, "field 'topbar'", TopBarView.class);
    // Looked up as a plain View first because it serves as both the pay_tv field and the click
    // source, which the description names.
    view = Utils.findRequiredView(source, R.id.bgo_tv_pay, "field 'pay_tv' and method 'payClick'");
    target.pay_tv = Utils.castView(view, R.id.bgo_tv_pay, "field 'pay_tv'", TextView.class);
    payView = view;
    // ButterKnife's debouncing listener ignores taps until it re-enables itself on the main thread
    // after a handled tap, so a quick double tap calls payClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final constructor parameter, not the field that unbind clears.
        target.payClick();
      }
    });
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.bgo_time_price_tv, "field 'time_price_tv'", TextView.class);
    target.gold_name = Utils.findRequiredViewAsType(source, R.id.bgo_gold_name, "field 'gold_name'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.bgo_tv_weight, "field 'weight_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.bgo_total_price_tv, "field 'total_price_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.bgo_balance_tv, "field 'balance_tv'", TextView.class);
    target.pay_hint_tv = Utils.findRequiredViewAsType(source, R.id.bgo_pay_hint_tv, "field 'pay_hint_tv'", TextView.class);
    target.confirm_pay_money_tv = Utils.findRequiredViewAsType(source, R.id.bgo_confirm_pay_money_tv, "field 'confirm_pay_money_tv'", TextView.class);
    target.toggle_btn = Utils.findRequiredViewAsType(source, R.id.bgo_toggle_btn, "field 'toggle_btn'", ToggleButton.class);
    target.btnRongBaoPay = Utils.findRequiredViewAsType(source, R.id.bgo_btn_rongbao_pay, "field 'btnRongBaoPay'", ToggleButton.class);
    target.btnYiBaoPay = Utils.findRequiredViewAsType(source, R.id.bgo_btn_yibao_pay, "field 'btnYiBaoPay'", ToggleButton.class);
    target.coupon_toggle_btn = Utils.findRequiredViewAsType(source, R.id.bgo_coupon_toggle_btn, "field 'coupon_toggle_btn'", ToggleButton.class);
    target.updown_tv = Utils.findRequiredViewAsType(source, R.id.bgo_updown_tv, "field 'updown_tv'", TextView.class);
    target.normal_ll = Utils.findRequiredViewAsType(source, R.id.bgo_normal_ll, "field 'normal_ll'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.bgo_scrollView, "field 'scrollView'", ScrollView.class);
    target.red_tv = Utils.findRequiredViewAsType(source, R.id.bgo_red_tv, "field 'red_tv'", TextView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.bgo_coupon_tv, "field 'coupon_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first makes a second unbind throw instead of
    // clearing twice.
    BuyGoldOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views after unbind.
    target.topbar = null;
    target.pay_tv = null;
    target.time_price_tv = null;
    target.gold_name = null;
    target.weight_tv = null;
    target.total_price_tv = null;
    target.balance_tv = null;
    target.pay_hint_tv = null;
    target.confirm_pay_money_tv = null;
    target.toggle_btn = null;
    target.btnRongBaoPay = null;
    target.btnYiBaoPay = null;
    target.coupon_toggle_btn = null;
    target.updown_tv = null;
    target.normal_ll = null;
    target.scrollView = null;
    target.red_tv = null;
    target.coupon_tv = null;

    // Removing the listener releases the anonymous class that captured the activity, so the view
    // no longer keeps it reachable.
    payView.setOnClickListener(null);
    payView = null;
  }
}
