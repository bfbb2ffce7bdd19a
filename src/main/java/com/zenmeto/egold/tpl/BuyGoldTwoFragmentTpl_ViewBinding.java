/*
 * Binds regular_ll and the two text views of a BuyGoldTwoFragmentTpl, and routes regular_ll clicks
 * to its clickListener through a DebouncingOnClickListener, which drops repeat taps that arrive
 * before the previous click is released. unbind nulls every bound field and removes the listener,
 * and it may be called only once.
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

public class BuyGoldTwoFragmentTpl_ViewBinding implements Unbinder {
  private BuyGoldTwoFragmentTpl target;

  /**
   * Holds the clicked view so unbind can remove the listener, which refers back to the target.
   */
  private View clickView;

  @UiThread
  public BuyGoldTwoFragmentTpl_ViewBinding(BuyGoldTwoFragmentTpl target) {
    this(target, target);
  }

  @UiThread
  public BuyGoldTwoFragmentTpl_ViewBinding(final BuyGoldTwoFragmentTpl target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and then cast, so the field and the click wiring always refer to
    // the same object.
    view = Utils.findRequiredView(source, R.id.regular_ll, "field 'regular_ll' and method 'clickListener'");
    target.regular_ll = Utils.castView(view, R.id.regular_ll, "field 'regular_ll'", LinearLayout.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener();
      }
    });
    target.current_dec_tv = Utils.findRequiredViewAsType(source, R.id.current_dec_tv, "field 'current_dec_tv'", TextView.class);
    target.current_annu_tv = Utils.findRequiredViewAsType(source, R.id.current_annu_tv, "field 'current_annu_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldTwoFragmentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regular_ll = null;
    target.current_dec_tv = null;
    target.current_annu_tv = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
