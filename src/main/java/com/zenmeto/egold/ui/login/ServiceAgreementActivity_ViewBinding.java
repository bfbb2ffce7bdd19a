/*
 * Fills ServiceAgreementActivity's topbar and mWebView fields from its layout and clears both in
 * unbind; it adds no click handlers. The one-argument constructor searches the activity's decor
 * view, so the content view must already be set.
 */
package com.zenmeto.egold.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmeto.egold.R;
import com.zenmeto.egold.widget.TopBarView;

public class ServiceAgreementActivity_ViewBinding implements Unbinder {
    private ServiceAgreementActivity target;

    @UiThread
    public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBarView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceAgreementActivity target = this.target;
        // Bindings can be cleared only once. Nulling target first makes a second call throw
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.mWebView = null;
    }
}
