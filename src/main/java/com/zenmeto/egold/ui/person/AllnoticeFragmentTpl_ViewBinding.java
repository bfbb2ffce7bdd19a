/*
 * Binds the three TextViews of AllnoticeFragmentTpl found among its own children, and unbind nulls
 * them. Once cleared, a second unbind throws.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class AllnoticeFragmentTpl_ViewBinding implements Unbinder {
  private AllnoticeFragmentTpl target;

  @UiThread
  public AllnoticeFragmentTpl_ViewBinding(AllnoticeFragmentTpl target) {
    // The row passes itself as the source, so lookups search only its own child views, not a
    // window.
    this(target, target);
  }

  @UiThread
  public AllnoticeFragmentTpl_ViewBinding(AllnoticeFragmentTpl target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException naming the field.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllnoticeFragmentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.content_tv = null;
    target.name_tv = null;
    target.time_tv = null;
  }
}
