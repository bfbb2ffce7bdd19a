/*
 * Connects a MyOrderDetailTpl to its two text views and later disconnects them. The constructor
 * looks up each view by id in source and stores it on the template. unbind clears those fields and
 * may run only once, because it drops its own reference first and throws if called again.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class MyOrderDetailTpl_ViewBinding implements Unbinder {
  private MyOrderDetailTpl tpl;

  @UiThread
  public MyOrderDetailTpl_ViewBinding(MyOrderDetailTpl tpl) {
    this(tpl, tpl);
  }

  @UiThread
  public MyOrderDetailTpl_ViewBinding(MyOrderDetailTpl tpl, View source) {
    this.tpl = tpl;

    tpl.key_name_tv = Utils.findRequiredViewAsType(source, R.id.key_name_tv, "field 'key_name_tv'", TextView.class);
    tpl.key_value_tv = Utils.findRequiredViewAsType(source, R.id.key_value_tv, "field 'key_value_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailTpl tpl = this.tpl;
    if (tpl == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.tpl = null;

    tpl.key_name_tv = null;
    tpl.key_value_tv = null;
  }
}
