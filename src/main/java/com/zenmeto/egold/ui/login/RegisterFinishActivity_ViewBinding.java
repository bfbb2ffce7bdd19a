/*
 * Binds RegisterFinishActivity's next_btn by id and routes its clicks to nextClick through a
 * debouncing listener. unbind clears the field and the listener, and it throws if called twice.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class RegisterFinishActivity_ViewBinding implements Unbinder {
  private RegisterFinishActivity target;

  private View nextView;

  @UiThread
  public RegisterFinishActivity_ViewBinding(RegisterFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterFinishActivity_ViewBinding(final RegisterFinishActivity target, View source) {
    this.target = target;

    View view;
    // Required view: a layout without R.id.next makes binding fail, with a description that names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.next, "field 'next_btn' and method 'nextClick'");
    target.next_btn = Utils.castView(view, R.id.next, "field 'next_btn'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFinishActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_btn = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
