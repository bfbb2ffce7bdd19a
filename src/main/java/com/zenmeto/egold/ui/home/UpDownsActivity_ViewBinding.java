/*
 * Connects an UpDownsActivity to its layout: it fills its TextView and ScrollView fields by id and
 * sends clicks on tv1 and tv2 to clickListener and clicks on now_buy to buyClick. The clickable
 * views are kept in this binder's fields so unbind can detach their listeners after nulling the
 * activity's fields. Any required view that is missing or of another type raises an exception
 * naming the field and method.
 */
package com.zenmeto.egold.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class UpDownsActivity_ViewBinding implements Unbinder {
  private UpDownsActivity target;

  private View tv1View;
  private View tv2View;
  private View nowBuyView;

  @UiThread
  public UpDownsActivity_ViewBinding(UpDownsActivity target) {
    // Uses the decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDownsActivity_ViewBinding(final UpDownsActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first so the same view serves both the field cast and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'clickListener'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    // The debouncing listener drops clicks that come too soon after one it handled, so a fast
    // double tap on a tab fires clickListener once. It passes the clicked view on so clickListener
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'clickListener'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
    target.bili_tv = Utils.findRequiredViewAsType(source, R.id.bili_tv, "field 'bili_tv'", TextView.class);
    target.buy_stop_time_tv = Utils.findRequiredViewAsType(source, R.id.buy_stop_time_tv, "field 'buy_stop_time_tv'", TextView.class);
    target.ud_day_tv = Utils.findRequiredViewAsType(source, R.id.ud_day_tv, "field 'ud_day_tv'", TextView.class);
    target.day_desc_tv = Utils.findRequiredViewAsType(source, R.id.day_desc_tv, "field 'day_desc_tv'", TextView.class);
    target.count_price_tv = Utils.findRequiredViewAsType(source, R.id.count_price_tv, "field 'count_price_tv'", TextView.class);
    target.term_price_tv = Utils.findRequiredViewAsType(source, R.id.term_price_tv, "field 'term_price_tv'", TextView.class);
    target.qidou_tv = Utils.findRequiredViewAsType(source, R.id.qidou_tv, "field 'qidou_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.stop_time_tv = Utils.findRequiredViewAsType(source, R.id.stop_time_tv, "field 'stop_time_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.sp_time_tv = Utils.findRequiredViewAsType(source, R.id.sp_time_tv, "field 'sp_time_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The now_buy listener ignores the clicked view and calls buyClick with no arguments.
    view = Utils.findRequiredView(source, R.id.now_buy, "field 'now_buy' and method 'buyClick'");
    target.now_buy = Utils.castView(view, R.id.now_buy, "field 'now_buy'", TextView.class);
    nowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDownsActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.annu_tv = null;
    target.bili_tv = null;
    target.buy_stop_time_tv = null;
    target.ud_day_tv = null;
    target.day_desc_tv = null;
    target.count_price_tv = null;
    target.term_price_tv = null;
    target.qidou_tv = null;
    target.price_tv = null;
    target.stop_time_tv = null;
    target.status_tv = null;
    target.sp_time_tv = null;
    target.scrollView = null;
    target.now_buy = null;

    // Listeners are removed through the views stored at bind time, because the activity's fields
    // were already nulled above. This also drops each listener's captured reference to the
    // activity.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
  }
}
