/*
 * Maps the JSON answer to a confirmed payment into an OrderSubmitResultDto held in data. parse
 * passes the text to the shared static gson from Result. No field is computed or checked here, so
 * every amount, price, identifier and status arrives exactly as the server sent it, as text.
 * Unlike the parsers that catch JsonSyntaxException, this one lets Gson's unchecked exception
 * reach the caller when the input is malformed.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class ConfirmPayBean extends Result {

    public static ConfirmPayBean parse(String json) {
        // This fresh instance is thrown away once fromJson returns, and null or empty input yields
        // null, not an empty bean.
        ConfirmPayBean payBean = new ConfirmPayBean();
        payBean = gson.fromJson(json,ConfirmPayBean.class);
        return payBean;
    }

    /**
     * Null when the response has no data object, so callers need a check before reading any order
     * field.
     */
    private OrderSubmitResultDto data;

    public OrderSubmitResultDto getData() {
        return data;
    }

    public void setData(OrderSubmitResultDto data) {
        this.data = data;
    }

    /**
     * Every field is a String, so Gson keeps JSON numbers as their literal text and leaves
     * arithmetic and formatting to the caller. A key absent from the response leaves its field
     * null.
     */
    public class OrderSubmitResultDto extends Result {
        /**
         * Each amount field is filled on its own from the JSON. This class does not relate them,
         * so a sum such as totalAmount against its parts is only as consistent as the response.
         */
        private String balancePayAmount;
        private String cashCouponAmount;
        private String cashCouponId;
        private String currentGoldPrice;
        private String discountCouponId;
        private String discountCouponRate;
        /**
         * Kept as unparsed text, in whatever format the server sends.
         */
        private String expireDate;
        private String goldWeight;
        private String memberId;
        private String orderSn;
        private String payRequestNo;
        private String payType;
        private String productId;
        private String productName;
        private String productType;
        private String shouldPayAmount;
        /**
         * status and payType are free text with no set of allowed values checked here, so a caller
         * comparing them must match the server's exact strings.
         */
        private String status;
        private String totalAmount;
        private String ybPayAmount;

        public String getBalancePayAmount() {
            return balancePayAmount;
        }

        public String getCashCouponAmount() {
            return cashCouponAmount;
        }

        public String getCashCouponId() {
            return cashCouponId;
        }

        public String getCurrentGoldPrice() {
            return currentGoldPrice;
        }

        public String getDiscountCouponId() {
            return discountCouponId;
        }

        public String getDiscountCouponRate() {
            return discountCouponRate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getGoldWeight() {
            return goldWeight;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getPayRequestNo() {
            return payRequestNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductType() {
            return productType;
        }

        public String getShouldPayAmount() {
            return shouldPayAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getYbPayAmount() {
            return ybPayAmount;
        }

        public void setBalancePayAmount(String balancePayAmount) {
            this.balancePayAmount = balancePayAmount;
        }

        public void setCashCouponAmount(String cashCouponAmount) {
            this.cashCouponAmount = cashCouponAmount;
        }

        public void setCashCouponId(String cashCouponId) {
            this.cashCouponId = cashCouponId;
        }

        public void setCurrentGoldPrice(String currentGoldPrice) {
            this.currentGoldPrice = currentGoldPrice;
        }

        public void setDiscountCouponId(String discountCouponId) {
            this.discountCouponId = discountCouponId;
        }

        public void setDiscountCouponRate(String discountCouponRate) {
            this.discountCouponRate = discountCouponRate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setGoldWeight(String goldWeight) {
            this.goldWeight = goldWeight;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setPayRequestNo(String payRequestNo) {
            this.payRequestNo = payRequestNo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setShouldPayAmount(String shouldPayAmount) {
            this.shouldPayAmount = shouldPayAmount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setYbPayAmount(String ybPayAmount) {
            this.ybPayAmount = ybPayAmount;
        }
    }
}
