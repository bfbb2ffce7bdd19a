/*
 * Binds the views and click handler of IdentityVerifiPwdActivity with ButterKnife. The constructor
 * finds topbar, next and pwd_cet in the source view and routes taps on next to target.click().
 * unbind() later clears those fields and removes the listener. Binding needs the layout to be set
 * first, and unbind() may run only once.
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
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.widget.TopBarView;

public class IdentityVerifiPwdActivity_ViewBinding implements Unbinder {
  private IdentityVerifiPwdActivity target;

  private View nextView;

  @UiThread
  public IdentityVerifiPwdActivity_ViewBinding(IdentityVerifiPwdActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityVerifiPwdActivity_ViewBinding(final IdentityVerifiPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'click'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    // The button is kept here as well as in target.next, because unbind nulls the target field
    // before it removes the listener.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    target.pwd_cet = Utils.findRequiredViewAsType(source, R.id.pwd_cet, "field 'pwd_cet'", CEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityVerifiPwdActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next = null;
    target.pwd_cet = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
