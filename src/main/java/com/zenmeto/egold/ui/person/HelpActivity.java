/*
 * Shows the help center page in a WebView. The page address comes from the stored property
 * helpDeskUrl with a terminal type parameter appended. The back key steps back through the page
 * history before it falls through to closing the screen.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.webview)
    WebView mWebView;

    /**
     * Setting a WebViewClient makes links open inside this WebView instead of handing them to
     * another browser app.
     */
    private WebViewClient webViewClient = new WebViewClient();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        ButterKnife.bind(this);

        topbar.recovery()
                .setTitle("帮助中心")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        // The address is read once, when the screen is created.
        String url = ac.getProperty("helpDeskUrl");

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        // Wide viewport together with overview mode makes the page start zoomed out to fit the
        // screen width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportMultipleWindows(true);

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(webViewClient);

        // The parameter is appended with "&", so the stored address is expected to already contain
        // a query string.
        mWebView.loadUrl(url+"&terminalType=android");

        //监听返回键
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Shows a toast and does nothing else.
     */
    View.OnClickListener serviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppContext.showToast("客服");
        }
    };
}
