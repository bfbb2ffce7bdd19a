/*
 * Binds NewsDetailActivity's buy button, top bar and web view by id, and fails at construction if
 * any is missing or of the wrong type. Taps on the buy button go to buyGold, which takes no view.
 * unbind clears the three fields and the listener and rejects a second call.
 */
package com.zenmeto.egold.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View buyGoldView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Looks views up from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buy_gold, "field 'buy_gold' and method 'buyGold'");
    target.buy_gold = Utils.castView(view, R.id.buy_gold, "field 'buy_gold'", TextView.class);
    buyGoldView = view;
    // Debounced, so a quick double tap does not start MainActivityNew twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyGold();
      }
    });
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_gold = null;
    target.topbar = null;
    target.mWebView = null;

    buyGoldView.setOnClickListener(null);
    buyGoldView = null;
  }
}
