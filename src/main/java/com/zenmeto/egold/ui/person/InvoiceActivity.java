/*
 * Lets the user pick an invoice title, personal or company, and submit an invoice request.
 * onCreate reads the amounts from the launch bundle, computes and shows the invoice total, and
 * pre-checks the personal box. click handles the title choice and validation and calls
 * ac.api.submitInvoice. onApiSuccess hands the returned data and the chosen title back to the
 * caller with RESULT_OK and closes. invoiceType ties the steps together: only the person and
 * company rows set it, and both submit and onApiSuccess read it.
 */
package com.zenmeto.egold.ui.person;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.bean.InvoiceBean;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;

    @BindView(R.id.invoice_tv)
    TextView invoice_tv;//发票金额

    @BindView(R.id.type_tv)
    TextView type_tv;//发票抬头

    @BindView(R.id.person_ll)
    LinearLayout person_ll;

    @BindView(R.id.company_ll)
    LinearLayout company_ll;

    @BindView(R.id.item_ll)
    LinearLayout item_ll;

    @BindView(R.id.company_et)
    EditText company_et;//公司全称

    @BindView(R.id.number_et)
    EditText number_et;//公司税号

    @BindView(R.id.submit_tv)
    TextView submit_tv;//提交

    @BindView(R.id.person_cb)
    CheckBox person_cb;

    @BindView(R.id.company_cb)
    CheckBox company_cb;

    /**
     * Null until the person or company row is tapped; the checked person box at start does not set
     * it.
     */
    private String invoiceType;//发票抬头类型
    private String money;
    private String weight;
    private String count;

    @OnClick({R.id.type_tv, R.id.person_ll, R.id.company_ll, R.id.submit_tv})
    public void click(View view){
        switch (view.getId()){
            case R.id.type_tv:
                // Tapping the title only reveals the choice rows; no code in this class hides
                // item_ll again.
                item_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.person_ll:
                invoiceType = "personal";
                person_cb.setChecked(true);
                company_cb.setChecked(false);
                type_tv.setText("个人");
                break;
            case R.id.company_ll:
                // type_tv is not set here; companyWatcher fills it with the company name as it is
                // typed.
                invoiceType = "company";
                person_cb.setChecked(false);
                company_cb.setChecked(true);
                break;
            case R.id.submit_tv:
                // Submission stays blocked until a row has been tapped, even though the person box
                // starts checked.
                if (TextUtils.isEmpty(invoiceType)){
                    AppContext.showToast("请选择发开票类型");
                    break;
                }
                String corporateName = company_et.getText().toString().trim();
                String number = number_et.getText().toString().trim();
                // For "personal" the company name is not checked, and "个人" is sent as the
                // title.
                if (invoiceType.equals("personal")){
                    ac.api.submitInvoice(this, "实物黄金", invoiceType, "个人", number);
                }else if (invoiceType.equals("company")){
                    // A company title needs both a name and a tax number; break leaves the switch
                    // without sending anything.
                    if (TextUtils.isEmpty(corporateName)){
                        AppContext.showToast("请输入公司全称");
                        break;
                    }
                    if (TextUtils.isEmpty(number)){
                        AppContext.showToast("请输入公司税号");
                        break;
                    }
                    ac.api.submitInvoice(this, "实物黄金", invoiceType, corporateName, number);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);

        // The bundle must carry "money", "wegiht" and "count" as numeric strings, and the
        // "timePrice" property must also be numeric, or Double.parseDouble below throws.
        money = _Bundle.getString("money");
        weight = _Bundle.getString("wegiht");
        count = _Bundle.getString("count");

        topbar.recovery()
                .setTitle("发票信息")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
        // The total is money plus weight × count × timePrice. For example, money "10", wegiht "2",
        // count "3" and timePrice "300" give 10 + 2*3*300 = 1810.0, which shows as "1810.0元".
        double invoice = Double.parseDouble(money) + Double.parseDouble(weight) * Double.parseDouble(count) * Double.parseDouble(ac.getProperty("timePrice"));
        invoice_tv.setText(invoice + "元");
        person_cb.setChecked(true);
        company_et.addTextChangedListener(companyWatcher);
    }

    /**
     * Copies the company name into type_tv while it is typed. Once the field is emptied, type_tv
     * keeps the last non-empty text and only the hint is set.
     */
    TextWatcher companyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)){
                    type_tv.setText(charSequence.toString());
                }else {
                    company_et.setHint("请输入公司全称");
                }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onApiStart(String tag) {
        super.onApiStart(tag);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String tag) {
        super.onApiSuccess(result, tag);
        hideWaitDialog();
        if (result.isOK()){
            // Every successful result that reaches this activity is cast to InvoiceBean.
            InvoiceBean invoiceBean = (InvoiceBean) result;
            Intent intent = new Intent();
            intent.putExtra("data", invoiceBean.getData());
            // The returned title is "个人" for personal, or the company name read again from
            // company_et and trimmed.
            if (invoiceType.equals("personal")){
                intent.putExtra("invoiceType", "个人");
            }else if (invoiceType.equals("company")){
                intent.putExtra("invoiceType", company_et.getText().toString().trim());
            }

            setResult(RESULT_OK, intent);
            finish();
        }else {
            // On failure the activity stays open, and the code and message are passed on.
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }
}
