/*
 * Binds RechargeActivity's views and routes clicks on next_tv to clickListener(). One lookup of
 * next_tv supplies both the field and the click target. The view is kept in nextView so unbind()
 * can remove its listener. The other four views are plain required lookups. unbind() nulls every
 * bound field, detaches the listener and throws if called a second time.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View nextView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // A missing next_tv fails here with a message naming both the field and the method that depend
    // on it.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'clickListener'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one was
    // handled, which stops a double tap from opening two recharge dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener();
      }
    });
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    target.bank_iv = Utils.findRequiredViewAsType(source, R.id.bank_iv, "field 'bank_iv'", ImageView.class);
    target.money_et = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'money_et'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.next_tv = null;
    target.card_tv = null;
    target.bank_tv = null;
    target.bank_iv = null;
    target.money_et = null;

    // nextView is used because target.next_tv was nulled just above.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
