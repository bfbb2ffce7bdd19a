/*
 * Parses JSON into a bean that declares no fields beyond Result's, so only Result's own fields get
 * filled.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class FinancialProductDtoBean extends Result {

    public static FinancialProductDtoBean parse(String json) {
        FinancialProductDtoBean bean = new FinancialProductDtoBean();
        bean = gson.fromJson(json,FinancialProductDtoBean.class);
        return bean;
    }
}
