/*
 * Connects up_down_ll under the source view to UdAdapter.clickListener through a debounced click
 * listener, and keeps the view so it can be released later. unbind may run only once: it detaches
 * that listener and forgets both the view and the adapter.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldFragment1$UdAdapter_ViewBinding implements Unbinder {
  private BuyGoldFragment1.UdAdapter target;

  private View viewUpDownLl;

  @UiThread
  public BuyGoldFragment1$UdAdapter_ViewBinding(final BuyGoldFragment1.UdAdapter target,
      View source) {
    this.target = target;

    View view;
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

    // Removing the listener stops later clicks on the view from reaching the released adapter.
    viewUpDownLl.setOnClickListener(null);
    viewUpDownLl = null;
  }
}
