/*
 * Links CurrentGoldConfirmActivity's annotated fields to the views with matching ids under a root
 * view. Clicks on the confirm, money-mode, weight-mode and agreement views are routed to its
 * onClickListener. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor fills every field and keeps the four clickable views so their
 * listeners can be removed later. unbind clears all of this and can run only once per instance.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

public class CurrentGoldConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CurrentGoldConfirmActivity target;

  /**
   * Each of these four fields holds one clickable view, kept only so unbind can detach its
   * listener.
   */
  private View view2131558713;

  private View view2131558700;

  private View view2131558701;

  private View view2131558711;

  @UiThread
  public CurrentGoldConfirmActivity_ViewBinding(CurrentGoldConfirmActivity target) {
    // Needs the activity's window to be set up, and the content view already set, for the ids to
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentGoldConfirmActivity_ViewBinding(final CurrentGoldConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm_tv' and method 'onClickListener'");
    target.confirm_tv = Utils.castView(view, R.id.confirm, "field 'confirm_tv'", TextView.class);
    view2131558713 = view;
    // A debouncing listener drops rapid repeat clicks before they reach onClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_money, "field 'by_money_tv' and method 'onClickListener'");
    target.by_money_tv = Utils.castView(view, R.id.by_money, "field 'by_money_tv'", TextView.class);
    view2131558700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_weight, "field 'by_weight_tv' and method 'onClickListener'");
    target.by_weight_tv = Utils.castView(view, R.id.by_weight, "field 'by_weight_tv'", TextView.class);
    view2131558701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.input_et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", ClearEditText.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hint_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num_tv'", TextView.class);
    target.unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'unit_tv'", TextView.class);
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    target.annu_tv = Utils.findRequiredViewAsType(source, R.id.annu_tv, "field 'annu_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.mDeadLineLayout = Utils.findRequiredViewAsType(source, R.id.deadline_layout, "field 'mDeadLineLayout'", LinearLayout.class);
    target.end_date_tv = Utils.findRequiredViewAsType(source, R.id.deadline_date_tv, "field 'end_date_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance_tv'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.code_login, "field 'code_login' and method 'onClickListener'");
    target.code_login = Utils.castView(view, R.id.code_login, "field 'code_login'", TextView.class);
    view2131558711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    target.insurance_tv = Utils.findRequiredViewAsType(source, R.id.insurance_tv, "field 'insurance_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentGoldConfirmActivity target = this.target;
    // A second unbind fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.topbar = null;
    target.confirm_tv = null;
    target.by_money_tv = null;
    target.by_weight_tv = null;
    target.input_et = null;
    target.hint_tv = null;
    target.num_tv = null;
    target.unit_tv = null;
    target.time_price_tv = null;
    target.annu_tv = null;
    target.date_tv = null;
    target.mDeadLineLayout = null;
    target.end_date_tv = null;
    target.balance_tv = null;
    target.checkbox = null;
    target.code_login = null;
    target.insurance_tv = null;

    // Listeners are removed so the views no longer call back into the activity.
    view2131558713.setOnClickListener(null);
    view2131558713 = null;
    view2131558700.setOnClickListener(null);
    view2131558700 = null;
    view2131558701.setOnClickListener(null);
    view2131558701 = null;
    view2131558711.setOnClickListener(null);
    view2131558711 = null;
  }
}
