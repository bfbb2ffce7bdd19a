/*
 * Builds a fixed two-row list from one request, ignoring the page argument, and paging always ends
 * after it.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.BuyGoldDtoBean;
import com.zenmeto.egold.bean.BuyGoldItemData;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 购买黄金列表
 */
public class BuyGoldDataSource extends BaseListDataSource {


    public BuyGoldDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList goodsList = new ArrayList();

        BuyGoldDtoBean buyGoldDtoBean = ac.api.buyGold();
        if (buyGoldDtoBean.isOK()) {
            // A row of view type 0 is added first and carries only its type, with no data from the
            // response.
            BuyGoldItemData item = new BuyGoldItemData();
            item.setItemViewType(0);
            goodsList.add(item);
            // A second row of view type 2 holds the rise-and-fall data from the response, so a
            // successful load yields exactly two items.
            BuyGoldItemData item1 = new BuyGoldItemData();
            item1.setItemViewType(2);
            item1.riseFallGoldDto = buyGoldDtoBean.getData().getRiseFallGoldDto();
            goodsList.add(item1);

        } else {
            ac.handleErrorCode(context, buyGoldDtoBean.code, buyGoldDtoBean.msg);
        }
        hasMore = false;
        return goodsList;
    }
}
