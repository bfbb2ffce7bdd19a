/*
 * Fills GoldHistoryTpl's four text views by id from a source view and clears them again in unbind;
 * no listeners are set, so unbinding only drops references.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class GoldHistoryTpl_ViewBinding implements Unbinder {
  private GoldHistoryTpl target;

  @UiThread
  public GoldHistoryTpl_ViewBinding(GoldHistoryTpl target) {
    // With only a target, the template's own view tree is searched.
    this(target, target);
  }

  @UiThread
  public GoldHistoryTpl_ViewBinding(GoldHistoryTpl target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or its view is not a
    // TextView.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldHistoryTpl target = this.target;
    // unbind is one-shot: the first call clears target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.time_tv = null;
    target.weight_tv = null;
    target.price_tv = null;
  }
}
