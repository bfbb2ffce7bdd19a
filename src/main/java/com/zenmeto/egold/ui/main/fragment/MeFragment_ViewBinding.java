/*
 * Connects MeFragment's @BindView fields and its onClick handler to the inflated layout. The
 * constructor looks up each id in source and fails when a view is missing or has the wrong type.
 * It writes each view into the fragment field, and for the 21 clickable ids it also keeps the view
 * here and installs a debouncing listener that forwards to MeFragment.onClick. The four profit and
 * gold-balance text views are bound without a listener. unbind reverses all of this once: it nulls
 * the fragment's 25 fields, detaches the 21 listeners, and throws if called again.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

/**
 * Each bind creates one instance, which holds the fragment and the clickable views only so that
 * unbind can reach them later.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MeFragment target;

  /**
   * Each View field holds a clickable view whose listener must be removed in unbind. Non-clickable
   * views need no such field.
   */
  private View accountView;

  private View letterView;

  private View settingView;

  private View moneyView;

  private View showView;

  private View accumulEarnView;

  private View goldAssetView;

  private View withdrawalsView;

  private View rechargeView;

  private View balanceView;

  private View balanceEnView;

  private View redView;

  private View couponView;

  private View buyGoldView;

  private View sellGoldView;

  private View existGoldView;

  private View withdrawalGoldView;

  private View investView;

  private View inviteView;

  private View orderView;

  private View helpView;

  /**
   * Must run on the UI thread, with the freshly inflated root as source. A failed lookup throws
   * IllegalStateException and stops binding, so later fields stay unset.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so the same object can be cast, stored and
    // given a listener.
    View view;
    // The description string only feeds the error message, where it names the field and the method
    // that needed this id.
    view = Utils.findRequiredView(source, R.id.account, "field 'account_iv' and method 'onClick'");
    // castView checks the found view against ImageView and throws if the layout uses another type.
    target.account_iv = Utils.castView(view, R.id.account, "field 'account_iv'", ImageView.class);
    accountView = view;
    // DebouncingOnClickListener passes the first click to doClick and ignores further clicks on
    // any bound view until a re-enable posted to the main thread has run. A quick double tap
    // therefore opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The raw view is forwarded, and MeFragment.onClick tells the ids apart with a switch.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.letter, "field 'letter_iv' and method 'onClick'");
    target.letter_iv = Utils.castView(view, R.id.letter, "field 'letter_iv'", ImageView.class);
    letterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting_iv' and method 'onClick'");
    target.setting_iv = Utils.castView(view, R.id.setting, "field 'setting_iv'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // money_tv gets a listener like the others, even though MeFragment.onClick has no case for its
    // id.
    view = Utils.findRequiredView(source, R.id.money_tv, "field 'money_tv' and method 'onClick'");
    target.money_tv = Utils.castView(view, R.id.money_tv, "field 'money_tv'", TextView.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The show view drives the mask toggle, so it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.show, "field 'show_iv' and method 'onClick'");
    target.show_iv = Utils.castView(view, R.id.show, "field 'show_iv'", ImageView.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accumul_earn_ll, "field 'accumul_earn_ll' and method 'onClick'");
    target.accumul_earn_ll = Utils.castView(view, R.id.accumul_earn_ll, "field 'accumul_earn_ll'", LinearLayout.class);
    accumulEarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_asset_ll, "field 'gold_asset_ll' and method 'onClick'");
    target.gold_asset_ll = Utils.castView(view, R.id.gold_asset_ll, "field 'gold_asset_ll'", LinearLayout.class);
    goldAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawals, "field 'withdrawals_iv' and method 'onClick'");
    target.withdrawals_iv = Utils.castView(view, R.id.withdrawals, "field 'withdrawals_iv'", ImageView.class);
    withdrawalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge_iv' and method 'onClick'");
    target.recharge_iv = Utils.castView(view, R.id.recharge, "field 'recharge_iv'", ImageView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // balance_tv and balance_en are bound separately, but both reach the same case in onClick.
    view = Utils.findRequiredView(source, R.id.balance_tv, "field 'balance_tv' and method 'onClick'");
    target.balance_tv = Utils.castView(view, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_en, "field 'balance_en' and method 'onClick'");
    target.balance_en = Utils.castView(view, R.id.balance_en, "field 'balance_en'", TextView.class);
    balanceEnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_tv, "field 'red_tv' and method 'onClick'");
    target.red_tv = Utils.castView(view, R.id.red_tv, "field 'red_tv'", TextView.class);
    redView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_tv, "field 'coupon_tv' and method 'onClick'");
    target.coupon_tv = Utils.castView(view, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From buy_gold on, field names differ from ids (buy_gold fills buy_gold_tv). The description
    // strings use the field names.
    view = Utils.findRequiredView(source, R.id.buy_gold, "field 'buy_gold_tv' and method 'onClick'");
    target.buy_gold_tv = Utils.castView(view, R.id.buy_gold, "field 'buy_gold_tv'", TextView.class);
    buyGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_gold, "field 'sell_gold_tv' and method 'onClick'");
    target.sell_gold_tv = Utils.castView(view, R.id.sell_gold, "field 'sell_gold_tv'", TextView.class);
    sellGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exist_gold, "field 'exist_gold_tv' and method 'onClick'");
    target.exist_gold_tv = Utils.castView(view, R.id.exist_gold, "field 'exist_gold_tv'", TextView.class);
    existGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawal_gold, "field 'withdrawal_gold_tv' and method 'onClick'");
    target.withdrawal_gold_tv = Utils.castView(view, R.id.withdrawal_gold, "field 'withdrawal_gold_tv'", TextView.class);
    withdrawalGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invest, "field 'invest_tv' and method 'onClick'");
    target.invest_tv = Utils.castView(view, R.id.invest, "field 'invest_tv'", TextView.class);
    investView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_invite fills invite_tv, just as tv_order fills order_tv and tv_help fills help_tv.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'invite_tv' and method 'onClick'");
    target.invite_tv = Utils.castView(view, R.id.tv_invite, "field 'invite_tv'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'order_tv' and method 'onClick'");
    target.order_tv = Utils.castView(view, R.id.tv_order, "field 'order_tv'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'help_tv' and method 'onClick'");
    target.help_tv = Utils.castView(view, R.id.tv_help, "field 'help_tv'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four views are display-only. findRequiredViewAsType finds and casts each one in a
    // single call, and no View field or listener is kept, so unbind only nulls them.
    target.yesday_tv = Utils.findRequiredViewAsType(source, R.id.yesday_tv, "field 'yesday_tv'", TextView.class);
    target.totalProfit_tv = Utils.findRequiredViewAsType(source, R.id.totalProfit_tv, "field 'totalProfit_tv'", TextView.class);
    target.gold_balance_tv = Utils.findRequiredViewAsType(source, R.id.gold_balance_tv, "field 'gold_balance_tv'", TextView.class);
    target.gold_balance_amount_tv = Utils.findRequiredViewAsType(source, R.id.gold_balance_amount_tv, "field 'gold_balance_amount_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Reading target into a local and clearing the field first makes a second call fail fast
    // instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any MeFragment method that touches a view, such as
    // refreshAssetViews, would throw NullPointerException.
    target.account_iv = null;
    target.letter_iv = null;
    target.setting_iv = null;
    target.money_tv = null;
    target.show_iv = null;
    target.accumul_earn_ll = null;
    target.gold_asset_ll = null;
    target.withdrawals_iv = null;
    target.recharge_iv = null;
    target.balance_tv = null;
    target.balance_en = null;
    target.red_tv = null;
    target.coupon_tv = null;
    target.buy_gold_tv = null;
    target.sell_gold_tv = null;
    target.exist_gold_tv = null;
    target.withdrawal_gold_tv = null;
    target.invest_tv = null;
    target.invite_tv = null;
    target.order_tv = null;
    target.help_tv = null;
    target.yesday_tv = null;
    target.totalProfit_tv = null;
    target.gold_balance_tv = null;
    target.gold_balance_amount_tv = null;

    // Each listener is detached before its field is dropped, so a click on a view that is still
    // attached no longer reaches the fragment.
    accountView.setOnClickListener(null);
    accountView = null;
    letterView.setOnClickListener(null);
    letterView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    showView.setOnClickListener(null);
    showView = null;
    accumulEarnView.setOnClickListener(null);
    accumulEarnView = null;
    goldAssetView.setOnClickListener(null);
    goldAssetView = null;
    withdrawalsView.setOnClickListener(null);
    withdrawalsView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    balanceEnView.setOnClickListener(null);
    balanceEnView = null;
    redView.setOnClickListener(null);
    redView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    buyGoldView.setOnClickListener(null);
    buyGoldView = null;
    sellGoldView.setOnClickListener(null);
    sellGoldView = null;
    existGoldView.setOnClickListener(null);
    existGoldView = null;
    withdrawalGoldView.setOnClickListener(null);
    withdrawalGoldView = null;
    investView.setOnClickListener(null);
    investView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    // helpView is the last of the 21 clickable views; the four display-only views never had
    // listeners to remove.
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
