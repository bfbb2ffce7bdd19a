/*
 * Binds the gold asset screen's views into a GoldAssetActivity and wires four of its text views as
 * click targets. The constructor looks up each required view under the root, stores it in the
 * matching field on the activity, and routes taps on the four clickable views to the activity's
 * click(View). Those four views are also kept in this object so that unbind can detach their
 * listeners. unbind nulls every field it filled and then drops its own references, and it may run
 * only once per binding.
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
import com.zenmeto.egold.widget.MyChatView;
import com.zenmeto.egold.widget.TopBarView;

public class GoldAssetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a later unbind call detects that and throws.
   */
  private GoldAssetActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener without searching the
   * layout again.
   */
  private View currentGoldHistoryView;

  private View termGoldHistoryView;

  private View goldPriceView;

  private View goldHistoryView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or the lookups fail.
   */
  @UiThread
  public GoldAssetActivity_ViewBinding(GoldAssetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing from the layout or the
   * view has the wrong type, so a layout change that drops one of these ids fails here.
   */
  @UiThread
  public GoldAssetActivity_ViewBinding(final GoldAssetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both the raw view for its listener and the typed
    // field.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.gold_amount_tv = Utils.findRequiredViewAsType(source, R.id.gold_amount_tv, "field 'gold_amount_tv'", TextView.class);
    target.history_tv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'history_tv'", TextView.class);
    target.current_gold_tv = Utils.findRequiredViewAsType(source, R.id.current_gold_tv, "field 'current_gold_tv'", TextView.class);
    // The lookup and the cast are split so the same raw view can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.current_gold_history_tv, "field 'current_gold_history_tv' and method 'click'");
    target.current_gold_history_tv = Utils.castView(view, R.id.current_gold_history_tv, "field 'current_gold_history_tv'", TextView.class);
    currentGoldHistoryView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same click(View) and pass the tapped view, so the activity
        // has to tell them apart by the view's id.
        target.click(p0);
      }
    });
    target.current_gold_price_tv = Utils.findRequiredViewAsType(source, R.id.current_gold_price_tv, "field 'current_gold_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.term_gold_history_tv, "field 'term_gold_history_tv' and method 'click'");
    target.term_gold_history_tv = Utils.castView(view, R.id.term_gold_history_tv, "field 'term_gold_history_tv'", TextView.class);
    termGoldHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.term_gold_tv = Utils.findRequiredViewAsType(source, R.id.term_gold_tv, "field 'term_gold_tv'", TextView.class);
    target.term_gold_price_tv = Utils.findRequiredViewAsType(source, R.id.term_gold_price_tv, "field 'term_gold_price_tv'", TextView.class);
    target.mychat_view = Utils.findRequiredViewAsType(source, R.id.mychat_view, "field 'mychat_view'", MyChatView.class);
    view = Utils.findRequiredView(source, R.id.gold_price_tv, "field 'gold_price_tv' and method 'click'");
    target.gold_price_tv = Utils.castView(view, R.id.gold_price_tv, "field 'gold_price_tv'", TextView.class);
    goldPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_history_tv, "field 'gold_history_tv' and method 'click'");
    target.gold_history_tv = Utils.castView(view, R.id.gold_history_tv, "field 'gold_history_tv'", TextView.class);
    goldHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * The activity's fields are cleared first, then listeners are removed from the four stored views
   * so they no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoldAssetActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.weight_tv = null;
    target.gold_amount_tv = null;
    target.history_tv = null;
    target.current_gold_tv = null;
    target.current_gold_history_tv = null;
    target.current_gold_price_tv = null;
    target.term_gold_history_tv = null;
    target.term_gold_tv = null;
    target.term_gold_price_tv = null;
    target.mychat_view = null;
    target.gold_price_tv = null;
    target.gold_history_tv = null;

    // Setting the listener to null breaks the link from the view back to the target through the
    // anonymous listener.
    currentGoldHistoryView.setOnClickListener(null);
    currentGoldHistoryView = null;
    termGoldHistoryView.setOnClickListener(null);
    termGoldHistoryView = null;
    goldPriceView.setOnClickListener(null);
    goldPriceView = null;
    goldHistoryView.setOnClickListener(null);
    goldHistoryView = null;
  }
}
