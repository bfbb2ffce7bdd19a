/*
 * Shows the user's gold holdings screen. On creation it finds its views, wires click and
 * pull-to-refresh listeners, and asks a presenter for data, which comes back through
 * getDataResult. That callback fills a pie chart with four category weights (current, term,
 * stable, rise/fall) and fills the total and per-category text fields. Weights are shown to three
 * decimals and money to two, both rounded half-up. Clicks lead to other screens: record links open
 * the order list and post a tab number 400 ms later, while buy links post MainEvent(2) and open
 * the main screen.
 */
package com.zenmeto.egold.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.bean.MainEvent;
import com.zenmeto.egold.bean.MessageEvent;
import com.zenmeto.egold.customview.GoldTotalGramDialogFragment;
import com.zenmeto.egold.model.GoldAssetsBean;
import com.zenmeto.egold.persenter.GoldAssetsPersener;
import com.zenmeto.egold.persenter.view.GoldAssetsView;
import com.zenmeto.egold.ui.buygold.CurrentGoldActivity;
import com.zenmeto.egold.ui.person.EarningIncomeActivity;
import com.zenmeto.egold.ui.person.SellGoldActivity;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.view.PieChart;
import com.zenmeto.egold.view.RefreshHeadVeiw;
import com.zenmeto.egold.widget.TopBarView;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;
import com.shizhefei.view.coolrefreshview.SimpleOnPullListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的黄金资产
 */
public class GoldAssetActivity extends BaseActivity implements View.OnClickListener, GoldAssetsView {

    private TopBarView topBar;
    private CoolRefreshView refreshView;
    /**
     * Built once in initViews and reused each time the question mark is tapped; it is shown only
     * when not already visible.
     */
    private GoldTotalGramDialogFragment totalGramDialog;
    private TextView totalWeightTv, currentPriceTv, totalIncomeTv;
    private LinearLayout totalIncomeLayout;
    private PieChart pieChart;
    /**
     * Each category row has a weight, a yesterday-income field and a total-income field; only the
     * current-gold row also has a sell button.
     */
    private TextView currentGoldTv, currentWeightTv, currentYesterIncomeTv, currentTotalIncomeTv, sellCurrentGoldTv, buyCurrentGoldTv;
    private TextView termGoldTv, termWeightTv, termYesterIncomeTv, termTotalIncomeTv, buyTermGoldTv;
    private TextView stableGoldTv, stableWeightTv, stableYesterIncomeTv, stableTotalIncomeTv, buyStableGoldTv;
    private TextView riseFallGoldTv, riseFallWeightTv, riseFallYesterIncomeTv, riseFallTotalIncomeTv, buyRiseFallGoldTv;
    private TextView currentRecordTv, termRecordTv, stableRecordTv, riseFallRecordTv;
    private TextView questionMarkTv;

    /**
     * Formats money with at least one integer digit and exactly two decimals, rounding half-up.
     * For example, 0.125 gives "0.13" and 0 gives "0.00".
     */
    private String formatAmount(double amount) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String s = decimalFormat.format(amount);
        return s;
    }

    /**
     * Same as formatAmount but with three decimals, so 0.0625 gives "0.063" and 0 gives "0.000".
     */
    private String formatWeight(double weight) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String s = decimalFormat.format(weight);
        return s;
    }

    /**
     * Must run after setContentView, because every findViewById here resolves against the inflated
     * layout; the fields stay null otherwise.
     */
    private void initViews() {
        topBar = findViewById(R.id.topbar);
        // The back button's click handler comes from UIHelper.finish with the current activity.
        topBar.recovery().setTitle("黄金资产").setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

        refreshView = findViewById(R.id.coolrefresh_view);
        refreshView.setPullHeader(new RefreshHeadVeiw());

        questionMarkTv = findViewById(R.id.tv_gold_total_gram_question_mark);
        totalWeightTv = findViewById(R.id.total_gold_weight_tv);
        currentPriceTv = findViewById(R.id.current_gold_price_tv);
        totalIncomeTv = findViewById(R.id.total_income_tv);
        totalIncomeLayout = findViewById(R.id.total_income_ll);

        currentGoldTv = findViewById(R.id.current_gold_tv);
        currentRecordTv = findViewById(R.id.current_gold_record_tv);
        currentWeightTv = findViewById(R.id.current_gold_weight_tv);
        currentYesterIncomeTv = findViewById(R.id.current_gold_yesincome_tv);
        currentTotalIncomeTv = findViewById(R.id.current_gold_totalincome_tv);
        sellCurrentGoldTv = findViewById(R.id.sell_current_gold_tv);
        buyCurrentGoldTv = findViewById(R.id.buy_current_gold_tv);

        termGoldTv = findViewById(R.id.term_gold_tv);
        termRecordTv = findViewById(R.id.term_gold_record_tv);
        termWeightTv = findViewById(R.id.term_gold_weight_tv);
        termYesterIncomeTv = findViewById(R.id.term_gold_yesincome_tv);
        termTotalIncomeTv = findViewById(R.id.term_gold_totalincome_tv);
        buyTermGoldTv = findViewById(R.id.buy_term_gold_tv);

        stableGoldTv = findViewById(R.id.stable_gold_tv);
        stableRecordTv = findViewById(R.id.stable_gold_record_tv);
        stableWeightTv = findViewById(R.id.stable_gold_weight_tv);
        stableYesterIncomeTv = findViewById(R.id.stable_gold_yesincome_tv);
        stableTotalIncomeTv = findViewById(R.id.stable_gold_totalincome_tv);
        buyStableGoldTv = findViewById(R.id.buy_stable_gold_tv);

        riseFallGoldTv = findViewById(R.id.risefall_gold_tv);
        riseFallRecordTv = findViewById(R.id.risefall_gold_record_tv);
        riseFallWeightTv = findViewById(R.id.risefall_gold_weight_tv);
        riseFallYesterIncomeTv = findViewById(R.id.risefall_gold_yesincome_tv);
        riseFallTotalIncomeTv = findViewById(R.id.risefall_gold_totalincome_tv);
        buyRiseFallGoldTv = findViewById(R.id.buy_risefall_gold_tv);

        pieChart = findViewById(R.id.pie);

        // The dialog is configured here but not shown; setCancelable(false) means it cannot be
        // dismissed by tapping outside or by pressing back.
        totalGramDialog = new GoldTotalGramDialogFragment();
        totalGramDialog.setContext(this);
        totalGramDialog.setTitle("黄金总克数");
        totalGramDialog.setValue("持有可计黄金总克数（定期金+活期金+看涨跌+稳盈金）");
        totalGramDialog.setCancelable(false);
    }

    /**
     * Relies on initViews having assigned every view field; calling it earlier would throw on the
     * null references.
     */
    private void bindListeners() {
        questionMarkTv.setOnClickListener(this);
        totalIncomeLayout.setOnClickListener(this);
        currentRecordTv.setOnClickListener(this);
        termRecordTv.setOnClickListener(this);
        stableRecordTv.setOnClickListener(this);
        riseFallRecordTv.setOnClickListener(this);
        sellCurrentGoldTv.setOnClickListener(this);
        buyCurrentGoldTv.setOnClickListener(this);
        buyTermGoldTv.setOnClickListener(this);
        buyStableGoldTv.setOnClickListener(this);
        buyRiseFallGoldTv.setOnClickListener(this);

        // A pull gesture reloads everything; getDataResult ends the refresh animation whether or
        // not the request succeeded.
        refreshView.addOnPullListener(new SimpleOnPullListener() {
            @Override
            public void onRefreshing(CoolRefreshView view) {
                loadData();
            }
        });
    }

    /**
     * Each call creates a fresh presenter bound to this view. The wait dialog is shown after the
     * request is issued, and getDataResult hides it.
     */
    private void loadData() {
        new GoldAssetsPersener(this).getData();
        showWaitDialog();
    }

    @Override
    public void getDataResult(Boolean success, GoldAssetsBean goldAssetsBean) {
        hideWaitDialog();
        refreshView.setRefreshing(false); //下拉刷新动画取消
        if (success) {
            // When all four category weights are exactly zero, the chart gets four equal dummy
            // slices in one neutral colour instead of the real all-zero weights.
            if (goldAssetsBean.getCurrentGold().getGoldWeight() == 0 && goldAssetsBean.getTermGold().getGoldWeight() == 0 && goldAssetsBean.getStableGold().getGoldWeight() == 0 && goldAssetsBean.getRiseFallGold().getGoldWeight() == 0) {
                pieChart.setItem(new float[]{1, 1, 1, 1});
                pieChart.setColors(new String[]{"#f5f5f5", "#f5f5f5", "#f5f5f5", "#f5f5f5"});
                pieChart.notifyDraw();
            } else {
                // The weights are cast to float in the fixed order current, term, stable,
                // rise/fall; the colour array below must keep the same order so each slice gets
                // its category colour.
                pieChart.setItem(new float[]{(float) goldAssetsBean.getCurrentGold().getGoldWeight(), (float) goldAssetsBean.getTermGold().getGoldWeight(), (float) goldAssetsBean.getStableGold().getGoldWeight(), (float) goldAssetsBean.getRiseFallGold().getGoldWeight()});
                pieChart.setColors(new String[]{"#ff8800", "#4797f1", "#86ce63", "#ed91b9"});
                pieChart.notifyDraw();
            }

            // The total weight comes straight from the bean rather than being summed from the four
            // categories shown in the chart.
            totalWeightTv.setText(formatWeight(goldAssetsBean.getTotalGoldWeight()));
            // Only the worth field is guarded; an exception here is printed and the remaining
            // fields are still filled.
            try {
                currentPriceTv.setText(formatAmount(goldAssetsBean.getTotalGoldWorth()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            totalIncomeTv.setText(formatAmount(goldAssetsBean.getHadTotalIncome()));

            currentWeightTv.setText(formatWeight(goldAssetsBean.getCurrentGold().getGoldWeight()));
            currentYesterIncomeTv.setText(formatAmount(goldAssetsBean.getCurrentGold().getYesterIncome()));
            currentTotalIncomeTv.setText(formatAmount(goldAssetsBean.getCurrentGold().getHadTotalIncome()));

            termWeightTv.setText(formatWeight(goldAssetsBean.getTermGold().getGoldWeight()));
            termYesterIncomeTv.setText(formatAmount(goldAssetsBean.getTermGold().getYesterIncome()));
            termTotalIncomeTv.setText(formatAmount(goldAssetsBean.getTermGold().getHadTotalIncome()));

            stableWeightTv.setText(formatWeight(goldAssetsBean.getStableGold().getGoldWeight()));
            // For the stable row, the yesterday-income field is filled from getWaitIncome instead
            // of getYesterIncome.
            stableYesterIncomeTv.setText(formatAmount(goldAssetsBean.getStableGold().getWaitIncome()));
            stableTotalIncomeTv.setText(formatAmount(goldAssetsBean.getStableGold().getHadTotalIncome()));

            riseFallWeightTv.setText(formatWeight(goldAssetsBean.getRiseFallGold().getGoldWeight()));
            riseFallYesterIncomeTv.setText(formatAmount(goldAssetsBean.getRiseFallGold().getYesterIncome()));
            riseFallTotalIncomeTv.setText(formatAmount(goldAssetsBean.getRiseFallGold().getHadTotalIncome()));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; all the listened views registered in bindListeners
        // share this one handler.
        switch (v.getId()) {
            case R.id.tv_gold_total_gram_question_mark:
                // The isVisible check stops a second tap from showing the same fragment again.
                if (! totalGramDialog.isVisible()) {
                    totalGramDialog.show(getSupportFragmentManager(), "GoldGram");
                }
                break;
            case R.id.total_income_ll: //总收益
                UIHelper.jump(_activity, EarningIncomeActivity.class);
                break;
            // Each record link opens the same order list screen and, 400 ms later on the UI
            // thread, posts a MessageEvent whose number picks the category: 1 current, 2 term, 3
            // rise/fall, 4 stable. The post therefore happens after startActivity has been issued.
            case R.id.current_gold_record_tv: //活期记录
                Intent currentIntent = new Intent(this, MyOrderListActivity.class);
                startActivity(currentIntent);
                // postDelayed on the clicked view runs the Runnable on the main thread after the
                // delay.
                currentRecordTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageEvent(1));
                    }
                }, 400);
                break;
            case R.id.sell_current_gold_tv: //活期卖
                // The product is read from ac and checked for null before the cast; when it is
                // absent the user gets a toast and the break leaves the switch without navigating.
                if (ac.readObject("product") == null) {
                    AppContext.showToast("未获取产品信息，请重新进入");
                    break;
                }
                FinancialProductDto productForSell = (FinancialProductDto) ac.readObject("product");
                Bundle bundleSell = new Bundle();
                bundleSell.putSerializable("product", productForSell);
                // The product is handed to the sell screen as a Serializable under the key
                // "product".
                UIHelper.jump(_activity, SellGoldActivity.class, bundleSell);
                break;
            case R.id.buy_current_gold_tv: //活期买
                // Same null guard as the sell path, reading the same "product" entry.
                if (ac.readObject("product") == null) {
                    AppContext.showToast("未获取产品信息，请重新进入");
                    break;
                }
                FinancialProductDto productForBuy = (FinancialProductDto) ac.readObject("product");
                Bundle bundle = new Bundle();
                bundle.putSerializable("product", productForBuy);
                // Unlike selling, buying starts the next screen for a result with request code
                // 1000.
                UIHelper.jumpForResult(_activity, CurrentGoldActivity.class, bundle, 1000);
                break;
            case R.id.term_gold_record_tv: //定期记录
                Intent termIntent = new Intent(this, MyOrderListActivity.class);
                startActivity(termIntent);
                termRecordTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageEvent(2));
                    }
                }, 400);
                break;
            case R.id.buy_term_gold_tv: //定期金去买
                // Term, stable and rise/fall purchases all post the same MainEvent(2) before
                // opening the main screen, so none of the three passes its own category.
                EventBus.getDefault().post(new MainEvent(2));
                Intent termIntentbuy = new Intent(this, MainActivityNew.class);
                startActivity(termIntentbuy);
                break;
            case R.id.stable_gold_record_tv: //稳盈金记录
                Intent stableIntent = new Intent(this, MyOrderListActivity.class);
                startActivity(stableIntent);
                stableRecordTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageEvent(4));
                    }
                }, 400);
                break;
            case R.id.buy_stable_gold_tv: //稳盈金去买
                EventBus.getDefault().post(new MainEvent(2));
                Intent stableIntentBuy = new Intent(this, MainActivityNew.class);
                startActivity(stableIntentBuy);
                break;
            case R.id.risefall_gold_record_tv: //看涨跌记录
                Intent riseFallIntent = new Intent(this, MyOrderListActivity.class);
                startActivity(riseFallIntent);
                riseFallRecordTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageEvent(3));
                    }
                }, 400);
                break;
            case R.id.buy_risefall_gold_tv: //看涨跌去买
                EventBus.getDefault().post(new MainEvent(2));
                Intent riseFallIntentBuy = new Intent(this, MainActivityNew.class);
                startActivity(riseFallIntentBuy);
                break;
        }
    }

    /**
     * The order matters: the layout must be set before initViews, and the views must exist before
     * bindListeners and the first loadData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_assets);
        initViews();
        bindListeners();
        loadData();
    }
}
