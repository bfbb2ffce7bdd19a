/*
 * Lets the user enter a gold weight to move in from the current-gold balance, then passes the
 * weight and product on to IncomeConfirmActivity. onCreate reads the product extra and shows its
 * name along with the balance held in the currentGoldBalance property. The next button rechecks
 * that balance and validates the input in a fixed order before continuing. The agreement link
 * opens the current-gold agreement address taken from the app properties.
 */
package com.zenmeto.egold.ui.buygold;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.bean.FinancialProductDto;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.ClearEditText;
import com.zenmeto.egold.widget.TopBarView;

import java.text.DecimalFormat;

//转入
public class CurrentIncomeActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.input_et)
    ClearEditText input_et;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.agreement_tv)
    TextView agreement_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;

    /**
     * 重量格式化
     */
    private DecimalFormat weightFormat;
    private FinancialProductDto product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_imcome);
        ButterKnife.bind(this);

        product = (FinancialProductDto) getIntent().getSerializableExtra("product");

        topbar.recovery().setTitle("转入").setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));

        weightFormat = new DecimalFormat("######0.000");//重量保留三位小数
        name_tv.setText(product.getProductName());
        // The currentGoldBalance property must hold numeric text, or parseDouble throws here and
        // again on next.
        weight_tv.setText(weightFormat.format(Double.parseDouble(ac.getProperty("currentGoldBalance"))));
    }

    @OnClick({R.id.next, R.id.agreement_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.next:
                // The balance is read again at click time rather than reusing the value shown.
                double currentWeight = Double.parseDouble(ac.getProperty("currentGoldBalance"));
                String weight = input_et.getText().toString().trim();
                // parseWeight turns non-numeric input into NaN, so text such as "abc" gets the
                // enter-weight prompt and the parseDouble on the input below cannot throw.
                if (TextUtils.isEmpty(weight) || Double.isNaN(parseWeight(weight))) {
                    AppContext.showToast("请输入转入克重");
                } else if (!checkbox.isChecked()) {
                    AppContext.showToast("请阅读并同意e黄金消费综合服务协议");
                } else if (currentWeight <= 0) {
                    AppContext.showToast("活期金余额不足");
                } else if (Double.parseDouble(weight) > currentWeight) {
                    AppContext.showToast("转入黄金不能超过当前活期金余额");
                } else {
                    Bundle data = new Bundle();
                    // The trimmed text the user typed is sent as-is, without three-decimal
                    // formatting.
                    data.putString("weight", weight);
                    data.putSerializable("product", product);
                    UIHelper.jump(_activity, IncomeConfirmActivity.class, data);
                }

                break;
            case R.id.agreement_tv:
                UIHelper.showAgreement(_activity, ac.getProperty("agreementCurrentGoldUrl"));
                break;
        }
    }

    /**
     * Returns NaN in place of throwing, so callers can test the input with Double.isNaN.
     */
    private static double parseWeight(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
