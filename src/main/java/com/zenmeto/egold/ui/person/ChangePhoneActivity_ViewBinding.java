/*
 * Binds the change-phone screen's views onto a ChangePhoneActivity and later releases them. The
 * constructor looks up the top bar, the status text and two image views under a root view and
 * stores each on the activity. Both image views get a debounced listener that forwards the tapped
 * view to the activity's clickListener. unbind may run once; it nulls the activity fields and
 * detaches both listeners.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the binding has already
   * been released.
   */
  private ChangePhoneActivity target;

  /**
   * Kept apart from the activity's ok_iv field so unbind can still remove the listener after that
   * field is nulled.
   */
  private View viewOkIv;

  private View viewNoIv;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be inside the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    // The description string is only used in the error raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.ok_iv, "field 'ok_iv' and method 'clickListener'");
    target.ok_iv = Utils.castView(view, R.id.ok_iv, "field 'ok_iv'", ImageView.class);
    viewOkIv = view;
    // A burst of taps in the same frame reaches clickListener once. The view is passed on so
    // clickListener can tell ok_iv from no_iv.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_iv, "field 'no_iv' and method 'clickListener'");
    target.no_iv = Utils.castView(view, R.id.no_iv, "field 'no_iv'", ImageView.class);
    viewNoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the exception above instead of touching
    // the views again.
    this.target = null;

    target.topbar = null;
    target.status_tv = null;
    target.ok_iv = null;
    target.no_iv = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    viewOkIv.setOnClickListener(null);
    viewOkIv = null;
    viewNoIv.setOnClickListener(null);
    viewNoIv = null;
  }
}
