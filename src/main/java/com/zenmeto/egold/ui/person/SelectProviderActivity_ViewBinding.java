/*
 * Looks up the TopBarView in the activity's view tree and stores it in the activity's topbar
 * field. unbind clears that reference again. The one-argument constructor searches the window's
 * decor view.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class SelectProviderActivity_ViewBinding implements Unbinder {
  private SelectProviderActivity target;

  @UiThread
  public SelectProviderActivity_ViewBinding(SelectProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProviderActivity_ViewBinding(SelectProviderActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TopBarView.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProviderActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
