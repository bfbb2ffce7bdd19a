/*
 * Shows a web page in a WebView, loading an inline HTML extra in preference to a URL extra, with
 * JavaScript on and the page opened zoomed out to its overview. The top bar shows the title extra
 * or, when that is empty, the title the page reports through the WebChromeClient. The share button
 * is added only when either share flag is set; it first ensures the application's sharing is
 * initialised and then opens a ShareDialog. Back walks the WebView's history until none is left.
 */
package com.zenmeto.egold.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ShareDialog;
import com.zenmeto.egold.widget.TopBarView;

/**
 * Web page screen. Extras: "WebActivity_URL" and "WebActivity_TITLE", or "local_html_text" (an HTML
 * page, e.g. the payment form the server returns). "WebActivity_isShare" or
 * "WebActivity_isShowShareBtn" adds a share button; it shares "share_url", "share_title" and
 * "share_connet" when given, else the app's shareUrl/shareTitle/shareContent properties.
 */
public class WebActivity extends BaseActivity {
    private TopBarView topbar;
    private WebView mWebView;

    /**
     * Share text from the intent extras. shareUrl alone decides whether these or the application's
     * stored properties are shared.
     */
    private String shareTitle, shareContent, shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        topbar = (TopBarView) findViewById(R.id.topbar);
        mWebView = (WebView) findViewById(R.id.webview);

        String title = getIntent().getStringExtra("WebActivity_TITLE");
        String url = getIntent().getStringExtra("WebActivity_URL");
        String html = getIntent().getStringExtra("local_html_text");
        boolean isShare = getIntent().getBooleanExtra("WebActivity_isShare", false);
        boolean isShowShareBtn = getIntent().getBooleanExtra("WebActivity_isShowShareBtn", false);
        shareTitle = getIntent().getStringExtra("share_title");
        shareContent = getIntent().getStringExtra("share_connet");
        shareUrl = getIntent().getStringExtra("share_url");

        topbar.recovery().setTitle(title == null ? "" : title).setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        if (isShare || isShowShareBtn) {
            // Skipped when the application reports that sharing is already initialised.
            if (!ac.isInitShareReady) {
                ac.initShare();
            }
            topbar.setRightText("分享", shareListener);
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // Without a title extra (the payment page), the page's own title is shown.
        final boolean pageTitle = TextUtils.isEmpty(title);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                // Every later page that reports a title replaces the shown one, including pages
                // reached through links.
                if (pageTitle) topbar.setTitle(t);
            }
        });

        if (!TextUtils.isEmpty(html)) {
            // With a null base URL, relative links in the HTML do not resolve against any site.
            // The HTML is used even when a URL extra is also present.
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no share URL extra, the title and content extras are ignored too, and all three
            // stored properties are shared instead.
            if (TextUtils.isEmpty(shareUrl)) {
                new ShareDialog(_activity).show(ac.getProperty("shareUrl"), ac.getProperty("shareTitle"),
                        ac.getProperty("shareContent"), "");
            } else {
                new ShareDialog(_activity).show(shareUrl, shareTitle, shareContent, "");
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history before it closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
