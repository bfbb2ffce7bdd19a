/*
 * Form for creating or editing a delivery address: receiver, phone, postal code, region and
 * detail. The "type" extra picks the branch on submit: "1" calls addAddress and "2" calls
 * updateAddress. Both send region ids and names from fields on ac, and onActivityResult reads the
 * same fields to refill the two address views. The next button is disabled once a request is
 * issued and re-enabled in onApiSuccess. On an OK result the activity returns RESULT_OK and
 * closes. An "obj" extra fills the form at start.
 */
package com.zenmeto.egold.ui.person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.zenmeto.egold.bean.AddressListBean;
import com.zenmeto.egold.utils.ObjectAnimatorTools;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.wheel.CityPicker;
import com.socks.library.KLog;

/**
 * 添加收货人地址
 */
public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.tel_tv)
    EditText tel_tv;
    @BindView(R.id.num_tv)
    EditText num_tv;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.address_ll)
    LinearLayout address_ll;

    /**
     * 调用模块,1:新增地址,2:编辑地址
     */
    private String addressType;

    /**
     * 编辑地址地址详情对象
     */
    private AddressListBean.AddressOutputDto editAddress;


    /**
     * Builds a three-column province, city and district picker preset to fixed defaults. The
     * chosen names are joined with single spaces into address_tv.
     */
    private void showCityPicker() {
        CityPicker cityPicker = new CityPicker.Builder(_activity)
                .textSize(20)
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .province("广东省")
                .city("广州市")
                .district("越秀区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .build();
        cityPicker.show();
        // Reads indexes 0 to 2, so the picker must supply at least three values.
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // 省份、城市、区县
                address_tv.setText(citySelected[0] + " " + citySelected[1] + " " + citySelected[2]);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * image_iv and address_ll share one branch. Both open SelectProviderActivity with index 0 for
     * request 10005.
     */
    @OnClick({R.id.next, R.id.address_ll, R.id.image_iv})
    public void click(View v) {
        Bundle b;
        switch (v.getId()) {
            case R.id.image_iv:
            case R.id.address_ll:
                b = new Bundle();
                b.putInt("index", 0);
                UIHelper.jumpForResult(_activity, SelectProviderActivity.class, b, 10005);
                break;

            case R.id.next:
                // Every value is trimmed, so input made only of spaces counts as empty.
                String name = name_et.getText().toString().trim();
                String tel = tel_tv.getText().toString().trim();
                String num = num_tv.getText().toString().trim();
                String address = address_tv.getText().toString().trim();
                String detail = address_et.getText().toString().trim();
                // Checks run in order and stop at the first failure, shaking that field and
                // showing a toast. The detail check shows a toast only.
                if (TextUtils.isEmpty(name)) {
                    ObjectAnimatorTools.onVibrationView(name_et);
                    AppContext.showToast("收货人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tel)) {
                    ObjectAnimatorTools.onVibrationView(tel_tv);
                    AppContext.showToast("联系人电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ObjectAnimatorTools.onVibrationView(address_tv);
                    AppContext.showToast("请选择有效的收货地\u5735");
                    return;
                }
                // Detail needs at least two characters after trimming: "a" is rejected and "ab"
                // passes.
                if (detail.length() < 2) {
                    AppContext.showToast("请填写详细收货地址");
                    return;
                }
                // The region text is prefixed with no separator, so address "ABC" and detail "12"
                // send "ABC12".
                detail = address + detail;
                //地址1:收货地址列表新增,2:收货地址列表编辑
                if (addressType.equals("1")) {
                    // Region ids and names come from ac's fields, not from address_tv, so they
                    // carry whatever those fields hold at submit time.
                    ac.api.addAddress(
                            this,
                            name,
                            tel,
                            null,
                            num,
                            null,
                            ac.providerId,
                            ac.cityId,
                            ac.areaId,
                            ac.streetId,
                            null,
                            ac.providerName,
                            ac.cityName,
                            ac.areaName,
                            ac.streetName,
                            detail,
                            "0",
                            ""
                    );
                } else if (addressType.equals("2")) {
                    // Also sends editAddress.getId() and the "id" property, so this branch needs
                    // an "obj" extra alongside type "2".
                    ac.api.updateAddress(
                            this,
                            editAddress.getId(),
                            ac.getProperty("id"),
                            name,
                            tel,
                            null,
                            num,
                            null,
                            ac.providerId,
                            ac.cityId,
                            ac.areaId,
                            ac.streetId,
                            null,
                            ac.providerName,
                            ac.cityName,
                            ac.areaName,
                            ac.streetName,
                            detail,
                            "0",
                            ""
                    );
                }
                // Disabled until onApiSuccess, so repeated taps cannot send the request twice.
                next.setEnabled(false);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a region chosen down to the street rebuilds the fields from the stored names. A choice
        // left midway has cleared the street name, and the fields keep their text.
        KLog.a("地\u5735onActivityResult=" + resultCode);
        if (!TextUtils.isEmpty(ac.streetName)) {
            // The names are joined with no separator. The street goes into the detail field, where
            // the next submit prefixes the region text again.
            address_tv.setText(ac.providerName + ac.cityName + ac.areaName);
            address_et.setText(ac.streetName);
        }
    }

    @Override
    public void onApiStart(String method) {
        super.onApiStart(method);
        showWaitDialog();
    }

    @Override
    public void onApiSuccess(Result result, String method) {
        super.onApiSuccess(result, method);
        hideWaitDialog();
        // Re-enabled before the result is checked, so a failed request can be retried from the
        // same form.
        next.setEnabled(true);
        if (result.isOK()) {
            // The method name chooses the success toast.
            if ("addAddress".equals(method)) {
                AppContext.showToast("添加成功");
            } else if ("updateAddress".equals(method)) {
                AppContext.showToast("更新成功");
            }
            // RESULT_OK lets AddressActivity, which starts this screen with request 2000, refresh
            // its list.
            setResult(RESULT_OK);
            finish();
        } else {
            // A non-OK result passes its code and message to ac.handleErrorCode, and the form
            // stays open.
            ac.handleErrorCode(_activity, result.code, result.msg);
        }
    }


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        topbar
                .recovery()
                .setTitle("管理收货地\u5735")
                .setTitleColor(R.color.c_58596e)
                .setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        // "type" chooses add or edit on submit. "obj" is optional and holds the address being
        // edited.
        addressType = _Bundle.getString("type");
        editAddress = (AddressListBean.AddressOutputDto) _Bundle.getSerializable("obj");
        // Prefill puts the stored address into address_tv and the town into the detail field.
        if (editAddress != null) {
            //编辑
            name_et.setText(editAddress.getReceiver());
            tel_tv.setText(editAddress.getReceiverTel());
            num_tv.setText(editAddress.getZipCode());
            address_tv.setText(editAddress.getAddress());
            address_et.setText(editAddress.getTown());
        }
        // This prompt shows only while address_tv has no text.
        address_tv.setHint("选择省/市/区");
    }
}
