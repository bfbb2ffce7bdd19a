/*
 * Assigns a ProductIntroActivity's topbar and mWebView fields from the views with ids topbar and
 * webview, and nulls both on unbind.
 */
package com.zenmeto.egold.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class ProductIntroActivity_ViewBinding implements Unbinder {
  private ProductIntroActivity target;

  @UiThread
  public ProductIntroActivity_ViewBinding(ProductIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductIntroActivity_ViewBinding(ProductIntroActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
    // The field is named mWebView but the layout id is webview, and the description string names
    // the field so a lookup error points at the Java member.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.topbar = null;
    target.mWebView = null;
  }
}
