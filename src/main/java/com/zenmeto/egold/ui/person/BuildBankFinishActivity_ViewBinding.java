/*
 * Connects BuildBankFinishActivity's annotated fields and its click handler to views in a root
 * view. The constructor looks up topbar and next, stores them on the activity, and routes taps on
 * next to nextClick. unbind clears those fields and the listener, so neither side keeps
 * referencing the other.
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

public class BuildBankFinishActivity_ViewBinding implements Unbinder {
  private BuildBankFinishActivity target;

  private View nextView;

  @UiThread
  public BuildBankFinishActivity_ViewBinding(BuildBankFinishActivity target) {
    // Uses the decor view of the activity's window as the root, so the lookups cover the whole
    // content of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildBankFinishActivity_ViewBinding(final BuildBankFinishActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildBankFinishActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_btn = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
