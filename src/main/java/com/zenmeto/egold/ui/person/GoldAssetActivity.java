/*
 * Gold asset screen whose onCreate binds the views and requests asset data through
 * ac.api.goldAssets, passing the activity as the callback. onApiStart shows a wait dialog, and
 * onApiSuccess and onApiFailure hide it. On success, a chart gets the current, term and total gold
 * as floats, and the text views get the raw strings. On a non-OK result, the code and message go
 * to ac.handleErrorCode. Taps open a price dialog or one of two history screens.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.GoldAssetsBean;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.GoldPriceDialog;
import com.zenmeto.egold.widget.MyChatView;
import com.zenmeto.egold.widget.TopBarView;

/**
 * 我的黄金资产
 */
public class GoldAssetActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.mychat_view)
    MyChatView mychat_view;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.gold_price_tv)
    TextView gold_price_tv;
    @BindView(R.id.gold_amount_tv)
    TextView gold_amount_tv;
    @BindView(R.id.gold_history_tv)
    TextView gold_history_tv;
    @BindView(R.id.history_tv)
    TextView history_tv;
    @BindView(R.id.current_gold_history_tv)
    TextView current_gold_history_tv;
    @BindView(R.id.current_gold_tv)
    TextView current_gold_tv;
    @BindView(R.id.current_gold_price_tv)
    TextView current_gold_price_tv;
    @BindView(R.id.term_gold_history_tv)
    TextView term_gold_history_tv;
    @BindView(R.id.term_gold_tv)
    TextView term_gold_tv;
    @BindView(R.id.term_gold_price_tv)
    TextView term_gold_price_tv;

    private String totalGoldValue;
    private String currentGoldValue;
    private String termGoldValue;
    private String goldAmount;
    private String currentGoldPrice;
    private String termGoldPrice;
    private String historyBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_asset);
        ButterKnife.bind(this);
        topbar.recovery().setTitle("黄金资产")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        loadAssets();
    }

    /**
     * One handler serves four views: the two price views share a GoldPriceDialog with message type
     * "1" or "2", while the two history views start different activities with type "1" or "2" in
     * the bundle.
     */
    @OnClick({R.id.gold_price_tv, R.id.gold_history_tv, R.id.current_gold_history_tv, R.id.term_gold_history_tv})
    public void click(View view) {
        Bundle args = new Bundle();
        switch (view.getId()) {
            case R.id.gold_price_tv:
            case R.id.gold_history_tv:
                GoldPriceDialog goldPriceDialog = new GoldPriceDialog(_activity);
                // Inside these two cases the view is one of the two, so whenever the first id test
                // fails the second matches.
                if (gold_price_tv.getId() == view.getId()) goldPriceDialog.setMessageType("1");
                else if (gold_history_tv.getId() == view.getId()) goldPriceDialog.setMessageType("2");
                goldPriceDialog.show();
                break;
            case R.id.current_gold_history_tv:
                args.putString("type", "1");
                UIHelper.jump(_activity, CurrentGoldHistoryActivity.class, args);
                break;
            case R.id.term_gold_history_tv:
                args.putString("type", "2");
                UIHelper.jump(_activity, TermGoldHistoryActivity.class, args);
                break;
        }
    }

    private void loadAssets() {
        // Passes this activity as the callback, so the response arrives in the onApi methods
        // below.
        ac.api.goldAssets(this);
    }

    @Override
    public void onApiFailure(Throwable error, int errorNo, String strMsg, String apiName) {
        super.onApiFailure(error, errorNo, strMsg, apiName);
        // Calls the base first and then hides the dialog that onApiStart opened.
        hideWaitDialog();
    }

    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String apiName) {
        // apiName is not checked, so the cast to GoldAssetsBean relies on goldAssets being the
        // only request this activity sends; the cast runs only when isOK is true.
        super.onApiSuccess(result, apiName);
        hideWaitDialog();
        if (result.isOK()) {
            GoldAssetsBean o = (GoldAssetsBean) result;
            // Func.getFloat turns the current, term and total weight strings into floats for the
            // chart. The text views below receive these same strings unconverted, along with the
            // amount, the history balance and the two average prices.
            mychat_view.setDatas(Func.getFloat(o.getData().getCurrentGold()), Func.getFloat(o.getData().getTermGold()), Func.getFloat(o.getData().getTotalGold()));
            weight_tv.setText(o.getData().getTotalGold());
            gold_amount_tv.setText(o.getData().getGoldAmount());
            history_tv.setText(o.getData().getHistoryBalance());
            current_gold_tv.setText(o.getData().getCurrentGold());
            current_gold_price_tv.setText(o.getData().getCurrentGoldAvgPrice());
            term_gold_tv.setText(o.getData().getTermGold());
            term_gold_price_tv.setText(o.getData().getTermGoldAvgPrice());
        } else {
            // A non-OK result passes its code and message to ac.handleErrorCode instead of filling
            // the views, so they keep their layout text.
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }
}
