/*
 * Finds MyInviteActivity's topbar and money_tv by id under a root view and assigns them to the
 * activity. unbind nulls both and throws if called twice.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class MyInviteActivity_ViewBinding implements Unbinder {
  private MyInviteActivity target;

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // The decor view is the root, so this constructor must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteActivity_ViewBinding(MyInviteActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteActivity target = this.target;
    // Clearing target below makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.money_tv = null;
  }
}
