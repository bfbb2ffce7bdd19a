/*
 * Assigns the eight views of a CouponFragmentTpl from the layout by id, including its custom
 * VerticalTextView, CouponRightBgView and TrapeziumLabelView types, and clears them in unbind. No
 * listeners are attached, so unbind only nulls fields. Each lookup names its field in the message,
 * so a missing or mistyped id reports which field failed.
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
import com.zenmeto.egold.customview.CouponRightBgView;
import com.zenmeto.egold.customview.TrapeziumLabelView;
import com.zenmeto.egold.utils.VerticalTextView;

public class CouponFragmentTpl_ViewBinding implements Unbinder {
  private CouponFragmentTpl target;

  @UiThread
  public CouponFragmentTpl_ViewBinding(CouponFragmentTpl target) {
    // The target is both the owner and the root view, so the template's own layout must already be
    // inflated.
    this(target, target);
  }

  @UiThread
  public CouponFragmentTpl_ViewBinding(CouponFragmentTpl target, View source) {
    this.target = target;

    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", VerticalTextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.enable_iv = Utils.findRequiredViewAsType(source, R.id.enable_iv, "field 'enable_iv'", ImageView.class);
    target.crv_right_bg = Utils.findRequiredViewAsType(source, R.id.crv_right_bg, "field 'crv_right_bg'", CouponRightBgView.class);
    // The layout ids invalid_label and used_label map to fields with different names, so renaming
    // either side must keep this mapping.
    target.mInvalidLabel = Utils.findRequiredViewAsType(source, R.id.invalid_label, "field 'mInvalidLabel'", TrapeziumLabelView.class);
    target.mUsedLabel = Utils.findRequiredViewAsType(source, R.id.used_label, "field 'mUsedLabel'", TrapeziumLabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragmentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_tv = null;
    target.time_tv = null;
    target.desc_tv = null;
    target.num_tv = null;
    target.enable_iv = null;
    target.crv_right_bg = null;
    target.mInvalidLabel = null;
    target.mUsedLabel = null;
  }
}
