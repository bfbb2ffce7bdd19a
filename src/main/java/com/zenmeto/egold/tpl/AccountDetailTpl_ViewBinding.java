/*
 * Connects AccountDetailTpl's four view fields to views found by id in a source view, and clears
 * them again on unbind.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class AccountDetailTpl_ViewBinding implements Unbinder {
  private AccountDetailTpl target;

  /**
   * Uses the template itself as the search root, so its layout must already be inflated when this
   * runs.
   */
  @UiThread
  public AccountDetailTpl_ViewBinding(AccountDetailTpl target) {
    this(target, target);
  }

  @UiThread
  public AccountDetailTpl_ViewBinding(AccountDetailTpl target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so binding fails at once.
    target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time, "field 'time_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money, "field 'money_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailTpl target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_rl = null;
    target.name_tv = null;
    target.time_tv = null;
    target.money_tv = null;
  }
}
