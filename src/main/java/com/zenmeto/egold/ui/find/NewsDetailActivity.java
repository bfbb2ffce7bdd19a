/*
 * Displays one news article in a WebView, taking its address from the 'url' intent extra and
 * adding a terminal-type parameter. The top bar's right-hand text opens a share dialog through
 * this activity's onClick, and the back button returns result code 1001. The buy button switches
 * to MainActivityNew and then signals it through EventBus.
 */
package com.zenmeto.egold.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.activity.MainActivityNew;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.widget.ShareDialog;
import com.zenmeto.egold.widget.TopBarView;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.buy_gold)
    TextView buy_gold;

    @BindView(R.id.topbar)
    TopBarView topbar;


    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * Replaced in onCreate by the intent extra before setupViews reads it.
     */
    private String url="";

    private void setupViews() {
        topbar.recovery().setTitle("资讯详情")
                .setTitleColor(R.color.find_item_subtitleColor)
                .setTitleSize(18)
                .setLeftImageButton(R.mipmap.lefttitleback, backClickListener)
                .setRightText("分享", this, R.color.find_item_subtitleColor, 15);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(webViewClient);
        // The parameter is joined with '&', so it forms a valid extra query parameter only when
        // the url already has a query part.
        mWebView.loadUrl(url + "&terminalType=android");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_news_detail);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        // Share setup runs only while the app reports it as not ready.
        if (!ac.isInitShareReady){
            ac.initShare();
        }
        // Must come after url is read, because setupViews loads the page.
        setupViews();
    }


    /**
     * Field initializers run before onCreate, so this and backClickListener already exist when
     * setupViews uses them.
     */
    private WebViewClient webViewClient = new WebViewClient();

    @OnClick(R.id.buy_gold)
    public void buyGold(){
        startActivity(new Intent(this,MainActivityNew.class));
        // A plain EventBus post reaches only the subscribers registered at that moment, so
        // MainEvent(2) is sent 500 ms after MainActivityNew is started rather than right away. The
        // view's handler runs it on the main thread.
        buy_gold.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MainEvent(2));
            }
        }, 500);
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The caller sees result code 1001 when the user leaves through the top-bar back
            // button.
            setResult(1001);
            finish();
        }
    };

    @Override
    public void onClick(View v) {
        ac.getProperty("inviteRedPackageUrl");
        // The share content comes from app-wide properties, not from the article being shown.
        new ShareDialog(_activity).show(ac.getProperty("shareUrl"),ac.getProperty("shareTitle"),ac.getProperty("shareContent"),"");

    }

}
