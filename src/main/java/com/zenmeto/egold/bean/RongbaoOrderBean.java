/*
 * Parses an order reply whose "data" object becomes a RongbaoBean with typed fields: ints,
 * doubles, one boolean, and Strings for dates and text. Because most fields are primitives, Gson
 * leaves an absent key at 0 or false rather than null. A value that does not fit the declared type
 * raises JsonSyntaxException, which parse prints and rethrows as AppException.json.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * 融宝订单
 * 
 * @category 融宝订单
 */
public class RongbaoOrderBean extends Result {

	/**
	 * Null when the reply has no "data" object. When it is present, each primitive field inside
	 * falls back to its own default for any missing key.
	 */
	private RongbaoBean data;

	public static RongbaoOrderBean parse(String response) throws AppException {
		RongbaoOrderBean bean = new RongbaoOrderBean();
		try {
			bean = gson.fromJson(response, RongbaoOrderBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return bean;
	}

	public RongbaoBean getData() {
		return data;
	}

	public void setData(RongbaoBean data) {
		this.data = data;
	}

	/**
	 * Declared static, so code can create it with new RongbaoBean() without an enclosing
	 * RongbaoOrderBean, unlike the non-static DTOs nested in the other beans.
	 */
	public static class RongbaoBean extends Result {
		private String accrualDate;
		/**
		 * An int field. A JSON 12 or 12.0 parses, a missing key leaves 0, and 12.5 makes Gson
		 * throw JsonSyntaxException, which parse turns into AppException.
		 */
		private int balancePayAmount;
		private int cashCouponAmount;
		private int cashCouponId;
		/**
		 * A binary double, so a value such as 0.1 is not stored exactly, and sums built from these
		 * fields may need rounding before display.
		 */
		private double currentGoldPrice;
		private int discountCouponId;
		private int discountCouponRate;
		private String endDate;
		/**
		 * Read through isEstimateFall rather than a get method. A missing key leaves it false.
		 */
		private boolean estimateFall;
		private String financeProductType;
		private double goldWeight;
		private int memberId;
		private String orderSn;
		private int payType;
		/**
		 * 产品Id
		 */
		private int productId;
		private String productName;
		private int productType;
		private String remarks;
		private double shouldPayAmount;
		/**
		 * A missing key reads as 0, which cannot be told apart from an explicit 0 in the reply.
		 */
		private int status;
		private double totalAmount;
		private int version;

		public String getAccrualDate() {
			return accrualDate;
		}

		public int getBalancePayAmount() {
			return balancePayAmount;
		}

		public int getCashCouponAmount() {
			return cashCouponAmount;
		}

		public int getCashCouponId() {
			return cashCouponId;
		}

		public double getCurrentGoldPrice() {
			return currentGoldPrice;
		}

		public int getDiscountCouponId() {
			return discountCouponId;
		}

		public int getDiscountCouponRate() {
			return discountCouponRate;
		}

		public String getEndDate() {
			return endDate;
		}

		public String getFinanceProductType() {
			return financeProductType;
		}

		public double getGoldWeight() {
			return goldWeight;
		}

		public int getMemberId() {
			return memberId;
		}

		public String getOrderSn() {
			return orderSn;
		}

		public int getPayType() {
			return payType;
		}

		public int getProductId() {
			return productId;
		}

		public String getProductName() {
			return productName;
		}

		public int getProductType() {
			return productType;
		}

		public String getRemarks() {
			return remarks;
		}

		public double getShouldPayAmount() {
			return shouldPayAmount;
		}

		public int getStatus() {
			return status;
		}

		public double getTotalAmount() {
			return totalAmount;
		}

		public int getVersion() {
			return version;
		}

		public boolean isEstimateFall() {
			return estimateFall;
		}

		public void setAccrualDate(String accrualDate) {
			this.accrualDate = accrualDate;
		}

		public void setBalancePayAmount(int balancePayAmount) {
			this.balancePayAmount = balancePayAmount;
		}

		public void setCashCouponAmount(int cashCouponAmount) {
			this.cashCouponAmount = cashCouponAmount;
		}

		public void setCashCouponId(int cashCouponId) {
			this.cashCouponId = cashCouponId;
		}

		public void setCurrentGoldPrice(double currentGoldPrice) {
			this.currentGoldPrice = currentGoldPrice;
		}

		public void setDiscountCouponId(int discountCouponId) {
			this.discountCouponId = discountCouponId;
		}

		public void setDiscountCouponRate(int discountCouponRate) {
			this.discountCouponRate = discountCouponRate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public void setEstimateFall(boolean estimateFall) {
			this.estimateFall = estimateFall;
		}

		public void setFinanceProductType(String financeProductType) {
			this.financeProductType = financeProductType;
		}

		public void setGoldWeight(double goldWeight) {
			this.goldWeight = goldWeight;
		}

		public void setMemberId(int memberId) {
			this.memberId = memberId;
		}

		public void setOrderSn(String orderSn) {
			this.orderSn = orderSn;
		}

		public void setPayType(int payType) {
			this.payType = payType;
		}

		public void setProductId(int productId) {
			this.productId = productId;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public void setProductType(int productType) {
			this.productType = productType;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setShouldPayAmount(double shouldPayAmount) {
			this.shouldPayAmount = shouldPayAmount;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setTotalAmount(double totalAmount) {
			this.totalAmount = totalAmount;
		}

		/**
		 * Setters take primitives, so code building a RongbaoBean by hand cannot mark a field as
		 * unknown; each field keeps its default or the last value it was given.
		 */
		public void setVersion(int version) {
			this.version = version;
		}
	}
}
