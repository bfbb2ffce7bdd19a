/*
 * Shows a product introduction page in a WebView. It reads a url from the launching intent, gives
 * the top bar a title and back button, turns on scripts and fit-to-screen zoom, then loads the url
 * with a terminal type parameter added.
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
import com.socks.library.KLog;

public class ProductIntroActivity extends BaseActivity {
    private String url;
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.webview)
    WebView mWebView;
    private WebViewClient webViewClient = new WebViewClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_intro);
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("url");

        KLog.a("加载url="+url);
        topbar.recovery().setTitle("产品介绍").setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        // A wide viewport with overview mode lays the page out at its own width and starts it
        // zoomed out to fit the screen.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(webViewClient);
        // The parameter is joined with '&', so the passed url is expected to already hold a query
        // string; for example, a url ending in ?id=5 becomes ...?id=5&terminalType=android.
        mWebView.loadUrl(url+"&terminalType=android");
    }

}
