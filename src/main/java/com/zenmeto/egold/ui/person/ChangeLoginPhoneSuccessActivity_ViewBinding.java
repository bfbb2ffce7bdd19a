/*
 * Connects a ChangeLoginPhoneSuccessActivity to its layout: it stores the top bar and the next
 * view, here a TextView, and sends clicks on next to the no-argument click method. unbind clears
 * them and may run only once.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class ChangeLoginPhoneSuccessActivity_ViewBinding implements Unbinder {
  private ChangeLoginPhoneSuccessActivity target;

  private View nextView;

  @UiThread
  public ChangeLoginPhoneSuccessActivity_ViewBinding(ChangeLoginPhoneSuccessActivity target) {
    // Searches the activity's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPhoneSuccessActivity_ViewBinding(final ChangeLoginPhoneSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // click takes no View here because this screen has only one clickable view.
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
    ChangeLoginPhoneSuccessActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
