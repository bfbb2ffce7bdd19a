/*
 * Connects a MyOrderTpl to its seven views and routes taps on the item row to its click method.
 * The constructor finds each view in source by id, failing with an exception if a view is absent
 * or of another type, and registers a debouncing listener on the row. unbind clears the template
 * fields and detaches that listener. It may run only once, because a second call finds tpl already
 * null and throws.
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

public class MyOrderTpl_ViewBinding implements Unbinder {
  private MyOrderTpl tpl;

  /**
   * Kept so unbind can remove the click listener after the template's own item_ll field has been
   * cleared.
   */
  private View clickView;

  @UiThread
  public MyOrderTpl_ViewBinding(MyOrderTpl tpl) {
    this(tpl, tpl);
  }

  @UiThread
  public MyOrderTpl_ViewBinding(final MyOrderTpl tpl, View source) {
    this.tpl = tpl;

    tpl.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    tpl.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    tpl.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    tpl.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    tpl.balance_type_tv = Utils.findRequiredViewAsType(source, R.id.balance_type_tv, "field 'balance_type_tv'", TextView.class);
    tpl.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    tpl.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    clickView = view;
    // The debouncing listener drops repeated clicks that arrive before its posted reset runs, so a
    // quick double tap does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        tpl.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderTpl tpl = this.tpl;
    if (tpl == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.tpl = null;

    tpl.time_tv = null;
    tpl.status_tv = null;
    tpl.type_tv = null;
    tpl.money_tv = null;
    tpl.balance_type_tv = null;
    tpl.total_price_tv = null;
    tpl.item_ll = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
