/*
 * Sets seven view fields of BuyGoldSuccessActivity by id under a source view and clears them in
 * unbind. The one-argument constructor searches the activity's window decor view. Only these
 * annotated fields are set here; the activity finds its other views itself with findViewById.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldSuccessActivity_ViewBinding implements Unbinder {
  private BuyGoldSuccessActivity target;

  @UiThread
  public BuyGoldSuccessActivity_ViewBinding(BuyGoldSuccessActivity target) {
    // The decor view holds the content layout only after setContentView, which the activity calls
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldSuccessActivity_ViewBinding(BuyGoldSuccessActivity target, View source) {
    this.target = target;

    // The weight_tv field is taken from id weight; the other fields keep their own ids.
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight_tv'", TextView.class);
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.read_tv = Utils.findRequiredViewAsType(source, R.id.read_tv, "field 'read_tv'", TextView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    // Any one missing id or wrong view class throws, so the layout must contain all seven views.
    target.mDaoDateLayout = Utils.findRequiredViewAsType(source, R.id.dao_date_layout, "field 'mDaoDateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldSuccessActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weight_tv = null;
    target.time_price_tv = null;
    target.money_tv = null;
    target.read_tv = null;
    target.coupon_tv = null;
    target.date_tv = null;
    target.mDaoDateLayout = null;
  }
}
