/*
 * List row for one delivery address. setBean keeps the bound AddressOutputDto and fills in the
 * name, phone and address text. A click on the row returns that DTO as the host activity's result.
 * A click on modify_iv opens AddAddressActivity to edit it.
 */
package com.zenmeto.egold.tpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseTpl;
import com.zenmeto.egold.bean.AddressListBean;
import com.zenmeto.egold.ui.person.AddAddressActivity;
import com.zenmeto.egold.utils.UIHelper;

public class AddressTpl  extends BaseTpl {

    @BindView(R.id.item_ll)
    RelativeLayout item_ll;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.modify_iv)
    ImageView modify_iv;

    /**
     * Set by setBean. A click before any setBean puts null into the bundle.
     */
    AddressListBean.AddressOutputDto addressDto;

    public AddressTpl(Context context) {
        super(context);
    }

    public AddressTpl(Context context, int layout) {
        super(context, layout);
    }

    public AddressTpl(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_address;
    }

    @Override
    public void setBean(Object item, int position) {
        AddressListBean.AddressOutputDto bean = (AddressListBean.AddressOutputDto) item;
        addressDto = bean;
        name_tv.setText(bean.getReceiver());
        phone_tv.setText(bean.getReceiverTel());
        // Country, address and town are joined in that order with no separator, so "A", "B" and
        // "C" give "ABC". A null part shows as the text null.
        address_tv.setText(bean.getCountry() + bean.getAddress() + bean.getTown());
    }



    @OnClick({ R.id.item_ll ,R.id.modify_iv})
    public void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Delivers the DTO under the key addressBean with RESULT_OK and finishes _activity.
            // That activity therefore has to have been started for a result.
            case R.id.item_ll:
                Intent intent = new Intent();
                bundle.putSerializable("addressBean",addressDto);
                intent.putExtras(bundle);
                _activity.setResult(Activity.RESULT_OK, intent);
                _activity.finish();
                break;
            // Opens the edit screen with the DTO under obj and type "2". The host's
            // onActivityResult must match request code 2000.
            case R.id.modify_iv:
                bundle.putSerializable("obj",addressDto);
                bundle.putString("type", "2");
                UIHelper.jumpForResult(_activity, AddAddressActivity.class, bundle, 2000);
                break;
            default:
                break;
        }
    }

}
