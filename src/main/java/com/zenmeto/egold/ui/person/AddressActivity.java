/*
 * Lists the user's delivery addresses through BaseListActivity. AddressDatsSource supplies the
 * data, AddressTpl renders each row, and activity_address is the layout. The next button opens
 * AddAddressActivity in add mode for request 2000, and a RESULT_OK reply refreshes the list. A
 * "type" extra of "1" builds the top bar without the back button.
 */
package com.zenmeto.egold.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmeto.egold.R;
import com.zenmeto.egold.base.BaseListActivity;
import com.zenmeto.egold.datasource.AddressDatsSource;
import com.zenmeto.egold.tpl.AddressTpl;
import com.zenmeto.egold.utils.UIHelper;
import com.zenmeto.egold.widget.TopBarView;
import com.zenmeto.egold.widget.pulltorefresh.helper.IDataSource;

import java.util.ArrayList;

public class AddressActivity extends BaseListActivity {
    @BindView(R.id.topbar)
    TopBarView topbar;
    @BindView(R.id.next)
    Button next;

    /**
     * 调用模块,1:不显示返回按钮
     */
    private String type;

    @OnClick({R.id.next})
    public void click() {
        // Type "1" makes AddAddressActivity call addAddress on submit.
        Bundle bundle=new Bundle();
        bundle.putString("type", "1");//新增收货地址
        UIHelper.jumpForResult(_activity, AddAddressActivity.class,bundle, 2000);
    }

    @Override
    protected IDataSource getDataSource() {
        return new AddressDatsSource(_activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on resultCode, so only a RESULT_OK reply to request 2000 reloads the
        // list.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2000:
                        listViewHelper.refresh();
                        break;
                }
                break;
        }
    }

    @Override
    protected ArrayList<Class> getTemplateClasses() {
        ArrayList<Class> list = new ArrayList<>();
        list.add(AddressTpl.class);
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout views in place, because its lookups throw when an id is
        // missing.
        ButterKnife.bind(this);
        if(!TextUtils.isEmpty(_Bundle.getString("type"))){
        }
        // Any value other than "1", including a missing extra, keeps the back button.
        type=_Bundle.getString("type");
        if ("1".equals(type)) {
            topbar.recovery().setTitle("管理收货地址").setTitleColor(R.color.c_58596e);
        }else{
            topbar.recovery().setTitle("管理收货地址").setTitleColor(R.color.c_58596e).setLeftImageButton(R.mipmap.lefttitleback, UIHelper.finish(_activity));
        }
        // The first refresh loads the initial page of addresses.
        listViewHelper.refresh();
    }
}
