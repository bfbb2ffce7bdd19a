/*
 * Holds one row of an order list: amounts and rate as doubles, ids and codes as ints, and dates,
 * labels and the related order id as strings. Each member only stores or returns its field.
 * Nothing checks that a code matches its label or that the total amount agrees with weight and
 * price.
 */
package com.zenmeto.egold.model;

public class MyOrderListItemBean {

    private double annualRate;
    private String creteDate;
    /**
     * An int, so a fractional price must be rounded or truncated before it is stored; 275.6 cannot
     * be held here. goldWeight and orderTotalAmount are doubles.
     */
    private int currentPrice;
    private double goldWeight;
    /**
     * Ids are ints here, while HandingOrderBean keeps id and memberId as strings, so copying
     * between the two needs conversion.
     */
    private int id;
    private int memberId;
    /**
     * Status and type each come as a numeric code plus a label string, set independently. A code
     * of 0 is also what an unset field reads.
     */
    private int myorderStatus;
    private String myorderStatusLabel;
    private int myorderType;
    private String myorderTypeLabel;
    private double orderTotalAmount;
    private String productName;
    /**
     * A string even though id is an int, so comparing it with another order's id needs conversion.
     */
    private String relateOrderId;
    private String remarks;

    public double getAnnualRate() {
        return annualRate;
    }

    public String getCreteDate() {
        return creteDate;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public double getGoldWeight() {
        return goldWeight;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getMyorderStatus() {
        return myorderStatus;
    }

    public String getMyorderStatusLabel() {
        return myorderStatusLabel;
    }

    public int getMyorderType() {
        return myorderType;
    }

    public String getMyorderTypeLabel() {
        return myorderTypeLabel;
    }

    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getProductName() {
        return productName;
    }

    public String getRelateOrderId() {
        return relateOrderId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAnnualRate(double annualRate) {
        this.annualRate = annualRate;
    }

    public void setCreteDate(String creteDate) {
        this.creteDate = creteDate;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setGoldWeight(double goldWeight) {
        this.goldWeight = goldWeight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMyorderStatus(int myorderStatus) {
        this.myorderStatus = myorderStatus;
    }

    public void setMyorderStatusLabel(String myorderStatusLabel) {
        this.myorderStatusLabel = myorderStatusLabel;
    }

    public void setMyorderType(int myorderType) {
        this.myorderType = myorderType;
    }

    public void setMyorderTypeLabel(String myorderTypeLabel) {
        this.myorderTypeLabel = myorderTypeLabel;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRelateOrderId(String relateOrderId) {
        this.relateOrderId = relateOrderId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
