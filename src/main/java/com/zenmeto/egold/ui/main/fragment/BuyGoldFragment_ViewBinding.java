/*
 * Fills BuyGoldFragment's four view fields from the inflated root and clears them on unbind. Any
 * missing id throws during binding, and a second unbind throws because target is already null.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.MyScrollView;
import com.zenmeto.egold.widget.TopBarView;

public class BuyGoldFragment_ViewBinding implements Unbinder {
  private BuyGoldFragment target;

  @UiThread
  public BuyGoldFragment_ViewBinding(BuyGoldFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.insurance_tv = Utils.findRequiredViewAsType(source, R.id.insurance_tv, "field 'insurance_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // blurview is bound as a plain View, so only its presence is checked, not its type.
    target.blurview = Utils.findRequiredView(source, R.id.blurview, "field 'blurview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldFragment target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.insurance_tv = null;
    target.scrollView = null;
    target.blurview = null;
  }
}
