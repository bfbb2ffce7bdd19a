/*
 * Loads the daily income list page by page, and on each successful load also stores the response's
 * total sum into ac.commission.
 */
package com.zenmeto.egold.datasource;

import android.content.Context;

import com.zenmeto.egold.base.BaseListDataSource;
import com.zenmeto.egold.bean.IncomeDetailBean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 收益明细列表
 */
public class EarningIncomeDataSource extends BaseListDataSource{

    public EarningIncomeDataSource(Context context) {
        super(context);
    }

    @Override
    protected ArrayList load(int page) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList memberData = new ArrayList();

        IncomeDetailBean incomeDetailBean = ac.api.incomeDetail(page + "");
        if (incomeDetailBean.isOK()) {
            // Overwritten on every successful page, so the total from the latest loaded page wins.
            ac.commission = incomeDetailBean.getData().getTotalSum();
            memberData.addAll(incomeDetailBean.getData().getIncomeDailyDtoPage().getList());

            // 15 or more entries keeps paging and records this page, while fewer ends it. A failed
            // response changes neither field.
            if (incomeDetailBean.getData().getIncomeDailyDtoPage().getList().size() >= 15) {
                this.page = page;
                hasMore = true;
            } else {
                hasMore = false;
            }
        } else {
            ac.handleErrorCode(context, incomeDetailBean.code, incomeDetailBean.msg);
        }

        return memberData;
    }
}
