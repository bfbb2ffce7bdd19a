/*
 * Fills four view fields of a TimeTpl (title, time, comeType and image) by id lookups under a
 * source view, and nulls them again in unbind. The one-argument constructor passes the target
 * itself as the source, so a TimeTpl is a View and searches its own children.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class TimeTpl_ViewBinding implements Unbinder {
  private TimeTpl target;

  @UiThread
  public TimeTpl_ViewBinding(TimeTpl target) {
    this(target, target);
  }

  @UiThread
  public TimeTpl_ViewBinding(TimeTpl target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // so a layout without any of these four ids fails here at bind time.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time, "field 'time_tv'", TextView.class);
    target.comeType_tv = Utils.findRequiredViewAsType(source, R.id.comeType, "field 'comeType_tv'", TextView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image, "field 'image_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTpl target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.time_tv = null;
    target.comeType_tv = null;
    target.image_iv = null;
  }
}
