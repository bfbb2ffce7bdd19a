/*
 * Connects RegularGoldActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view by id in the source view, casts it to the field's type and
 * stores it on the activity. The four clickable views also get listeners that forward to
 * clickListener. unbind reverses all of this and succeeds only once per binding.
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

public class RegularGoldActivity_ViewBinding implements Unbinder {
  private RegularGoldActivity target;
  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View viewNowBuy;
  private View viewTv1;
  private View viewTv2;
  private View viewIncome;
  @UiThread
  public RegularGoldActivity_ViewBinding(RegularGoldActivity target) {
    // With no source given, the activity's decor view is searched, which covers the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }
  @UiThread
  public RegularGoldActivity_ViewBinding(final RegularGoldActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error. The debouncing listener ignores a click that follows too closely
    // on a previous one, so a fast double tap reaches clickListener once.
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy_tv' and method 'clickListener'");
    target.now_buy_tv = Utils.castView(view, R.id.now_buy, "field 'now_buy_tv'", TextView.class);
    viewNowBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_tv, "field 'income_tv' and method 'clickListener'");
    target.income_tv = Utils.castView(view, R.id.income_tv, "field 'income_tv'", TextView.class);
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickListener(clicked);
      }
    });
    // The remaining fields have no click handler and are looked up and cast in one step; a missing
    // id or a view of the wrong type throws.
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.term_day_tv = Utils.findRequiredViewAsType(source, R.id.term_day_tv, "field 'term_day_tv'", TextView.class);
    target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
    target.currentYearPriceRisePercent_tv = Utils.findRequiredViewAsType(source, R.id.currentYearPriceRisePercent_tv, "field 'currentYearPriceRisePercent_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }
  /**
   * Clears the target first, so a second call throws IllegalStateException. It then nulls every
   * bound field and detaches the four click listeners, so the views no longer call into the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegularGoldActivity target = this.target;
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
    viewNowBuy.setOnClickListener(null);
    viewNowBuy = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
  }
}
