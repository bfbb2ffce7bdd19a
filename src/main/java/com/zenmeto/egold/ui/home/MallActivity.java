/*
 * Loads the mall web page into the shared web layout's WebView, building its address from stored
 * app properties and adding the session token and member id.
 */
package com.zenmeto.egold.ui.home;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

/**
 * Gold mall page: the "mallUrl" app property with the session token and member id, as the home
 * page's mall link opens it.
 */
public class MallActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        topbar.recovery().setTitle("黄金商城").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        // JavaScript is on, and wide viewport with overview mode lets the page fit the screen
        // width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        // The parameters are joined with "&", so mallUrl must already hold a query string: a
        // mallUrl ending in ?x=1 gets &token=T&memberId=M appended.
        webView.loadUrl(ac.getProperty("mallUrl") + "&token=" + ac.getProperty("token")
                + "&memberId=" + ac.getProperty("memberId"));
    }
}
