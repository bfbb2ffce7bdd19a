/*
 * Binds the withdrawal screen's views to fields of its activity, sends taps on the next button to
 * the activity's clickListener, and clears those references again in unbind. The constructor looks
 * up each view by id under the source view and fails if a view is missing or has the wrong type.
 * nextTvView keeps the clickable view so that unbind can detach its listener. unbind may run only
 * once per binding.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  /**
   * Kept apart from target.next_tv because unbind nulls the activity's fields before it removes
   * this listener.
   */
  private View nextTvView;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'clickListener'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextTvView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so
    // clickListener does not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener();
      }
    });
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    target.bank_iv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bank_iv'", ImageView.class);
    target.money_et = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // Because target is nulled first, a second unbind call fails here and does not touch the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_tv = null;
    target.balance_tv = null;
    target.card_tv = null;
    target.bank_tv = null;
    target.bank_iv = null;
    target.money_et = null;

    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
