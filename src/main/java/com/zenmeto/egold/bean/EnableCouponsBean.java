/*
 * Parses the coupons a member may use into two lists, cash and discount, under data. parse feeds
 * the text to the shared static gson from Result and turns malformed JSON into an AppException.
 * Both lists hold the same MemberCouponDto shape. Which list a coupon lands in is decided by the
 * JSON key it appears under, not by its type field, which is read as plain text.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class EnableCouponsBean extends Result {

    public static EnableCouponsBean parse(String json) throws AppException {
        // Replaced by the fromJson result, so null or empty input returns null instead of this
        // object.
        EnableCouponsBean couponBean = new EnableCouponsBean();
        try {
            couponBean = gson.fromJson(json,EnableCouponsBean.class);
        } catch (JsonSyntaxException e) {
            // The Gson error is printed, then the caller gets what AppException.json builds from
            // it, so bad JSON is a checked failure.
            e.printStackTrace();
            throw AppException.json(e);
        }
        return couponBean;
    }

    private CashAndDiscountCouponDto data;

    public CashAndDiscountCouponDto getData() {
        return data;
    }

    public void setData(CashAndDiscountCouponDto data) {
        this.data = data;
    }

    /**
     * A list whose key is absent stays null rather than empty, so callers iterating it need a null
     * check. A present but empty JSON array gives an empty list.
     */
    public class CashAndDiscountCouponDto extends Result {
        private ArrayList<MemberCouponDto> cashCoupons;
        private ArrayList<MemberCouponDto> discountCoupons;

        public ArrayList<MemberCouponDto> getCashCoupons() {
            return cashCoupons;
        }

        public ArrayList<MemberCouponDto> getDiscountCoupons() {
            return discountCoupons;
        }

        public void setCashCoupons(ArrayList<MemberCouponDto> cashCoupons) {
            this.cashCoupons = cashCoupons;
        }

        public void setDiscountCoupons(ArrayList<MemberCouponDto> discountCoupons) {
            this.discountCoupons = discountCoupons;
        }
    }

    /**
     * All sixteen fields are Strings filled straight from the JSON. Amounts, limits and times are
     * not parsed or validated, so comparing couponAmount or investAmountMin with an order amount
     * requires the caller to convert them first.
     */
    public class MemberCouponDto extends Result {
        /**
         * beginTime and endTime are unparsed text, so any check of whether a coupon is currently
         * valid has to parse them in the server's format.
         */
        private String beginTime;
        /**
         * couponAmount and couponAmountStr are filled independently, and nothing here keeps the
         * second in step with the first.
         */
        private String couponAmount;
        private String couponAmountStr;
        private String endTime;
        private String id;
        private String insertTime;
        private String investAmount;
        private String investAmountMin;
        private String investDealineMin;
        private String investId;
        private String memberId;
        private String productType;
        private String remarks;
        private String status;
        private String type;
        private String useTime;

        public String getBeginTime() {
            return beginTime;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponAmountStr() {
            return couponAmountStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public String getInvestAmount() {
            return investAmount;
        }

        public String getInvestAmountMin() {
            return investAmountMin;
        }

        public String getInvestDealineMin() {
            return investDealineMin;
        }

        public String getInvestId() {
            return investId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getProductType() {
            return productType;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponAmountStr(String couponAmountStr) {
            this.couponAmountStr = couponAmountStr;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public void setInvestAmount(String investAmount) {
            this.investAmount = investAmount;
        }

        public void setInvestAmountMin(String investAmountMin) {
            this.investAmountMin = investAmountMin;
        }

        public void setInvestDealineMin(String investDealineMin) {
            this.investDealineMin = investDealineMin;
        }

        public void setInvestId(String investId) {
            this.investId = investId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }
    }
}
