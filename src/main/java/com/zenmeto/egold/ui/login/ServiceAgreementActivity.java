/*
 * Shows the web page named by the "url" entry of _Bundle in a WebView, below a top bar whose back
 * button finishes the activity. onCreate does all the work: it binds the views, logs the URL,
 * configures the WebView and loads the page.
 */
package com.zenmeto.egold.ui.login;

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

public class ServiceAgreementActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.topbar)
    TopBarView topbar;

    private String url;

    /**
     * A plain WebViewClient makes links keep loading inside this WebView instead of going to an
     * outside browser.
     */
    private WebViewClient webViewClient = new WebViewClient();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        ButterKnife.bind(this);
        url = _Bundle.getString("url");
        KLog.a("webview url=" + url);

        topbar.recovery()
                .setTitle("服务协议")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // A wide viewport with overview mode scales the page to the screen width. Pinch zoom stays
        // available while the on-screen zoom buttons are hidden.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        // Both clients are set before loadUrl, so the first load already uses them.
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(url);
    }
}
