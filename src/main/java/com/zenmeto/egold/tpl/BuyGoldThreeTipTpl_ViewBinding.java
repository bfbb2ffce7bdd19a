/*
 * Assigns the two text views of a BuyGoldThreeTipTpl from its layout and clears them again in
 * unbind; no click handlers are wired.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldThreeTipTpl_ViewBinding implements Unbinder {
  private BuyGoldThreeTipTpl target;

  @UiThread
  public BuyGoldThreeTipTpl_ViewBinding(BuyGoldThreeTipTpl target) {
    // The target itself is the View searched for the ids.
    this(target, target);
  }

  @UiThread
  public BuyGoldThreeTipTpl_ViewBinding(BuyGoldThreeTipTpl target, View source) {
    this.target = target;

    target.ud_title_tv = Utils.findRequiredViewAsType(source, R.id.ud_title_tv, "field 'ud_title_tv'", TextView.class);
    target.ud_des_tv = Utils.findRequiredViewAsType(source, R.id.ud_des_tv, "field 'ud_des_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldThreeTipTpl target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ud_title_tv = null;
    target.ud_des_tv = null;
  }
}
