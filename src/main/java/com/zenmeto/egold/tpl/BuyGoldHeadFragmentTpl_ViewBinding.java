/*
 * Binds BuyGoldHeadFragmentTpl's two clickable layouts and ten text views by id. Clicks on either
 * layout go to clickListener along with the clicked view. On unbind it nulls every field and
 * removes both listeners.
 */
package com.zenmeto.egold.tpl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;

public class BuyGoldHeadFragmentTpl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A second unbind throws.
   */
  private BuyGoldHeadFragmentTpl target;

  /**
   * Stored so unbind can detach the listeners from the exact views that received them.
   */
  private View currentGoldClickView;
  private View handsClickView;

  @UiThread
  public BuyGoldHeadFragmentTpl_ViewBinding(BuyGoldHeadFragmentTpl target) {
    // The template is also the search root, so its layout has to be inflated first.
    this(target, target);
  }

  @UiThread
  public BuyGoldHeadFragmentTpl_ViewBinding(final BuyGoldHeadFragmentTpl target, View source) {
    this.target = target;

    View view;
    // If current_gold_rl is absent or is not a LinearLayout, this description becomes the
    // exception message.
    view = Utils.findRequiredView(source, R.id.current_gold_rl, "field 'current_gold_rl' and method 'clickListener'");
    target.current_gold_rl = Utils.castView(view, R.id.current_gold_rl, "field 'current_gold_rl'", LinearLayout.class);
    currentGoldClickView = view;
    // Debouncing drops a second click that comes before the main thread has handled the first, so
    // rapid taps call clickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets clickListener switch on its id to tell the two layouts
        // apart.
        target.clickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hands_ll, "field 'hands_ll' and method 'clickListener'");
    target.hands_ll = Utils.castView(view, R.id.hands_ll, "field 'hands_ll'", LinearLayout.class);
    handsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    // These lookups are required, so any missing or mistyped id fails binding at once instead of
    // leaving a null field.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldHeadFragmentTpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listeners keeps the views from calling back into the released template.
    currentGoldClickView.setOnClickListener(null);
    currentGoldClickView = null;
    handsClickView.setOnClickListener(null);
    handsClickView = null;
  }
}
