/*
 * Shows the confirmation step for the gold product passed in the intent and hands off to order
 * creation. onCreate binds views and reads the product and entry tag. setupViews then fills the
 * title bar, price, rate, start date and a stored time price. The confirm tap needs the agreement
 * box checked and a bound bank card before it forwards the product to BuyGoldOrderActivity, and
 * the read link opens the agreement page.
 */
package com.zenmeto.egold.ui.buygold;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.utils.Func;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.utils.Utils;
import com.zenmeto.egold.v133.BuyGoldOrderActivity;
import com.zenmeto.egold.v133.MyBankCardActivity;
import com.zenmeto.egold.widget.TopBarView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HandsPrivateGoldConfirmActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;//更新标题
    @BindView(R.id.confirm)
    TextView confirm_tv;
    @BindView(R.id.tv_hint)
    TextView hint_tv;
    @BindView(R.id.tv_num)
    TextView num_tv;
    @BindView(R.id.time_price_tv)
    TextView time_price_tv;//粒价
    @BindView(R.id.new_price_tv)
    TextView new_price_tv;//本期金额
    @BindView(R.id.annu_tv)
    TextView annu_tv;//年化利率
    @BindView(R.id.day_tv)
    TextView day_tv;//投资时长
    @BindView(R.id.balance)
    TextView balance_tv;//账户余额
    @BindView(R.id.read_tv)
    TextView read_tv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private FinancialProductDto product;
    private String timePrice;
    private String flowEntrance;
    private String currentDate;

    /**
     * Needs product to be set already; the same price text fills both the amount view and the
     * number view.
     */
    @SuppressLint("NewApi")
    private void setupViews() {
        topbar.recovery().setTitle("新手特权金")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // Read from the app property "timePrice" and shown as-is.
        timePrice = ac.getProperty("timePrice");
        time_price_tv.setText(timePrice);
        new_price_tv.setText(Utils.getPercent(product.getPrice()));
        num_tv.setText(Utils.getPercent(product.getPrice()));
        annu_tv.setText(Utils.getPercent(product.getAnnualRate())+"%");
        SimpleDateFormat formatters = new SimpleDateFormat("yyyy年MM月dd日)");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        currentDate = formatters.format(curDate);
        // beginDate must parse as a long, else Long.parseLong throws NumberFormatException before
        // the text is set.
        day_tv.setText(Func.getDateToString(Long.parseLong(product.getBeginDate())));
    }

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        if (!result.isOK()) {
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }

    @OnClick({R.id.confirm, R.id.read_tv})
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.read_tv:
                UIHelper.showAgreement(this, ac.getProperty("agreementNewUserUrl"));
                break;
            case R.id.confirm:
                // The checkbox gate comes first, so an unchecked box shows the toast even when no
                // card is bound.
                if (!checkbox.isChecked()) {
                    AppContext.showToast("请阅读并同意协议");
                    return;
                }
                // Unlike the detail screen, this one stays open when redirecting to card binding,
                // so the user comes back here afterwards.
                if (ac.getProperty("bankcardBind").equals("0")) {
                    UIHelper.jump(_activity, MyBankCardActivity.class);
                    return;
                }
                // The order screen gets the product price as "money", a fixed "wegiht" of "1",
                // "fromType" "1" and "hasNew" "true", plus the product and entry tag.
                Bundle bundle = new Bundle();
                bundle.putString("money", product.getPrice());
                bundle.putString("wegiht", "1");
                bundle.putSerializable("product", product);
                bundle.putString("fromType", "1");
                bundle.putString("hasNew", "true");
                bundle.putString("flowEntrance", flowEntrance);
                UIHelper.jump(_activity, BuyGoldOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hands_privategold_confirm);
        ButterKnife.bind(this);
        product = (FinancialProductDto) getIntent().getSerializableExtra("product");
        // Defaults to "app" when the launch bundle has no entry tag.
        flowEntrance = _Bundle.getString("flowEntrance", "app");
        setupViews();
    }
}
