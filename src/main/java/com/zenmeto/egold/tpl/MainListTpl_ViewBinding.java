/*
 * Looks up MainListTpl's four views by id, assigns them to its fields, and nulls them again in
 * unbind; no listeners are set.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.CircleImageView;

public class MainListTpl_ViewBinding implements Unbinder {
  private MainListTpl target;

  @UiThread
  public MainListTpl_ViewBinding(MainListTpl target) {
    // The template is both target and search root, so its own tree must hold all four ids.
    this(target, target);
  }

  @UiThread
  public MainListTpl_ViewBinding(MainListTpl target, View source) {
    this.target = target;

    // A missing id, or a view that is not a CircleImageView, throws IllegalStateException
    // mentioning 'cir_iv'.
    target.cir_iv = Utils.findRequiredViewAsType(source, R.id.cir_iv, "field 'cir_iv'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainListTpl target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cir_iv = null;
    target.name = null;
    target.address = null;
    target.content = null;
  }
}
