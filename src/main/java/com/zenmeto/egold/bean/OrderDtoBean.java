/*
 * Parses a response whose data object is one OrderDto holding amounts, coupon ids and rate, gold
 * price and weight, product fields, pay type, status and a version string, all as text. parse
 * sends the whole JSON to the inherited gson instance, which fills the inherited Result fields and
 * data by matching keys to field names. Malformed syntax is printed and rethrown as AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class OrderDtoBean extends Result{
	private OrderDto data;

	/**
	 * 将json解析成OrderDtoBean对象返回
	 * @throws AppException 
	 */
	public static OrderDtoBean parse(String resultDesc) throws AppException{
		// Replaced by the fromJson result, which is null for null or empty input, so check for
		// null before reading data.
		OrderDtoBean orderDtoBean = new OrderDtoBean();
		try {
			// Gson ignores unknown JSON keys and leaves fields null for absent ones, so a renamed
			// server key shows up as a null getter rather than an error.
			orderDtoBean = gson.fromJson(resultDesc, OrderDtoBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		
		return orderDtoBean;
	}
	
	public OrderDto getData() {
		return data;
	}

	public void setData(OrderDto data) {
		this.data = data;
	}

	public class OrderDto extends Result{
		/**
		 * balancePayAmount, shouldPayAmount, totalAmount and the other money fields are strings.
		 * Converting them through double turns 0.1 plus 0.2 into 0.30000000000000004, while
		 * BigDecimal keeps 0.3.
		 */
		private String balancePayAmount;
		private String cashCouponAmount;
		private String cashCouponId;
		private String currentGoldPrice;
		private String discountCouponId;
		/**
		 * Stored as text like the other fields; this class computes nothing from it or from the
		 * coupon ids.
		 */
		private String discountCouponRate;
		private String financeProductType;
		private String goldWeight;
		private String memberId;
		private String orderSn;
		private String payType;
		private String productId;
		private String productName;
		private String productType;
		private String remarks;
		private String shouldPayAmount;
		private String status;
		private String totalAmount;
		/**
		 * Read from the JSON key version and only stored; nothing here compares or changes it.
		 */
		private String version;
		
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
		public String getFinanceProductType() {
			return financeProductType;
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
		public String getRemarks() {
			return remarks;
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
		public String getVersion() {
			return version;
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
		public void setFinanceProductType(String financeProductType) {
			this.financeProductType = financeProductType;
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
		public void setRemarks(String remarks) {
			this.remarks = remarks;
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
		public void setVersion(String version) {
			this.version = version;
		}
		
	}
}
