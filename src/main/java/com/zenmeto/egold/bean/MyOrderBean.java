/*
 * Parses an order list response: data is an OrderData whose list holds one OrderList entry per
 * order, with price, weight, amounts, status and type as text. parse hands the JSON to the
 * inherited gson instance and returns the bean Gson built, or null for null or empty input.
 * Malformed syntax is printed and rethrown as AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class MyOrderBean extends Result{
	private OrderData data;

	/**
	 * 将json解析成MyOrderBean对象返回
	 * @throws AppException 
	 */
	public static MyOrderBean parse(String resultDesc) throws AppException{
		MyOrderBean myOrderBean = new MyOrderBean();
		
		try {
			myOrderBean = gson.fromJson(resultDesc, MyOrderBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			
			// Wrapping keeps the checked signature, so callers catch AppException rather than
			// Gson's unchecked exception.
			throw AppException.json(e);
		}
		
		return myOrderBean;
	}
	
	public OrderData getData() {
		return data;
	}

	public void setData(OrderData data) {
		this.data = data;
	}
	
	public class OrderData extends Result{
		/**
		 * Null when the response omits list; guard against that before iterating.
		 */
		private ArrayList<OrderList> list;

		public ArrayList<OrderList> getList() {
			return list;
		}

		public void setList(ArrayList<OrderList> list) {
			this.list = list;
		}
	}
	
	
	public class OrderList extends Result{
		private String annualRate;
		/**
		 * Read from the JSON key creteDate exactly, while MyorderDetailDto reads createDate, so
		 * the two keys are not interchangeable.
		 */
		private String creteDate;
		private String currentPrice;
		private String goldWeight;
		private String id;
		private String memberId;
		/**
		 * myorderStatus and myorderType are plain strings, and this class maps none of their
		 * values.
		 */
		private String myorderStatus;
		private String myorderType;
		private String orderTotalAmount;
		private String productName;
		private String relateOrderId;
		private String remarks;
		
		public String getAnnualRate() {
			return annualRate;
		}
		public String getCreteDate() {
			return creteDate;
		}
		public String getCurrentPrice() {
			return currentPrice;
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
		public String getRelateOrderId() {
			return relateOrderId;
		}
		public String getRemarks() {
			return remarks;
		}
		public void setAnnualRate(String annualRate) {
			this.annualRate = annualRate;
		}
		public void setCreteDate(String creteDate) {
			this.creteDate = creteDate;
		}
		public void setCurrentPrice(String currentPrice) {
			this.currentPrice = currentPrice;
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
		public void setRelateOrderId(String relateOrderId) {
			this.relateOrderId = relateOrderId;
		}
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
	}
	
	
	
}
