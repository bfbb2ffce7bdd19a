/*
 * Wires the up_down_ll view under a given source view to RiseFallGoldAdapter.clickListener through
 * a debounced click listener. It keeps both the view and the adapter so that unbind can detach the
 * listener later. unbind may run only once; a second call throws IllegalStateException.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldFragment1$RiseFallGoldAdapter_ViewBinding implements Unbinder {
  private BuyGoldFragment1.RiseFallGoldAdapter target;

  private View viewUpDownLl;

  @UiThread
  public BuyGoldFragment1$RiseFallGoldAdapter_ViewBinding(
      final BuyGoldFragment1.RiseFallGoldAdapter target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a source view without up_down_ll makes construction fail with
    // a message naming clickListener.
    view = Utils.findRequiredView(source, R.id.up_down_ll, "method 'clickListener'");
    viewUpDownLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewUpDownLl.setOnClickListener(null);
    viewUpDownLl = null;
  }
}
