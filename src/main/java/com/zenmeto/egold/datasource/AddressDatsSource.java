/*
 * Fetches the whole address list in one unpaged request and returns its entries, ignoring the page
 * argument.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.AddressListBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 地址管理
 */
public class AddressDatsSource extends BaseListDataSource {

    public AddressDatsSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList addressList = new ArrayList();
        AddressListBean addressListBean = ac.api.addressList();
        if (addressListBean.isOK()) {
            if (addressListBean.getData() != null) {
                addressList.addAll(addressListBean.getData());
            } else {
                // On a successful response with null data, this returns the empty list early and
                // skips the hasMore assignment below, so hasMore keeps its previous value.
                return addressList;
            }
        } else {
            ac.handleErrorCode(context, addressListBean.code, addressListBean.msg);
        }
        // Set after success and failure alike, since every address arrives in one response.
        hasMore = false;
        return addressList;
    }
}
