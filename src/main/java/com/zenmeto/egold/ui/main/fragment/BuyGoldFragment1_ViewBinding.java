/*
 * Finds the views of a BuyGoldFragment1 layout, stores them in the fragment's fields and attaches
 * click handling to three of them; unbind undoes all of it. Every lookup is required, so a missing
 * id or a view of the wrong type fails while binding rather than later. The three clickable views
 * all forward to the one target.clickListener, which has to tell them apart by view id. The
 * binding keeps its own references to those three views, so unbind can still detach their
 * listeners after the fragment's fields are nulled.
 */
package com.zenmeto.egold.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.ListViewForScrollView;
import com.zenmeto.egold.widget.MyScrollView;

public class BuyGoldFragment1_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private BuyGoldFragment1 target;

  /**
   * Held apart from target.insurance_tv so its listener can still be removed after that field is
   * cleared.
   */
  private View insuranceView;
  private View currentGoldView;
  private View handsView;

  @UiThread
  public BuyGoldFragment1_ViewBinding(final BuyGoldFragment1 target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found untyped, cast for
    // the field, then given a listener.
    View view;
    // The description names both the field and the method, and ends up in the error message if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.insurance_tv, "field 'insurance_tv' and method 'clickListener'");
    target.insurance_tv = Utils.castView(view, R.id.insurance_tv, "field 'insurance_tv'", TextView.class);
    insuranceView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap reaches clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.current_gold_rl, "field 'current_gold_rl' and method 'clickListener'");
    // current_gold_rl must be a LinearLayout in the layout, or castView fails here.
    target.current_gold_rl = Utils.castView(view, R.id.current_gold_rl, "field 'current_gold_rl'", LinearLayout.class);
    currentGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hands_ll, "field 'hands_ll' and method 'clickListener'");
    target.hands_ll = Utils.castView(view, R.id.hands_ll, "field 'hands_ll'", LinearLayout.class);
    handsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickListener(v);
      }
    });
    // The remaining views are display-only: each is found and cast in one step, with no listener.
    target.new_day_tv = Utils.findRequiredViewAsType(source, R.id.new_day_tv, "field 'new_day_tv'", TextView.class);
    target.new_price_tv = Utils.findRequiredViewAsType(source, R.id.new_price_tv, "field 'new_price_tv'", TextView.class);
    target.new_annualRate_tv = Utils.findRequiredViewAsType(source, R.id.new_annualRate_tv, "field 'new_annualRate_tv'", TextView.class);
    target.new_title_tv = Utils.findRequiredViewAsType(source, R.id.new_title_tv, "field 'new_title_tv'", TextView.class);
    target.current_title_tv = Utils.findRequiredViewAsType(source, R.id.current_title_tv, "field 'current_title_tv'", TextView.class);
    target.current_dec_tv = Utils.findRequiredViewAsType(source, R.id.current_dec_tv, "field 'current_dec_tv'", TextView.class);
    target.current_annu_tv = Utils.findRequiredViewAsType(source, R.id.current_annu_tv, "field 'current_annu_tv'", TextView.class);
    target.current_income_tv = Utils.findRequiredViewAsType(source, R.id.current_income_tv, "field 'current_income_tv'", TextView.class);
    target.term_title_tv = Utils.findRequiredViewAsType(source, R.id.term_title_tv, "field 'term_title_tv'", TextView.class);
    target.term_des_tv = Utils.findRequiredViewAsType(source, R.id.term_des_tv, "field 'term_des_tv'", TextView.class);
    target.ud_title_tv = Utils.findRequiredViewAsType(source, R.id.ud_title_tv, "field 'ud_title_tv'", TextView.class);
    target.ud_des_tv = Utils.findRequiredViewAsType(source, R.id.ud_des_tv, "field 'ud_des_tv'", TextView.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListViewForScrollView.class);
    target.ud_list_view = Utils.findRequiredViewAsType(source, R.id.ud_list_view, "field 'ud_list_view'", ListViewForScrollView.class);
    target.new_ll = Utils.findRequiredViewAsType(source, R.id.new_ll, "field 'new_ll'", LinearLayout.class);
    target.ud_ll = Utils.findRequiredViewAsType(source, R.id.ud_ll, "field 'ud_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldFragment1 target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding no longer refers to the fragment.
    this.target = null;

    target.insurance_tv = null;
    target.scrollView = null;
    target.current_gold_rl = null;
    target.hands_ll = null;
    target.new_day_tv = null;
    target.new_price_tv = null;
    target.new_annualRate_tv = null;
    target.new_title_tv = null;
    target.current_title_tv = null;
    target.current_dec_tv = null;
    target.current_annu_tv = null;
    target.current_income_tv = null;
    target.term_title_tv = null;
    target.term_des_tv = null;
    target.ud_title_tv = null;
    target.ud_des_tv = null;
    target.list_view = null;
    target.ud_list_view = null;
    target.new_ll = null;
    target.ud_ll = null;

    // Each listener is removed before its reference is dropped; those anonymous listeners capture
    // target, so a view left holding one would still refer to the fragment.
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    currentGoldView.setOnClickListener(null);
    currentGoldView = null;
    handsView.setOnClickListener(null);
    handsView = null;
  }
}
