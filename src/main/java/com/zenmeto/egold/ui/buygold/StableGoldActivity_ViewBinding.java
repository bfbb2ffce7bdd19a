/*
 * Wires a StableGoldActivity to its layout: the constructor looks up each required view by id,
 * casts it, stores it in the activity's field and, for four of them, routes taps to the activity's
 * clickListener with the tapped view. unbind reverses this by nulling the activity's fields and
 * removing the four click listeners. The constructors need the activity's content view already
 * set, and unbind may run only once per instance.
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

public class StableGoldActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private StableGoldActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view; the three fields below
   * serve the same purpose.
   */
  private View nowBuyView;
  private View incomeView;
  private View tv1View;
  private View tv2View;

  @UiThread
  public StableGoldActivity_ViewBinding(StableGoldActivity target) {
    // With no explicit root, lookups search the whole window decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StableGoldActivity_ViewBinding(final StableGoldActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description if the layout has no view with this id,
    // so a missing id fails at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy_tv' and method 'clickListener'");
    target.now_buy_tv = Utils.castView(view, R.id.now_buy, "field 'now_buy_tv'", TextView.class);
    nowBuyView = view;
    // Debouncing drops a tap that arrives while an earlier debounced tap is still being handled.
    // All four views share clickListener, which tells them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_tv, "field 'income_tv' and method 'clickListener'");
    target.income_tv = Utils.castView(view, R.id.income_tv, "field 'income_tv'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // These views get no listener; findRequiredViewAsType does the lookup and the type check
    // together and fails if the view is absent or of another class.
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.term_day_tv = Utils.findRequiredViewAsType(source, R.id.term_day_tv, "field 'term_day_tv'", TextView.class);
    target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
    target.currentYearPriceRisePercent_tv = Utils.findRequiredViewAsType(source, R.id.currentYearPriceRisePercent_tv, "field 'currentYearPriceRisePercent_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvMaxRate = Utils.findRequiredViewAsType(source, R.id.tv_max_rate, "field 'tvMaxRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StableGoldActivity target = this.target;
    // A second unbind throws here instead of working on views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.now_buy_tv = null;
    target.income_tv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.time_price_tv = null;
    target.term_day_tv = null;
    target.annu_tv = null;
    target.currentYearPriceRisePercent_tv = null;
    target.scrollView = null;
    target.tvMaxRate = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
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
