/*
 * Looks up the status image and the phone, weight and time text views of a BuyRecordTpl by id and
 * assigns them to its fields; unbind sets all four back to null. Each lookup fails at once if the
 * layout lacks the id or holds a different view type.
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

public class BuyRecordTpl_ViewBinding implements Unbinder {
  private BuyRecordTpl target;

  @UiThread
  public BuyRecordTpl_ViewBinding(BuyRecordTpl target) {
    this(target, target);
  }

  @UiThread
  public BuyRecordTpl_ViewBinding(BuyRecordTpl target, View source) {
    this.target = target;

    target.status_iv = Utils.findRequiredViewAsType(source, R.id.status, "field 'status_iv'", ImageView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weight_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordTpl target = this.target;
    // Checked and cleared before the fields, so a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_iv = null;
    target.phone_tv = null;
    target.weight_tv = null;
    target.time_tv = null;
  }
}
