/*
 * Binds the activity's @BindView fields to views found by id under a source view, and clears those
 * same fields in unbind. The one-argument constructor uses the window's decor view as the source,
 * so it only works after the activity has set its content view. topBar, payMoneyTv, daoDateTv and
 * nextButton are not bound here; the activity looks them up itself.
 */
package com.zenmeto.egold.v133;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldSuccessfullyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks that the bindings were already cleared.
   */
  private BuyGoldSuccessfullyActivity target;

  @UiThread
  public BuyGoldSuccessfullyActivity_ViewBinding(BuyGoldSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGoldSuccessfullyActivity_ViewBinding(BuyGoldSuccessfullyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.successfully_weight, "field 'weight_tv'", TextView.class);
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.successfully_time_price_tv, "field 'time_price_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.successfully_money_tv, "field 'money_tv'", TextView.class);
    target.lucky_money_tv = Utils.findRequiredViewAsType(source, R.id.successfully_lucky_money_tv, "field 'lucky_money_tv'", TextView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.successfully_coupon_tv, "field 'coupon_tv'", TextView.class);
    target.acc_date_tv = Utils.findRequiredViewAsType(source, R.id.successfully_acc_date_tv, "field 'acc_date_tv'", TextView.class);
    target.mBugGramWeightLayout = Utils.findRequiredViewAsType(source, R.id.bug_gram_weight_layout, "field 'mBugGramWeightLayout'", LinearLayout.class);
    target.mOrderGoldPriceLayout = Utils.findRequiredViewAsType(source, R.id.order_gold_price_layout, "field 'mOrderGoldPriceLayout'", LinearLayout.class);
    target.mOrderGoldAmountLayout = Utils.findRequiredViewAsType(source, R.id.order_gold_amount_layout, "field 'mOrderGoldAmountLayout'", LinearLayout.class);
    target.mPayAmountLayout = Utils.findRequiredViewAsType(source, R.id.pay_amount_layout, "field 'mPayAmountLayout'", LinearLayout.class);
    target.mLuckyMoneyLayout = Utils.findRequiredViewAsType(source, R.id.lucky_money_layout, "field 'mLuckyMoneyLayout'", LinearLayout.class);
    target.mAccInterestDateLayout = Utils.findRequiredViewAsType(source, R.id.acc_interest_date_layout, "field 'mAccInterestDateLayout'", LinearLayout.class);
    target.mEndDateLayout = Utils.findRequiredViewAsType(source, R.id.end_date_layout, "field 'mEndDateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldSuccessfullyActivity target = this.target;
    // A second unbind call fails here instead of writing to an already detached target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity afterwards.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so the activity no longer holds these
    // views.
    target.weight_tv = null;
    target.time_price_tv = null;
    target.money_tv = null;
    target.lucky_money_tv = null;
    target.coupon_tv = null;
    target.acc_date_tv = null;
    target.mBugGramWeightLayout = null;
    target.mOrderGoldPriceLayout = null;
    target.mOrderGoldAmountLayout = null;
    target.mPayAmountLayout = null;
    target.mLuckyMoneyLayout = null;
    target.mAccInterestDateLayout = null;
    target.mEndDateLayout = null;
  }
}
