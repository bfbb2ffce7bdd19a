/*
 * Looks up LetterActivity's top bar, tab strip and pager in the window decor view with
 * ButterKnife, and clears them in unbind(), which throws on a second call. No click handlers are
 * bound, so there is no listener to detach.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.PagerSlidingTabStrip;
import com.zenmeto.egold.widget.TopBarView;

public class LetterActivity_ViewBinding implements Unbinder {
  private LetterActivity target;

  @UiThread
  public LetterActivity_ViewBinding(LetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetterActivity_ViewBinding(LetterActivity target, View source) {
    this.target = target;

    // If the bound layout lacks an id, an exception naming the field is thrown.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail on the check above.
    this.target = null;

    target.topbar = null;
    target.tabs = null;
    target.pager = null;
  }
}
