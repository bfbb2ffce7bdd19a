/*
 * Looks up all twelve of MyOrderDetailHeadTpl's views by id, including the address block and
 * image_iv, and nulls each one in unbind. Every lookup is required, so the source view must
 * contain every id, even those the template's setBean never writes.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class MyOrderDetailHeadTpl_ViewBinding implements Unbinder {
  private MyOrderDetailHeadTpl target;

  @UiThread
  public MyOrderDetailHeadTpl_ViewBinding(MyOrderDetailHeadTpl target) {
    // With only a target, the template's own view tree is the search root.
    this(target, target);
  }

  @UiThread
  public MyOrderDetailHeadTpl_ViewBinding(MyOrderDetailHeadTpl target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or its view
    // is not the expected class; annu_ll must be a RelativeLayout and address_ll a LinearLayout.
    target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
    target.head_name_tv = Utils.findRequiredViewAsType(source, R.id.head_name_tv, "field 'head_name_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.annu_ll = Utils.findRequiredViewAsType(source, R.id.annu_ll, "field 'annu_ll'", RelativeLayout.class);
    target.address_ll = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'address_ll'", LinearLayout.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailHeadTpl target = this.target;
    // unbind is one-shot: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the twelve fields is all unbind has to undo.
    target.annu_tv = null;
    target.head_name_tv = null;
    target.weight_tv = null;
    target.time_price_tv = null;
    target.status_tv = null;
    target.tv1 = null;
    target.annu_ll = null;
    target.address_ll = null;
    target.username_tv = null;
    target.phone_tv = null;
    target.address_tv = null;
    target.image_iv = null;
  }
}
