/*
 * Collects a real name and an ID card number, checks them on the device and sends them through
 * ac.api.realNameAuth, with this activity receiving the API callbacks. onApiStart shows a wait
 * dialog and disables the next button. onApiSuccess turns the button back on and, on an OK
 * realNameAuth result, stores the name and the valid flag, opens BuildingBankcardActivity and
 * closes both this screen and any open AccountInfoActivity. Each text field has a watcher that
 * shows its clear icon only while the field holds non-blank text.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.AppManager;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.base.Result;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

public class RealNameAuthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.iv_clear_name)
    ImageView ivClearName;
    @BindView(R.id.iv_clear_id_card)
    ImageView ivClearIdCard;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.card_et)
    EditText card_et;
    @BindView(R.id.next)
    Button next_btn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.agreement_tv)
    TextView agreement_tv;

    /**
     * Set on every tap of next so that onApiSuccess saves the name that was actually sent.
     */
    private String realName = "";

    /**
     * Attached to the top bar's right-hand text, which closes the screen the same way the back
     * button does.
     */
    View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_auth);
        ButterKnife.bind(this);

        topbar.recovery().setTitle("实名认证").setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity))
        .setRightText("取消实名", finishListener);
        topbar.getRight_tv().setTextColor(getResources().getColor(R.color.c_FD8F07));

        next_btn.setOnClickListener(this);
        agreement_tv.setOnClickListener(this);

        ivClearName.setOnClickListener(this);
        ivClearIdCard.setOnClickListener(this);

        name_et.addTextChangedListener(nameWatcher);
        card_et.addTextChangedListener(idCardWatcher);

        // Caps ID card input at 18 characters.
        card_et.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(18) });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_tv:
                UIHelper.showAgreement(this, ac.getProperty("agreementRealNameUrl"));
                break;
            case R.id.iv_clear_name:
                name_et.setText("");
                break;
            case R.id.iv_clear_id_card:
                card_et.setText("");
                break;
            // The checks run in order: name, ID number, then the agreement checkbox. The first
            // failure shows a toast and breaks out, so the request is sent only when all three
            // pass. Both inputs are trimmed, so entries of only spaces count as empty.
            case R.id.next:
                realName = name_et.getText().toString().trim();
                String idCard = card_et.getText().toString().trim();

                if (TextUtils.isEmpty(realName)) {
                    AppContext.showToast("请输入真实姓名");
                    break;
                }
                if (TextUtils.isEmpty(idCard)) {
                    AppContext.showToast("请输入身份证号");
                    break;
                }

                if (!checkbox.isChecked()) {
                    AppContext.showToast("请确认同意e黄金服务协议");
                    break;
                }

                ac.api.realNameAuth(this, realName, idCard);
                break;
        }
    }

    private TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so a name made only of spaces hides the clear icon.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                ivClearName.setVisibility(View.VISIBLE);
            } else {
                ivClearName.setVisibility(View.GONE);
            }
        }
    };

    private TextWatcher idCardWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same rule as the name watcher, applied to the ID card clear icon.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                ivClearIdCard.setVisibility(View.VISIBLE);
            } else {
                ivClearIdCard.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onApiStart(String apiName) {
        super.onApiStart(apiName);
        showWaitDialog();
        // Disabled while the request runs so another tap cannot send a second request.
        next_btn.setEnabled(false);
    }

    @Override
    public void onApiSuccess(Result res, String apiName) {
        super.onApiSuccess(res, apiName);
        hideWaitDialog();
        next_btn.setEnabled(true);

        // A result that is not OK goes to ac.handleErrorCode whatever the API name; an OK result
        // does something only for realNameAuth.
        if (res.isOK()) {
            if ("realNameAuth".equals(apiName)) {
                ac.setProperty("realNameValid", "1");
                ac.setProperty("realName ", realName);
                UIHelper.jump(_activity, BuildingBankcardActivity.class);
                // Closes this screen so that going back from the bank card screen does not return
                // to the form.
                finish();

                // AccountInfoActivity is closed only if AppManager reports that it is open.
                if (AppManager.getActivity(AccountInfoActivity.class) != null) {
                    AppManager.getAppManager().finishActivity(AccountInfoActivity.class);
                }
            }
        } else {
            ac.handleErrorCode(_activity, res.code, res.msg);
        }
    }
}
