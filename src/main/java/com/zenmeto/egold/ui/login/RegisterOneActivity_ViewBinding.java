/*
 * Binds RegisterOneActivity's annotated views by id under a root view and wires debounced clicks:
 * next to NextClick, the code view to codeClick and the agreement text to code_loginClick. The
 * one-argument constructor roots the lookup at the window's decor view. unbind nulls the eight
 * bound fields, removes the three listeners and throws if called a second time. The code entry
 * view with id am_et is not bound here; the activity finds it itself.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class RegisterOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as its guard.
   */
  private RegisterOneActivity target;

  private View nextView;

  /**
   * Kept apart from target.code_tv because unbind nulls that field before it removes this
   * listener.
   */
  private View codeView;

  private View codeLoginView;

  @UiThread
  public RegisterOneActivity_ViewBinding(RegisterOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOneActivity_ViewBinding(final RegisterOneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description when the id is missing, so renaming an id in
    // the layout breaks binding when the screen opens.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'NextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextClick();
      }
    });
    target.account_tv = Utils.findRequiredViewAsType(source, R.id.account, "field 'account_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code, "field 'code_tv' and method 'codeClick'");
    target.code_tv = Utils.castView(view, R.id.code, "field 'code_tv'", TextView.class);
    codeView = view;
    // Rapid repeat taps on the code view are ignored by the debouncing listener, which limits
    // duplicate send requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login, "field 'code_login_tv' and method 'code_loginClick'");
    target.code_login_tv = Utils.castView(view, R.id.code_login, "field 'code_login_tv'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code_loginClick();
      }
    });
    // These three views are bound as fields only, with no click handler.
    target.code_cet = Utils.findRequiredViewAsType(source, R.id.code_cet, "field 'code_cet'", ClearEditText.class);
    target.code_rl = Utils.findRequiredViewAsType(source, R.id.code_rl, "field 'code_rl'", RelativeLayout.class);
    target.agreement_ll = Utils.findRequiredViewAsType(source, R.id.agreement_ll, "field 'agreement_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterOneActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_btn = null;
    target.account_tv = null;
    target.code_tv = null;
    target.code_login_tv = null;
    target.code_cet = null;
    target.code_rl = null;
    target.agreement_ll = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
  }
}
