/*
 * Binds RechargeSuccessActivity's four text views and its finish button. Clicks on the button go
 * to click(). The finish view is looked up once and then used both as the field and as the click
 * target. It is kept in finishView so that unbind() can detach the listener after it has nulled
 * the fields. Calling unbind() a second time throws an IllegalStateException.
 */
package com.zenmeto.egold.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  private View finishView;

  @UiThread
  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    // Looks up views from the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    // One required lookup serves the finish_tv field and the click() method, and the message names
    // both.
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finish_tv' and method 'click'");
    target.finish_tv = Utils.castView(view, R.id.finish_tv, "field 'finish_tv'", TextView.class);
    finishView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous one has
    // been handled.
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
    RechargeSuccessActivity target = this.target;
    // Prevents unbinding twice by failing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance_tv = null;
    target.amount_tv = null;
    target.money = null;
    target.money_tv = null;
    target.finish_tv = null;

    // Detaching the listener drops the reference that its anonymous class holds to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
