/*
 * Connects SellGoldActivity to its layout. Each annotated field gets the view with the matching
 * id. The confirm button and both checkboxes get click listeners that call confirmClick or
 * cbClick. unbind undoes both parts: it nulls the activity's fields and removes the three
 * listeners, and it can run only once. The one-argument constructor searches the window's decor
 * view.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class SellGoldActivity_ViewBinding implements Unbinder {
  private SellGoldActivity target;

  /**
   * These are kept only so unbind can remove the listeners attached here.
   */
  private View confirmView;
  private View riseView;
  private View fallView;

  @UiThread
  public SellGoldActivity_ViewBinding(SellGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellGoldActivity_ViewBinding(final SellGoldActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // findRequiredView throws with this description if the id is missing, and castView then checks
    // the view's type.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm_btn' and method 'confirmClick'");
    target.confirm_btn = Utils.castView(view, R.id.confirm, "field 'confirm_btn'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap runs confirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.gold_num = Utils.findRequiredViewAsType(source, R.id.gold_num, "field 'gold_num'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.rise_cb, "field 'rise_cb' and method 'cbClick'");
    target.rise_cb = Utils.castView(view, R.id.rise_cb, "field 'rise_cb'", CheckBox.class);
    riseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so cbClick can tell rise from fall by its id.
        target.cbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fall_cb, "field 'fall_cb' and method 'cbClick'");
    target.fall_cb = Utils.castView(view, R.id.fall_cb, "field 'fall_cb'", CheckBox.class);
    fallView = view;
    // Both checkboxes share cbClick, and each gets its own listener instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cbClick(p0);
      }
    });
    target.rise_price_tv = Utils.findRequiredViewAsType(source, R.id.rise_price_tv, "field 'rise_price_tv'", TextView.class);
    target.fall_price_tv = Utils.findRequiredViewAsType(source, R.id.fall_price_tv, "field 'fall_price_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellGoldActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.confirm_btn = null;
    target.time_price_tv = null;
    target.name_tv = null;
    target.weight_tv = null;
    target.money_tv = null;
    target.hint_tv = null;
    target.gold_num = null;
    target.rise_cb = null;
    target.fall_cb = null;
    target.rise_price_tv = null;
    target.fall_price_tv = null;

    // Removing the listeners means these views no longer hold the activity through their
    // callbacks.
    confirmView.setOnClickListener(null);
    confirmView = null;
    riseView.setOnClickListener(null);
    riseView = null;
    fallView.setOnClickListener(null);
    fallView = null;
  }
}
