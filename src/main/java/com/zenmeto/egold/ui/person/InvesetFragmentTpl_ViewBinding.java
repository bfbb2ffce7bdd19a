/*
 * Wires InvesetFragmentTpl's views with ButterKnife. The three text views and item_ll are looked
 * up in the source view, and taps on item_ll go to target.click(). unbind() clears the fields and
 * detaches that listener, and it throws if called again.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class InvesetFragmentTpl_ViewBinding implements Unbinder {
  private InvesetFragmentTpl target;

  private View itemView;

  @UiThread
  public InvesetFragmentTpl_ViewBinding(InvesetFragmentTpl target) {
    // The template is itself the view that holds its layout, so it serves as both target and
    // source.
    this(target, target);
  }

  @UiThread
  public InvesetFragmentTpl_ViewBinding(final InvesetFragmentTpl target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the inflated layout lacks that
    // id.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.totalProfit_tv = Utils.findRequiredViewAsType(source, R.id.totalProfit_tv, "field 'totalProfit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'item_ll' and method 'click'");
    target.item_ll = Utils.castView(view, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    itemView = view;
    // ButterKnife's debouncing listener drops a tap that follows another too quickly, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvesetFragmentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.money_tv = null;
    target.totalProfit_tv = null;
    target.item_ll = null;

    // itemView is still needed here because target.item_ll was already nulled above.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
