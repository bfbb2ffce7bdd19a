/*
 * Shows a security information page in a WebView, loaded from the url passed in the intent with a
 * terminal type parameter appended. Before loading, it makes sure the app's sharing setup has run.
 * It also holds a click listener that opens a share dialog filled from app properties.
 */
package com.zenmeto.egold.ui.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ShareDialog;
import com.zenmeto.egold.widget.TopBarView;

public class SaveActivity extends BaseActivity {
    private String url;
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.webview)
    WebView mWebView;
    private WebViewClient webViewClient = new WebViewClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("url");

        topbar.recovery().setTitle("安全保障").setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));

        // initShare runs only while isInitShareReady is false, so reopening the page does not
        // repeat the setup once it reports ready.
        if (!ac.isInitShareReady) {
            ac.initShare();
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(webViewClient);
        // The parameter is joined with '&', so the passed url is expected to already hold a query
        // string.
        mWebView.loadUrl(url + "&terminalType=android");

    }

    View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ac.getProperty("inviteRedPackageUrl");
            // The dialog receives the share url, title and content read from app properties, in
            // that order.
            new ShareDialog(_activity).show(
                    ac.getProperty("shareUrl"),
                    ac.getProperty("shareTitle"),
                    ac.getProperty("shareContent"), "");
        }
    };
}
