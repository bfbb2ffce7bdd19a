/*
 * Assigns MyInviteTpl's three text views from a source view by id and nulls them in unbind; with
 * no listeners, unbinding only drops the references.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class MyInviteTpl_ViewBinding implements Unbinder {
  private MyInviteTpl target;

  @UiThread
  public MyInviteTpl_ViewBinding(MyInviteTpl target) {
    // With only a target, the template's own view tree is searched for the ids.
    this(target, target);
  }

  @UiThread
  public MyInviteTpl_ViewBinding(MyInviteTpl target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or its view is not a
    // TextView.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.is_tv = Utils.findRequiredViewAsType(source, R.id.is_tv, "field 'is_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteTpl target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.phone_tv = null;
    target.is_tv = null;
  }
}
