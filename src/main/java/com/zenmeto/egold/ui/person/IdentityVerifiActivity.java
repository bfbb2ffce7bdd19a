/*
 * Second identity check step: collects a real name and an ID card number and passes both to
 * ChangeLoginPhoneActivity.
 */
package com.zenmeto.egold.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.AppContext;
import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseActivity;
import com.zenmeto.egold.utils.CEditText;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;

/**
 * 身份验证  -- 2
 */
public class IdentityVerifiActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.pwd_cet)
    CEditText pwd_cet;
    @BindView(R.id.card_cet)
    CEditText card_cet;
    @BindView(R.id.next)
    Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_verifi);

        ButterKnife.bind(this);
        topbar.recovery()
                .setTitle("身份验证")
                .setLeftImageButton(R.mipmap.icon_returnx, UIHelper.finish(_activity));
    }

    @OnClick({ R.id.next})
    public void click() {
        // The field pwd_cet holds the real name here, as its message and the "name" key show.
        String name = pwd_cet.getText().toString().trim();
        String card = card_cet.getText().toString().trim();

        // Name is checked before card, so when both are empty only the name message appears.
        if(TextUtils.isEmpty(name)) {
            AppContext.showToast("请输入真实姓名");
            return;
        } else if (TextUtils.isEmpty(card)) {
            AppContext.showToast("请输入身份证号码");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("card", card);
        // Both values are passed under the keys "name" and "card". Closing this screen keeps it
        // off the back stack.
        UIHelper.jump(_activity, ChangeLoginPhoneActivity.class, bundle);
        finish();
    }
}
