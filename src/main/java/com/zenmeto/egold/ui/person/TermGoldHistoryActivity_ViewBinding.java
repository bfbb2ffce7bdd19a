/*
 * Finds the history screen's top bar in the given root view and stores it in the activity's field.
 * unbind clears that field and throws if the binding was already cleared.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class TermGoldHistoryActivity_ViewBinding implements Unbinder {
  private TermGoldHistoryActivity target;

  @UiThread
  public TermGoldHistoryActivity_ViewBinding(TermGoldHistoryActivity target) {
    // With only the activity given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermGoldHistoryActivity_ViewBinding(TermGoldHistoryActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermGoldHistoryActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
  }
}
