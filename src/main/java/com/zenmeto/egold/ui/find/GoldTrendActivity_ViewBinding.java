/*
 * Binds GoldTrendActivity's top bar, price text, web view and three tappable views by id, and
 * fails at construction if any is missing or of the wrong type. The buy button, sell button and
 * current-gold row all forward taps to the activity's single onClickListener, which decides by
 * view id. unbind nulls every bound field, detaches the three listeners and can run only once.
 */
package com.zenmeto.egold.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class GoldTrendActivity_ViewBinding implements Unbinder {
  private GoldTrendActivity target;

  /**
   * These references are kept only so unbind can remove the listeners from the exact views they
   * were set on.
   */
  private View buyGoldView;
  private View sellGoldView;
  private View currentGoldRlView;

  @UiThread
  public GoldTrendActivity_ViewBinding(GoldTrendActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTrendActivity_ViewBinding(final GoldTrendActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.buy_gold, "field 'buy_gold_tv' and method 'onClickListener'");
    target.buy_gold_tv = Utils.castView(view, R.id.buy_gold, "field 'buy_gold_tv'", TextView.class);
    buyGoldView = view;
    // Debouncing drops a repeat tap that arrives before the first one has been handled, so a quick
    // double tap does not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    target.time_price_tv = Utils.findRequiredViewAsType(source, R.id.time_price_tv, "field 'time_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sell_gold, "field 'sell_gold_tv' and method 'onClickListener'");
    target.sell_gold_tv = Utils.castView(view, R.id.sell_gold, "field 'sell_gold_tv'", TextView.class);
    sellGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_gold_rl, "field 'current_gold_rl' and method 'onClickListener'");
    target.current_gold_rl = Utils.castView(view, R.id.current_gold_rl, "field 'current_gold_rl'", RelativeLayout.class);
    currentGoldRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    // The annual-rate text is not bound here; the activity finds it itself.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTrendActivity target = this.target;
    // A second unbind fails here rather than touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.buy_gold_tv = null;
    target.time_price_tv = null;
    target.sell_gold_tv = null;
    target.current_gold_rl = null;
    target.mWebView = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    buyGoldView.setOnClickListener(null);
    buyGoldView = null;
    sellGoldView.setOnClickListener(null);
    sellGoldView = null;
    currentGoldRlView.setOnClickListener(null);
    currentGoldRlView = null;
  }
}
