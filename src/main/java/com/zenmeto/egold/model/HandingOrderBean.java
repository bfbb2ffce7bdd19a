/*
 * Carries one order summary as received: ids, amount and date are kept as strings, and only the
 * status is numeric. Every member is a plain accessor, so nothing here parses, formats or checks
 * these values.
 */
package com.zenmeto.egold.model;

public class HandingOrderBean {

	private String creteDate;
	private String id;
	private String memberId;
	/**
	 * Numeric status code paired with myorderStatusLabel. The two are set separately, and this
	 * class does not keep them in agreement.
	 */
	private int myorderStatus;
	private String myorderStatusLabel;
	private String orderTotalAmount;
	private String productName;

	public String getCreteDate() {
		return creteDate;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	public int getMyorderStatus() {
		return myorderStatus;
	}

	public String getMyorderStatusLabel() {
		return myorderStatusLabel;
	}

	public String getOrderTotalAmount() {
		return orderTotalAmount;
	}

	public String getProductName() {
		return productName;
	}

	public void setCreteDate(String creteDate) {
		this.creteDate = creteDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMyorderStatus(int myorderStatus) {
		this.myorderStatus = myorderStatus;
	}

	public void setMyorderStatusLabel(String myorderStatusLabel) {
		this.myorderStatusLabel = myorderStatusLabel;
	}

	public void setOrderTotalAmount(String orderTotalAmount) {
		this.orderTotalAmount = orderTotalAmount;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
