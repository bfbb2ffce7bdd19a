/*
 * Holds, in public fields with no accessors, one reference to each of seven BuyGoldDtoBean inner
 * types, all null until assigned; it has no StableProfitGoldDto field.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class BuyGoldItemData extends Result {
    public BuyGoldDtoBean.AccountSecurityAgreementDto accountSecurityAgreementDto;
    public BuyGoldDtoBean.CurrentDepositProduct currentDepositProduct;
    public BuyGoldDtoBean.NewUserProduct newUserProduct;
    public BuyGoldDtoBean.RiseAndFallProduct riseAndFallProduct;
    public BuyGoldDtoBean.RiseFallGoldDto riseFallGoldDto;
    public BuyGoldDtoBean.TermDepositProduct termDepositProduct;
    public BuyGoldDtoBean.TermGoldDto termGoldDto;
}
