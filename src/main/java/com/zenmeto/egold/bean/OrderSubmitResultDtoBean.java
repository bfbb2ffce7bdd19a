/*
 * Turns the JSON reply to an order submission into objects. parse hands the whole text to the
 * inherited gson instance, which fills this bean, any fields it inherits from Result, and the
 * nested OrderSubmitResultDto under "data". A JsonSyntaxException from Gson is rethrown as
 * AppException.json, so callers handle one checked exception type. Every field of the nested
 * object is a String, so amounts, prices, ids and weights arrive as text, and the caller must
 * parse them before doing any arithmetic.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * 下单返回结果
 * 
 * @category 下单返回结果
 */
public class OrderSubmitResultDtoBean extends Result {

	/**
	 * Filled from the "data" key of the reply. It stays null when that key is absent or is JSON
	 * null, so check it before reading any order field.
	 */
	private OrderSubmitResultDto data;

	/**
	 * Returns the object Gson builds from response. A null response makes Gson return null, so
	 * this method can return null instead of an empty bean.
	 */
	public static OrderSubmitResultDtoBean parse(String response) throws AppException {
		OrderSubmitResultDtoBean bean = new OrderSubmitResultDtoBean();
		try {
			bean = gson.fromJson(response, OrderSubmitResultDtoBean.class);
		} catch (JsonSyntaxException e) {
			// The trace goes to standard error before wrapping, so the original parse error stays
			// visible even if a caller discards the AppException.
			e.printStackTrace();
			throw AppException.json(e);
		}
		return bean;
	}

	public OrderSubmitResultDto getData() {
		return data;
	}

	public void setData(OrderSubmitResultDto data) {
		this.data = data;
	}

	/**
	 * A non-static inner class, so code that creates one with new needs an enclosing
	 * OrderSubmitResultDtoBean. Gson fills it through reflection from the object under "data".
	 */
	public class OrderSubmitResultDto extends Result {

		/**
		 * Kept as String because Gson's string handling also accepts JSON numbers. For example, a
		 * reply carrying 12.5 here yields the text "12.5", and no rounding happens at parse time.
		 */
		private String balancePayAmount;
		private String cashCouponAmount;
		private String cashCouponId;
		private String currentGoldPrice;
		private String discountCouponId;
		private String discountCouponRate;
		private String goldWeight;
		private String memberId;
		private String orderSn;
		private String payParameter;
		private String payType;
		/**
		 * 产品Id
		 */
		private String productId;
		private String productName;
		private String productType;
		private String shouldPayAmount;
		private String status;
		private String totalAmount;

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

		public String getGoldWeight() {
			return goldWeight;
		}

		public String getMemberId() {
			return memberId;
		}

		public String getOrderSn() {
			return orderSn;
		}

		public String getPayParameter() {
			return payParameter;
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

		public void setGoldWeight(String goldWeight) {
			this.goldWeight = goldWeight;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public void setOrderSn(String orderSn) {
			this.orderSn = orderSn;
		}

		public void setPayParameter(String payParameter) {
			this.payParameter = payParameter;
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

	}
}
