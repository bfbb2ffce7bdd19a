/*
 * Binds MyBankCardActivity's view fields to views found by id in a source view, which defaults to
 * the window's decor view, and sends clicks on the add-card button to the activity's onClick
 * through a debouncing listener. The constructor fills the fields and keeps the button view.
 * unbind reverses both: it sets each field to null and removes the click listener. Each lookup is
 * required, so a missing id or a wrong view type throws during construction instead of leaving a
 * null field. unbind may run once per binding, because the target is cleared first and a second
 * call throws IllegalStateException.
 */
package com.zenmeto.egold.v133;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.customview.TwoItemsTabIndicator;
import com.zenmeto.egold.widget.TopBarView;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as cleared.
   */
  private MyBankCardActivity target;

  /**
   * Kept apart from target.btnAddBankCard so that unbind can still detach the listener after the
   * target's fields are set to null.
   */
  private View addBankCardView;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.bank_card_topbar, "field 'topbar'", TopBarView.class);
    target.save_tv = Utils.findRequiredViewAsType(source, R.id.bank_card_tv_secure_explain, "field 'save_tv'", TextView.class);
    target.bank_ll = Utils.findRequiredViewAsType(source, R.id.bank_card_bank_ll, "field 'bank_ll'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.yibao_pay_channel_viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.pay_channel_indicator, "field 'indicator'", TwoItemsTabIndicator.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.has_bound_card_layout, "field 'mCardLayout'", FrameLayout.class);
    target.mNoCardLayout = Utils.findRequiredViewAsType(source, R.id.no_bound_card_layout, "field 'mNoCardLayout'", LinearLayout.class);
    // Found first as a plain View because the same instance fills btnAddBankCard and receives the
    // click listener; the typed cast follows.
    view = Utils.findRequiredView(source, R.id.btn_add_bank_card, "field 'btnAddBankCard' and method 'onClick'");
    target.btnAddBankCard = Utils.castView(view, R.id.btn_add_bank_card, "field 'btnAddBankCard'", TextView.class);
    addBankCardView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails on the check above.
    this.target = null;

    target.topbar = null;
    target.save_tv = null;
    target.bank_ll = null;
    target.viewPager = null;
    target.indicator = null;
    target.mCardLayout = null;
    target.mNoCardLayout = null;
    target.btnAddBankCard = null;
    target.mHeaderLayout = null;

    addBankCardView.setOnClickListener(null);
    addBankCardView = null;
  }
}
