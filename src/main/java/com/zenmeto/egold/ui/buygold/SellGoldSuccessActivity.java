/*
 * Shows the outcome of a completed gold sale and then refreshes the stored account figures.
 * onCreate reads the sale result bean and a fallback amount from the extras, fills the four text
 * fields and starts the account overview request. When that request succeeds, onApiSuccess stores
 * the returned figures as properties.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.AccountOverviewBean;
import com.zenmeto.egold.bean.ConfirmSaleGoldBean;
import com.zenmeto.egold.utils.StatusBarUtil;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class SellGoldSuccessActivity extends BaseActivity {
  @BindView(R.id.sell_gold_topbar) TopBarView mTopbar;
  @BindView(R.id.weight_tv) TextView weight_tv;// 数量
  @BindView(R.id.money_tv) TextView money_tv;// 金额
  @BindView(R.id.coupon_tv) TextView coupon_tv;// 手续费
  @BindView(R.id.price_tv) TextView price_tv;
  private ConfirmSaleGoldBean saleResult;
  private String money;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sellgold_success);
    ButterKnife.bind(this);
    StatusBarUtil.darkMode(_activity);
    mTopbar.recovery()
        .setTitle("卖金成功")
        .setTitleColor(R.color.c_58596e)
        .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));

    // Both values come from the extras; the bean and its getData() must be non-null because their
    // getters are called directly below.
    saleResult = (ConfirmSaleGoldBean)_Bundle.getSerializable("bean");
    money = _Bundle.getString("money");

    String totalAmount = "";

    // The server total is preferred and shown as is; only the passed money string gets the " 元"
    // suffix. For example, money "100.00" gives "收入100.00 元".
    if(!TextUtils.isEmpty(saleResult.getData().getTotalAmount())){
      totalAmount = "收入" +saleResult.getData().getTotalAmount();
    }else {
      totalAmount = "收入"+money+" 元";
    }

    money_tv.setText(totalAmount);
    weight_tv.setText(saleResult.getData().getGoldWeight());
    price_tv.setText(saleResult.getData().getPrice());
    coupon_tv.setText(saleResult.getData().getCharge());

    loadAccountOverview();
  }

  // 账户数据概览
  private void loadAccountOverview() {
    // Issues the request with this activity as the callback; the reply is handled in the
    // accountOverview branch of onApiSuccess.
    ac.api.accountOverview(this);
  }

  @Override
  public void onApiSuccess(Result result, String method) {
    // The base handling runs first. This override acts only on OK results whose method name is
    // "accountOverview" and ignores every other method.
    super.onApiSuccess(result, method);

    if (result.isOK()) {
      // 账户数据概览
      if ("accountOverview".equals(method)) {
        AccountOverviewBean bean = (AccountOverviewBean)result;
        ac.setProperty("totalAssets", bean.getData().getTotalAssets());
        ac.setProperty("yesterdayProfit", bean.getData().getYesterdayProfit());
        ac.setProperty("totalProfit", bean.getData().getTotalProfit());
        ac.setProperty("goldBalance", bean.getData().getGoldBalance());
        ac.setProperty("goldBalanceAmount ", bean.getData().getGoldBalanceAmount());
        ac.setProperty("enableBalance", bean.getData().getEnableBalance());
        ac.setProperty("bankcardBind", bean.getData().getBankcardBind());
        ac.setProperty("currentGoldBalance", bean.getData().getCurrentGoldBalance());
        ac.setProperty("investBalance", bean.getData().getInvestBalance());
        ac.setProperty("termGoldBalance", bean.getData().getTermGoldBalance());

        ac.setProperty("currentGoldBalanceRise", bean.getData().getCurrentGoldBalanceRise());
        ac.setProperty("currentGoldBalanceFall", bean.getData().getCurrentGoldBalanceFall());


        // Checks the bankcardBind value stored just above, so a reply reporting "0" also empties
        // the cached card number.
        if (ac.getProperty("bankcardBind").equals("0")) {
          // 已解绑银行卡
          ac.setProperty("bankCard", "");
        }
      }
    }
  }
}
