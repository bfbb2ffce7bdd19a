/*
 * Connects a ChangeFinishActivity to its layout: it finds the top bar and the next button, stores
 * them in the activity's fields, and sends clicks on next to the activity's click method. unbind
 * later clears all of this and may run only once.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeFinishActivity_ViewBinding implements Unbinder {
  private ChangeFinishActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to.
   */
  private View nextView;

  @UiThread
  public ChangeFinishActivity_ViewBinding(ChangeFinishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFinishActivity_ViewBinding(final ChangeFinishActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
