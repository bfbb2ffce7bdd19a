/*
 * Binds MessageFragmentTpl's content, title and time views with ButterKnife, searching the
 * template itself, and nulls them in unbind(). There are no click bindings to detach.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class MessageFragmentTpl_ViewBinding implements Unbinder {
  private MessageFragmentTpl target;

  @UiThread
  public MessageFragmentTpl_ViewBinding(MessageFragmentTpl target) {
    // The row is itself the inflated view, so it is both target and source.
    this(target, target);
  }

  @UiThread
  public MessageFragmentTpl_ViewBinding(MessageFragmentTpl target, View source) {
    this.target = target;

    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragmentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail on the check above.
    this.target = null;

    target.content_tv = null;
    target.name_tv = null;
    target.time_tv = null;
  }
}
