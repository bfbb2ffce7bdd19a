/*
 * Binds the title bar view into GoldListActivity and clears it again on unbind. Lookup uses the
 * decor view as root and throws if the topbar id is missing.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class GoldListActivity_ViewBinding implements Unbinder {
  private GoldListActivity target;

  @UiThread
  public GoldListActivity_ViewBinding(GoldListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldListActivity_ViewBinding(GoldListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldListActivity target = this.target;
    // A second unbind call throws because target was already cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
