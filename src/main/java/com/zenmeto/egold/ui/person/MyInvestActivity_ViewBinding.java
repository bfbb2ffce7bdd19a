/*
 * Connects MyInvestActivity's bound fields to views found by id under a root view, and routes
 * debounced back_tv clicks to the activity's click method. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.PagerSlidingTabStrip;

public class MyInvestActivity_ViewBinding implements Unbinder {
  private MyInvestActivity target;

  private View backTvView;

  @UiThread
  public MyInvestActivity_ViewBinding(MyInvestActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvestActivity_ViewBinding(final MyInvestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.on_money_tv = Utils.findRequiredViewAsType(source, R.id.on_money_tv, "field 'on_money_tv'", TextView.class);
    target.totalProfit_tv = Utils.findRequiredViewAsType(source, R.id.totalProfit_tv, "field 'totalProfit_tv'", TextView.class);
    target.invest_tv = Utils.findRequiredViewAsType(source, R.id.invest_tv, "field 'invest_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'back_tv' and method 'click'");
    target.back_tv = Utils.castView(view, R.id.back_tv, "field 'back_tv'", TextView.class);
    // Kept here because unbind nulls target.back_tv before it removes the listener.
    backTvView = view;
    // Debouncing drops repeat clicks that come in quick succession, so finish is not triggered
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvestActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.on_money_tv = null;
    target.totalProfit_tv = null;
    target.invest_tv = null;
    target.back_tv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
