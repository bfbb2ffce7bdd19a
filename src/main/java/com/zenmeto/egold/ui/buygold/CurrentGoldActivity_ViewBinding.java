/*
 * Binds CurrentGoldActivity's views to its fields. Clicks on the two buy views and the two tab
 * labels go to its clickListener, which receives the clicked view and switches on its id. Each
 * clickable view is also kept in its own field so unbind can detach the listeners; unbind clears
 * every field and throws if called a second time.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class CurrentGoldActivity_ViewBinding implements Unbinder {
  private CurrentGoldActivity target;

  /**
   * The four clickable views, held only so unbind can remove their listeners.
   */
  private View nowBuyView;
  private View incomeView;
  private View tv1View;
  private View tv2View;

  @UiThread
  public CurrentGoldActivity_ViewBinding(CurrentGoldActivity target) {
    // The decor view is the root, so setContentView must run first, as it does just before
    // ButterKnife.bind in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentGoldActivity_ViewBinding(final CurrentGoldActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from the layout, with a message naming the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy_tv' and method 'clickListener'");
    target.now_buy_tv = Utils.castView(view, R.id.now_buy, "field 'now_buy_tv'", TextView.class);
    nowBuyView = view;
    // Debounced, so a quick second tap is dropped until the first click has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_tv, "field 'income_tv' and method 'clickListener'");
    target.income_tv = Utils.castView(view, R.id.income_tv, "field 'income_tv'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.currentYearPriceRisePercent_tv = Utils.findRequiredViewAsType(source, R.id.currentYearPriceRisePercent_tv, "field 'currentYearPriceRisePercent_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentGoldActivity target = this.target;
    // Because target is cleared below, a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.now_buy_tv = null;
    target.income_tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.time_price_tv = null;
    target.currentYearPriceRisePercent_tv = null;
    target.scrollView = null;

    // Listeners are removed before the views are dropped, so the views stop referring to the
    // activity through the anonymous listeners.
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
