/*
 * Binds item_ll and the time and money text views of an EarningIncomeTpl and clears them in
 * unbind. name_tv is not bound here because the template finds it itself.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class EarningIncomeTpl_ViewBinding implements Unbinder {
  private EarningIncomeTpl target;

  @UiThread
  public EarningIncomeTpl_ViewBinding(EarningIncomeTpl target) {
    // The target doubles as the root searched for ids.
    this(target, target);
  }

  @UiThread
  public EarningIncomeTpl_ViewBinding(EarningIncomeTpl target, View source) {
    this.target = target;

    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningIncomeTpl target = this.target;
    // A second unbind on the same instance throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.time_tv = null;
    target.money_tv = null;
  }
}
