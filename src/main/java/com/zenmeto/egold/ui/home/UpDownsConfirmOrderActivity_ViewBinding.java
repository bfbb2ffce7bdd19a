/*
 * Connects the activity's view fields to views found by id under a source view, by default the
 * window's decor view. Clicks on the agreement, confirm, by-money and by-weight views are routed
 * to the activity's onClickListener. The constructor assigns every field and listener. unbind
 * undoes this, nulling each field and detaching each listener, and may run only once per binding.
 */
package com.zenmeto.egold.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class UpDownsConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that rejects a second unbind.
   */
  private UpDownsConfirmOrderActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View agreementView;

  private View confirmView;

  private View byMoneyView;

  private View byWeightView;

  @UiThread
  public UpDownsConfirmOrderActivity_ViewBinding(UpDownsConfirmOrderActivity target) {
    // Binding against the decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDownsConfirmOrderActivity_ViewBinding(final UpDownsConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type. A layout change therefore shows up at bind time rather than as a
    // later null.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.blurview = Utils.findRequiredView(source, R.id.blurview, "field 'blurview'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.input_et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", ClearEditText.class);
    target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // One lookup serves both the field and the click handler; castView then checks the type for
    // the field.
    view = Utils.findRequiredView(source, R.id.agreement_tv, "field 'agreement_tv' and method 'onClickListener'");
    target.agreement_tv = Utils.castView(view, R.id.agreement_tv, "field 'agreement_tv'", TextView.class);
    agreementView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on confirm does not run the checks and open the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method, which tells them apart by view id.
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickListener'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num_tv'", TextView.class);
    target.unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.by_money, "field 'by_money_tv' and method 'onClickListener'");
    target.by_money_tv = Utils.castView(view, R.id.by_money, "field 'by_money_tv'", TextView.class);
    byMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_weight, "field 'by_weight_tv' and method 'onClickListener'");
    target.by_weight_tv = Utils.castView(view, R.id.by_weight, "field 'by_weight_tv'", TextView.class);
    byWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance_tv'", TextView.class);
    target.mDeadLineLayout = Utils.findRequiredViewAsType(source, R.id.deadline_layout, "field 'mDeadLineLayout'", LinearLayout.class);
    target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.deadline_date_tv, "field 'end_date_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDownsConfirmOrderActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity outlives its layout.
    target.topbar = null;
    target.blurview = null;
    target.scrollView = null;
    target.time_price_tv = null;
    target.input_et = null;
    target.annu_tv = null;
    target.date_tv = null;
    target.checkbox = null;
    target.agreement_tv = null;
    target.confirm = null;
    target.hint_tv = null;
    target.num_tv = null;
    target.unit_tv = null;
    target.by_money_tv = null;
    target.by_weight_tv = null;
    target.balance_tv = null;
    target.mDeadLineLayout = null;
    target.end_date_tv = null;

    // Removing the listeners drops their reference to the activity, held through the captured
    // target.
    agreementView.setOnClickListener(null);
    agreementView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    byMoneyView.setOnClickListener(null);
    byMoneyView = null;
    byWeightView.setOnClickListener(null);
    byWeightView = null;
  }
}
