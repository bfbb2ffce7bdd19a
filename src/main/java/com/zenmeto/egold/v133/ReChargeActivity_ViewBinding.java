/*
 * Connects ReChargeActivity's fields to views looked up by id and routes clicks: the next button
 * goes to clickListener, and both statement panels go to onStatementClick. Every lookup is
 * required, so a missing or wrongly typed view throws while binding. The three clickable views are
 * kept in this object so that unbind can remove their listeners after the activity's fields are
 * set to null. A second unbind throws IllegalStateException.
 */
package com.zenmeto.egold.v133;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class ReChargeActivity_ViewBinding implements Unbinder {
  private ReChargeActivity target;

  /**
   * Clickable views are held here because unbind nulls the matching target fields before it clears
   * their listeners.
   */
  private View nextView;

  private View ybStatementView;

  private View rbStatementView;

  /**
   * Uses the activity's decor view as the source, so the content view must already be set.
   */
  @UiThread
  public ReChargeActivity_ViewBinding(ReChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReChargeActivity_ViewBinding(final ReChargeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.recharge_topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.recharge_next_tv, "field 'next_tv' and method 'clickListener'");
    target.next_tv = Utils.castView(view, R.id.recharge_next_tv, "field 'next_tv'", TextView.class);
    nextView = view;
    // Debounced, so taps that arrive together produce one clickListener call and not several
    // stacked dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener();
      }
    });
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.recharge_card_tv, "field 'card_tv'", TextView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.recharge_bank_tv, "field 'bank_tv'", TextView.class);
    target.bank_iv = Utils.findRequiredViewAsType(source, R.id.recharge_bank_iv, "field 'bank_iv'", ImageView.class);
    target.money_et = Utils.findRequiredViewAsType(source, R.id.recharge_money_et, "field 'money_et'", ClearEditText.class);
    target.btnRongBao = Utils.findRequiredViewAsType(source, R.id.recharge_btn_rongbao_channel, "field 'btnRongBao'", RadioButton.class);
    target.btnYiBao = Utils.findRequiredViewAsType(source, R.id.recharge_btn_yibao_channel, "field 'btnYiBao'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_yb_statement, "field 'btnYbStatement' and method 'onStatementClick'");
    target.btnYbStatement = Utils.castView(view, R.id.btn_yb_statement, "field 'btnYbStatement'", FrameLayout.class);
    ybStatementView = view;
    // The clicked view is passed on so that onStatementClick can tell this panel from the other by
    // identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatementClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rb_statement, "field 'btnRbStatement' and method 'onStatementClick'");
    target.btnRbStatement = Utils.castView(view, R.id.btn_rb_statement, "field 'btnRbStatement'", FrameLayout.class);
    rbStatementView = view;
    // Same handler as the other statement panel; onStatementClick matches this view against
    // btnRbStatement.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatementClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches a repeated unbind.
    this.target = null;

    target.topbar = null;
    target.next_tv = null;
    target.card_tv = null;
    target.bank_tv = null;
    target.bank_iv = null;
    target.money_et = null;
    target.btnRongBao = null;
    target.btnYiBao = null;
    target.btnYbStatement = null;
    target.btnRbStatement = null;

    // Listener removal uses the kept views, because the target's fields were just set to null.
    nextView.setOnClickListener(null);
    nextView = null;
    ybStatementView.setOnClickListener(null);
    ybStatementView = null;
    rbStatementView.setOnClickListener(null);
    rbStatementView = null;
  }
}
