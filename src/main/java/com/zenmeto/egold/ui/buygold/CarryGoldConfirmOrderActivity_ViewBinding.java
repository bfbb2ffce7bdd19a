/*
 * Binds the activity's views and click handlers by id and later releases them. The constructor
 * finds each view under the root, casts it to the field's type and assigns it; four views also get
 * debounced click listeners that call payClick, click or toggClick. unbind nulls every field and
 * listener, and a second call fails.
 */
package com.zenmeto.egold.ui.buygold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.togglebutton.ToggleButton;

public class CarryGoldConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; nulling it marks the bindings as cleared.
   */
  private CarryGoldConfirmOrderActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View payView;

  private View addressView;

  private View toggleView;

  private View invoiceView;

  @UiThread
  public CarryGoldConfirmOrderActivity_ViewBinding(CarryGoldConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarryGoldConfirmOrderActivity_ViewBinding(final CarryGoldConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the description string names
    // the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'pay_tv' and method 'payClick'");
    target.pay_tv = Utils.castView(view, R.id.tv_pay, "field 'pay_tv'", TextView.class);
    payView = view;
    // Drops a repeat click that arrives before the first one has been handled, so payClick will
    // not open two dialogs from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payClick();
      }
    });
    // The address and invoice rows share click(v), which tells them apart by the view id.
    view = Utils.findRequiredView(source, R.id.address_ll, "field 'address_ll' and method 'click'");
    target.address_ll = Utils.castView(view, R.id.address_ll, "field 'address_ll'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.gold_name = Utils.findRequiredViewAsType(source, R.id.gold_name, "field 'gold_name'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weight_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.total_wehig_tv = Utils.findRequiredViewAsType(source, R.id.total_wehig_tv, "field 'total_wehig_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.fee_tv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'fee_tv'", TextView.class);
    target.express_tv = Utils.findRequiredViewAsType(source, R.id.express_tv, "field 'express_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggle_btn, "field 'toggle_btn' and method 'toggClick'");
    target.toggle_btn = Utils.castView(view, R.id.toggle_btn, "field 'toggle_btn'", ToggleButton.class);
    toggleView = view;
    // The toggle's own click is routed to toggClick, which flips the switch and so fires onToggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_ll, "field 'invoice_ll' and method 'click'");
    target.invoice_ll = Utils.castView(view, R.id.invoice_ll, "field 'invoice_ll'", LinearLayout.class);
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.invoice_tv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoice_tv'", TextView.class);
    target.confirm_pay_money_tv = Utils.findRequiredViewAsType(source, R.id.confirm_pay_money_tv, "field 'confirm_pay_money_tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound as a plain View with no cast, matching the field's type.
    target.blurview = Utils.findRequiredView(source, R.id.blurview, "field 'blurview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarryGoldConfirmOrderActivity target = this.target;
    // Clearing target first means a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views after unbinding.
    target.topbar = null;
    target.pay_tv = null;
    target.address_ll = null;
    target.name_tv = null;
    target.address_tv = null;
    target.phone_tv = null;
    target.image_iv = null;
    target.gold_name = null;
    target.weight_tv = null;
    target.count_tv = null;
    target.total_wehig_tv = null;
    target.total_price_tv = null;
    target.coupon_tv = null;
    target.fee_tv = null;
    target.express_tv = null;
    target.balance_tv = null;
    target.toggle_btn = null;
    target.invoice_ll = null;
    target.invoice_tv = null;
    target.confirm_pay_money_tv = null;
    target.scrollView = null;
    target.blurview = null;

    // Removing listeners stops the views holding the binder and its target.
    payView.setOnClickListener(null);
    payView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
  }
}
