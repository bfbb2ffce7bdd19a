/*
 * Connects SellGoldSuccessActivity's annotated fields to its layout. The constructor finds each id
 * in the source view, casts the view and stores it on the activity, and unbind clears these
 * fields. None of these views gets a click listener, so unbind only has fields to null.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class SellGoldSuccessActivity_ViewBinding implements Unbinder {
  private SellGoldSuccessActivity target;
  @UiThread public SellGoldSuccessActivity_ViewBinding(SellGoldSuccessActivity target) {
    // Without a source view, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }
  @UiThread
  public SellGoldSuccessActivity_ViewBinding(SellGoldSuccessActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type.
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.sell_gold_topbar, "field 'mTopbar'", TopBarView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }
  @Override
  @CallSuper
  public void unbind() {
    SellGoldSuccessActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTopbar = null;
    target.weight_tv = null;
    target.money_tv = null;
    target.coupon_tv = null;
    target.price_tv = null;
  }
}
