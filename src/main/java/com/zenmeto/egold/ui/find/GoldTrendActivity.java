/*
 * Shows the live gold price, the product's annual rate and a price chart web page, and sends buy
 * and sell taps to the matching screens. Polling runs as a loop: loadTimePrice asks the API, and
 * the reply lands in onApiSuccess or onApiFailure. Each path, whether success, error code or
 * failure, starts a countdown whose onFinish calls loadTimePrice again. The latest price is shared
 * through the app-wide property 'timePrice', which onCreate reads first and each successful reply
 * overwrites. onPause cancels the countdown and onResume restarts it, so no fetch starts while the
 * screen is paused.
 */
package com.zenmeto.egold.ui.find;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.RealTimePriceBean;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.login.LoginRegisterActivity;
import com.zenmeto.egold.ui.person.SellGoldActivity;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.TopBarView;
import com.socks.library.KLog;

import java.text.DecimalFormat;

public class GoldTrendActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.buy_gold)
    TextView buy_gold_tv;
    @BindView(R.id.sell_gold)
    TextView sell_gold_tv;
    @BindView(R.id.time_price_tv)
    TextView time_price_tv;
    @BindView(R.id.current_gold_rl)
    RelativeLayout current_gold_rl;
    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * Keeps at least one integer digit and exactly two decimals; for example 275.5 becomes 275.50.
     */
    private DecimalFormat priceFormat;
    /**
     * Holds only the most recent countdown, because each call to startCountDown replaces it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the start bundle in onCreate and passed on unchanged to the buy and sell screens.
     */
    private FinancialProductDto product;
    private TextView annualRateTv;



    /**
     * 获取实时金价
     */
    private void loadTimePrice(){
        // The handlers below recognise the reply by the name 'getTimePrice'.
        ac.api.getTimePrice(this);
    }

    /**
     * second is a count of seconds; for example, 60 becomes a 60000 ms countdown with 1000 ms
     * ticks. Only onFinish does any work.
     */
    private void startCountDown(long second){
        countDownTimer = new CountDownTimer(second*1000,1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                KLog.a("倒计时完成");
                loadTimePrice();
            }
        };
        countDownTimer.start();
    }


    private void initWebView(){
        // JavaScript and DOM storage are enabled for the chart page, and wide viewport with
        // overview mode scales the page to the screen width.
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        KLog.a("走势图url="+ac.getProperty("goldKLineChartOnlyUrl"));
        // The chart address comes from the app property 'goldKLineChartOnlyUrl'.
        mWebView.loadUrl(ac.getProperty("goldKLineChartOnlyUrl"));
    }

    @Override
    public void onApiSuccess(Result result, String methodName) {
        super.onApiSuccess(result, methodName);
        if (result.isOK()){
            //实时金价
            if ("getTimePrice".equals(methodName)){
                RealTimePriceBean resultBean = (RealTimePriceBean) result;
                // Stored before it is displayed, so the next onCreate that reads 'timePrice'
                // starts from this price.
                ac.setProperty("timePrice", resultBean.getData());
                // The data must be a numeric string, because Double.parseDouble throws otherwise.
                time_price_tv.setText(priceFormat.format(Double.parseDouble(resultBean.getData()))+"元/克");
                // With no configured interval, the next fetch is 60 seconds away; otherwise the
                // property value is used as the number of seconds.
                if (TextUtils.isEmpty(ac.getProperty("refreshPriceInterval"))){
                    startCountDown(60);
                }else {
                    startCountDown(Func.getLong(ac.getProperty("refreshPriceInterval")));
                }
            }

        }else {
            if ("getTimePrice".equals(methodName)){
                // An error reply still schedules the next fetch, so polling goes on after a
                // rejected request.
                startCountDown(TextUtils.isEmpty(ac.getProperty("refreshPriceInterval")) ? 60 : Func.getLong(ac.getProperty("refreshPriceInterval")));
            }
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    @Override
    public void onApiFailure(Throwable t, int errorNo, String strMsg, String tag) {
        super.onApiFailure(t, errorNo, strMsg, tag);
        if ("getTimePrice".equals(tag)) {
            // A transport failure also reschedules; without this, one network error would end the
            // polling loop.
            startCountDown(TextUtils.isEmpty(ac.getProperty("refreshPriceInterval")) ? 60 : Func.getLong(ac.getProperty("refreshPriceInterval")));
        }
    }


    @OnClick({R.id.buy_gold,R.id.current_gold_rl,R.id.sell_gold})
    public void onClickListener(View view) {
        // Signed-out users go to login, whichever of the three views was tapped.
        if (!ac.isAccess()){
            UIHelper.jump(_activity,LoginRegisterActivity.class);
        }else {
            //先判断是否绑卡
            KLog.a("是否绑卡=" + ac.getProperty("bankcardBind"));
            // A 'bankcardBind' value of "0" sends the user to the bank card screen and closes this
            // one with RESULT_OK.
            if (ac.getProperty("bankcardBind").equals("0")) {
                UIHelper.jump(_activity, MyBankCardActivity.class);
                setResult(RESULT_OK);
                finish();
            } else {
                Bundle bundle = new Bundle();
                switch (view.getId()){
                    //买入
                    case R.id.current_gold_rl:
                    // The whole current-gold row and the buy button share one destination,
                    // CurrentGoldActivity, with the same product.
                    case R.id.buy_gold:
                        bundle.putSerializable("product",product);
                        UIHelper.jump(_activity,CurrentGoldActivity.class,bundle);
                        break;
                    //卖出
                    case R.id.sell_gold:
                        bundle.putSerializable("product",product);
                        UIHelper.jump(_activity,SellGoldActivity.class,bundle);
                        break;
                }


            }
        }



    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_trend);
        ButterKnife.bind(this);

        priceFormat = new DecimalFormat("######0.00");
        // The activity must be started with a 'product' in its bundle, because the next line
        // dereferences it.
        product = (FinancialProductDto) _Bundle.getSerializable("product");
        KLog.a("===="+product.getAnnualRate());
        topbar.recovery()
                .setTitle("金价走势")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // Shows the cached price at once, and loadTimePrice below refreshes it. The property must
        // hold a numeric string.
        time_price_tv.setText(priceFormat.format(Double.parseDouble(ac.getProperty("timePrice")))+"元/克");
        // This view is looked up directly rather than through the bound fields.
        annualRateTv = (TextView) findViewById(R.id.annual_rate_tv);
        annualRateTv.setText(product.getAnnualRate()+"%");
        initWebView();
        loadTimePrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        // Cancelling stops a pending onFinish from requesting a price after the screen is gone.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownTimer!=null){
            // CountDownTimer.start restarts from the full interval, so after a resume the next
            // fetch waits a whole interval rather than the time left at pause.
            countDownTimer.start();
        }
    }

}
