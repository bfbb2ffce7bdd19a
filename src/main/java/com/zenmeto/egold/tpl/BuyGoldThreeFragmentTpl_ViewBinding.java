/*
 * Connects the views of a BuyGoldThreeFragmentTpl to its fields and sends taps on up_down_ll to
 * the target's clickListener, using ButterKnife's lookup helpers. The constructor must run on the
 * UI thread after the layout exists. unbind reverses every field assignment and detaches the
 * listener, and it may be called only once.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldThreeFragmentTpl_ViewBinding implements Unbinder {
  private BuyGoldThreeFragmentTpl target;

  /**
   * Kept only so unbind can detach the click listener from up_down_ll.
   */
  private View clickView;

  @UiThread
  public BuyGoldThreeFragmentTpl_ViewBinding(BuyGoldThreeFragmentTpl target) {
    // The target is itself the View that holds the layout, so it also serves as the root searched
    // for ids.
    this(target, target);
  }

  @UiThread
  public BuyGoldThreeFragmentTpl_ViewBinding(final BuyGoldThreeFragmentTpl target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and a missing id fails here rather
    // than on first use.
    view = Utils.findRequiredView(source, R.id.up_down_ll, "field 'up_down_ll' and method 'clickListener'");
    target.up_down_ll = Utils.castView(view, R.id.up_down_ll, "field 'up_down_ll'", LinearLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener();
      }
    });
    target.ud_income_tv = Utils.findRequiredViewAsType(source, R.id.ud_income_tv, "field 'ud_income_tv'", TextView.class);
    target.ud_annualrate_tv = Utils.findRequiredViewAsType(source, R.id.ud_annualrate_tv, "field 'ud_annualrate_tv'", TextView.class);
    target.ud_des_tv = Utils.findRequiredViewAsType(source, R.id.ud_des_tv, "field 'ud_des_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldThreeFragmentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.up_down_ll = null;
    target.ud_income_tv = null;
    target.ud_annualrate_tv = null;
    target.ud_des_tv = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
