/*
 * Turns a JSON response into a SpuSubmitOrderBean whose data field holds one GoodsOrderDto with
 * the submitted order's details. parse hands the whole text to the gson instance inherited from
 * Result, which fills both the outer object and the nested GoodsOrderDto in one pass; the rest is
 * getters and setters. Every order field is a String, so numeric amounts and fees arrive as text
 * and must be converted by whoever reads them.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class SpuSubmitOrderBean extends Result {
	private GoodsOrderDto data;
	
	/**
	 * Returns a new instance built by gson from the given text. Nothing here catches errors, so a
	 * syntax error reaches the caller as Gson's unchecked JsonSyntaxException, and a null argument
	 * gives a null result.
	 */
	public static SpuSubmitOrderBean parse(String jsonData) {
		SpuSubmitOrderBean bean = new SpuSubmitOrderBean();
		return gson.fromJson(jsonData, SpuSubmitOrderBean.class);
	}
	
	public GoodsOrderDto getData() {
		return data;
	}

	public void setData(GoodsOrderDto data) {
		this.data = data;
	}

	/**
	 * Payload shape for the order; any key the response lacks leaves its field null. Gson's String
	 * handling also accepts JSON numbers here, so an amount sent as 12.5 is read as the string
	 * "12.5".
	 */
	public class GoodsOrderDto extends Result{
		private String address;
		private String addressId;
		private String balanceAmount;
		private String expressFee;
		private String goodsName;
		private String goodsNumber;
		private String insuranceFee;
		private String memberId;
		private String orderAmount;
		private String orderSn;
		private String payRequestNo;
		private String price;
		private String shouldPay;
		private String skuId;
		private String status;
		private String supId;
		
		public String getAddress() {
			return address;
		}
		public String getAddressId() {
			return addressId;
		}
		public String getBalanceAmount() {
			return balanceAmount;
		}
		public String getExpressFee() {
			return expressFee;
		}
		public String getGoodsName() {
			return goodsName;
		}
		public String getGoodsNumber() {
			return goodsNumber;
		}
		public String getInsuranceFee() {
			return insuranceFee;
		}
		public String getMemberId() {
			return memberId;
		}
		public String getOrderAmount() {
			return orderAmount;
		}
		public String getOrderSn() {
			return orderSn;
		}
		public String getPayRequestNo() {
			return payRequestNo;
		}
		public String getPrice() {
			return price;
		}
		public String getShouldPay() {
			return shouldPay;
		}
		public String getSkuId() {
			return skuId;
		}
		public String getStatus() {
			return status;
		}
		public String getSupId() {
			return supId;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public void setAddressId(String addressId) {
			this.addressId = addressId;
		}
		public void setBalanceAmount(String balanceAmount) {
			this.balanceAmount = balanceAmount;
		}
		public void setExpressFee(String expressFee) {
			this.expressFee = expressFee;
		}
		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}
		public void setGoodsNumber(String goodsNumber) {
			this.goodsNumber = goodsNumber;
		}
		public void setInsuranceFee(String insuranceFee) {
			this.insuranceFee = insuranceFee;
		}
		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}
		public void setOrderAmount(String orderAmount) {
			this.orderAmount = orderAmount;
		}
		public void setOrderSn(String orderSn) {
			this.orderSn = orderSn;
		}
		public void setPayRequestNo(String payRequestNo) {
			this.payRequestNo = payRequestNo;
		}
		public void setPrice(String price) {
			this.price = price;
		}
		public void setShouldPay(String shouldPay) {
			this.shouldPay = shouldPay;
		}
		public void setSkuId(String skuId) {
			this.skuId = skuId;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public void setSupId(String supId) {
			this.supId = supId;
		}
		
	}
}
