/*
 * ButterKnife Unbinder for LoginActivity: finds each bound view by id under the root view, stores
 * it in the activity's fields and routes next-button clicks to login and forget-link clicks to
 * forgetClick. unbind nulls the fields, detaches both listeners and throws if called a second
 * time.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View nextView;

  private View forgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    // Searches ids under the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.account_tv = Utils.findRequiredViewAsType(source, R.id.account, "field 'account_tv'", TextView.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd_et'", ClearEditText.class);
    // A missing or wrongly typed view makes this lookup throw with the field and method named in
    // the message.
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'login'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    // Debounced so a quick second tap does not issue another login request while the first click
    // is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget_tv' and method 'forgetClick'");
    target.forget_tv = Utils.castView(view, R.id.forget, "field 'forget_tv'", TextView.class);
    forgetView = view;
    // The forget link is debounced the same way before opening the reset screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetClick();
      }
    });
    target.pwd_rl = Utils.findRequiredViewAsType(source, R.id.pwd_rl, "field 'pwd_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Prevents clearing twice, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.account_tv = null;
    target.pwd_et = null;
    target.next_btn = null;
    target.forget_tv = null;
    target.pwd_rl = null;

    // Detaching the listeners stops the views holding a reference to the activity through them.
    nextView.setOnClickListener(null);
    nextView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
