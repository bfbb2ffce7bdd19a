/*
 * Binds CurrentGoldHistoryActivity's top bar, the only view bound here, and clears it again in
 * unbind, which may run once. No click listeners are set, so unbind only nulls the field.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class CurrentGoldHistoryActivity_ViewBinding implements Unbinder {
  private CurrentGoldHistoryActivity target;

  @UiThread
  public CurrentGoldHistoryActivity_ViewBinding(CurrentGoldHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentGoldHistoryActivity_ViewBinding(CurrentGoldHistoryActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentGoldHistoryActivity target = this.target;
    // A second unbind fails because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
