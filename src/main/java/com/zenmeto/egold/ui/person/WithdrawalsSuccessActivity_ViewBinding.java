/*
 * Binds the withdrawal-success screen's six text views and its finish button to fields of the
 * activity, sends finish taps to click(), and clears the fields again in unbind. Each lookup by id
 * throws when a required view is absent or is not a TextView. finishTvView keeps the clickable
 * view so that unbind can detach its listener after the activity's fields are nulled. A binding
 * can be unbound only once.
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

public class WithdrawalsSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawalsSuccessActivity target;

  private View finishTvView;

  @UiThread
  public WithdrawalsSuccessActivity_ViewBinding(WithdrawalsSuccessActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsSuccessActivity_ViewBinding(final WithdrawalsSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.pay_amount_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'pay_amount_tv'", TextView.class);
    target.fee_tv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'fee_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // The same view supplies the finish_tv field and the click binding, and the message names both
    // in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.finish_tv, "field 'finish_tv' and method 'click'");
    target.finish_tv = Utils.castView(view, R.id.finish_tv, "field 'finish_tv'", TextView.class);
    finishTvView = view;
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
    WithdrawalsSuccessActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money_tv = null;
    target.time_tv = null;
    target.pay_amount_tv = null;
    target.fee_tv = null;
    target.amount_tv = null;
    target.money = null;
    target.finish_tv = null;

    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}
