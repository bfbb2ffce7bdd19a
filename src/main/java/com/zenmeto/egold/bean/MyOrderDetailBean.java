/*
 * Parses a single order's details. data is a MyorderDetailDto carrying order amounts, gold weight,
 * receiver fields and a list of MyorderAttrDtos rows, each an attrName and attrValue pair with a
 * myorderId and a sort value. Both nested classes are static, so Gson can create them without an
 * enclosing MyOrderDetailBean. parse hands the JSON to the inherited gson instance and turns
 * syntax errors into AppException after printing them.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class MyOrderDetailBean extends Result{
	private MyorderDetailDto data;

	/**
	 * 将json解析成MyOrderDetailBean对象返回
	 * @throws AppException 
	 */
	public static MyOrderDetailBean parse(String resultDesc) throws AppException{
		// Overwritten by the fromJson result, so null or empty input returns null, not this blank
		// bean.
		MyOrderDetailBean myOrderDetailBean = new MyOrderDetailBean();
		
		try {
			myOrderDetailBean = gson.fromJson(resultDesc, MyOrderDetailBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			// Only JsonSyntaxException is caught; other runtime failures from fromJson pass
			// through unchanged.
			throw AppException.json(e);
		}
		
		return myOrderDetailBean;
	}
	
	public MyorderDetailDto getData() {
		return data;
	}

	public void setData(MyorderDetailDto data) {
		this.data = data;
	}

	/*
	 * 数据实体类
	 */
	public static class MyorderDetailDto extends Result{
		/**
		 * All fields are text bound by name from the JSON. Amounts such as orderTotalAmount and
		 * goldWeight must be parsed by the caller, and a missing key leaves its field null.
		 */
		private String annualRate;
		private String createDate;
		private String currentPrice;
		private String estimateFall;
		private String goldWeight;
		private String id;
		private String memberId;
		/**
		 * Bound from the JSON array myorderAttrDtos, with entries kept in array order. The sort
		 * value in each entry is not applied here, so callers who need that order must sort by it.
		 */
		private ArrayList<MyorderAttrDtos> myorderAttrDtos;
		private String myorderStatus;
		private String myorderType;
		private String orderTotalAmount;
		private String productName;
		private String receiver;
		private String receiverAddress;
		private String receiverMobile;
		private String remarks;
		/**
		 * A String even when the server sends a number; Gson accepts a JSON number here and stores
		 * its text.
		 */
		private String withdrawNum;
		
		
		public String getAnnualRate() {
			return annualRate;
		}
		public String getCreateDate() {
			return createDate;
		}
		public String getCurrentPrice() {
			return currentPrice;
		}
		public String getEstimateFall() {
			return estimateFall;
		}
		public String getGoldWeight() {
			return goldWeight;
		}
		public String getId() {
			return id;
		}
		public String getMemberId() {
			return memberId;
		}
		public ArrayList<MyorderAttrDtos> getMyorderAttrDtos() {
			return myorderAttrDtos;
		}
		public String getMyorderStatus() {
			return myorderStatus;
		}
		public String getMyorderType() {
			return myorderType;
		}
		public String getOrderTotalAmount() {
			return orderTotalAmount;
		}
		public String getProductName() {
			return productName;
		}
		public String getReceiver() {
			return receiver;
		}
		public String getReceiverAddress() {
			return receiverAddress;
		}
		public String getReceiverMobile() {
			return receiverMobile;
		}
		public String getRemarks() {
			return remarks;
		}
		public String getWithdrawNum() {
			return withdrawNum;
		}
		public void setAnnualRate(String annualRate) {
			this.annualRate = annualRate;
		}
		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}
		public void setCurrentPrice(String currentPrice) {
			this.currentPrice = currentPrice;
		}
		public void setEstimateFall(String estimateFall) {
			this.estimateFall = estimateFall;
		}
		public void setGoldWeight(String goldWeight) {
			this.goldWeight = goldWeight;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}
		public void setMyorderAttrDtos(ArrayList<MyorderAttrDtos> myorderAttrDtos) {
			this.myorderAttrDtos = myorderAttrDtos;
		}
		public void setMyorderStatus(String myorderStatus) {
			this.myorderStatus = myorderStatus;
		}
		public void setMyorderType(String myorderType) {
			this.myorderType = myorderType;
		}
		public void setOrderTotalAmount(String orderTotalAmount) {
			this.orderTotalAmount = orderTotalAmount;
		}
		public void setProductName(String productName) {
			this.productName = productName;
		}
		public void setReceiver(String receiver) {
			this.receiver = receiver;
		}
		public void setReceiverAddress(String receiverAddress) {
			this.receiverAddress = receiverAddress;
		}
		public void setReceiverMobile(String receiverMobile) {
			this.receiverMobile = receiverMobile;
		}
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
		public void setWithdrawNum(String withdrawNum) {
			this.withdrawNum = withdrawNum;
		}
	}

	/**
	 *商品属性实体类
	 */
	public static class MyorderAttrDtos extends Result{
		/**
		 * attrName and attrValue are read as a pair from each element of the attribute array.
		 */
		private String attrName;
		private String attrValue;
		private String myorderId;
		/**
		 * sort is text, so comparing it as a string puts "10" before "9"; convert it to a number
		 * before ordering.
		 */
		private String sort;
		
		
		public String getAttrName() {
			return attrName;
		}
		public String getAttrValue() {
			return attrValue;
		}
		public String getMyorderId() {
			return myorderId;
		}
		public String getSort() {
			return sort;
		}
		public void setAttrName(String attrName) {
			this.attrName = attrName;
		}
		public void setAttrValue(String attrValue) {
			this.attrValue = attrValue;
		}
		public void setMyorderId(String myorderId) {
			this.myorderId = myorderId;
		}
		public void setSort(String sort) {
			this.sort = sort;
		}
	}
}
