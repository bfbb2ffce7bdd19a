/*
 * Holds one account-detail row as five text fields, set and read through plain accessors with no
 * checks.
 */
package com.zenmeto.egold.model;

public class AccountDetailItemBean {

    /**
     * Amount and gold weight are kept as text, so any arithmetic needs the caller to parse them
     * first.
     */
    private String amount;
    private String dealDate;
    private String goldWeight;
    /**
     * operateType and operation are stored untouched; no mapping between them happens here.
     */
    private String operateType;
    private String operation;

    public String getAmount() {
        return amount;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getGoldWeight() {
        return goldWeight;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOperation() {
        return operation;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public void setGoldWeight(String goldWeight) {
        this.goldWeight = goldWeight;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
