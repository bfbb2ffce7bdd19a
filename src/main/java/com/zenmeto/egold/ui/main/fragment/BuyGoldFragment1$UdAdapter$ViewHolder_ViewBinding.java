/*
 * Fills the four view fields of a UdAdapter row holder from a row view, using lookups that are
 * required and type-checked. unbind sets the four fields back to null so the holder no longer
 * keeps the row's views. The binding can be released only once: after the holder reference is
 * cleared, another unbind throws IllegalStateException.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldFragment1$UdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyGoldFragment1.UdAdapter.ViewHolder holder;

  @UiThread
  public BuyGoldFragment1$UdAdapter$ViewHolder_ViewBinding(
      BuyGoldFragment1.UdAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // Each lookup fails at bind time if the id is missing from the row view or the view is not the
    // stated class, so a layout change shows up here.
    holder.up_down_ll = Utils.findRequiredViewAsType(view, R.id.up_down_ll, "field 'up_down_ll'", LinearLayout.class);
    holder.ud_income_tv = Utils.findRequiredViewAsType(view, R.id.ud_income_tv, "field 'ud_income_tv'", TextView.class);
    holder.ud_annualrate_tv = Utils.findRequiredViewAsType(view, R.id.ud_annualrate_tv, "field 'ud_annualrate_tv'", TextView.class);
    holder.ud_des_tv = Utils.findRequiredViewAsType(view, R.id.ud_des_tv, "field 'ud_des_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldFragment1.UdAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.up_down_ll = null;
    holder.ud_income_tv = null;
    holder.ud_annualrate_tv = null;
    holder.ud_des_tv = null;
  }
}
