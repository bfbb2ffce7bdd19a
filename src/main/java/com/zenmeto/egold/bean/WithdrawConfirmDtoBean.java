/*
 * Reads a withdrawal confirmation response into a WithdrawConfirmDtoBean holding one
 * WithdrawConfirmDto with fee, pay amount, receive time and withdraw amount. parse runs gson and
 * converts JSON syntax errors into AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class WithdrawConfirmDtoBean extends Result {
	private WithdrawConfirmDto data;
	
	/**
	 * Prints the JsonSyntaxException's stack trace first, then throws the AppException built from
	 * it.
	 */
	public static WithdrawConfirmDtoBean parse(String jsonData) throws AppException {
		WithdrawConfirmDtoBean bean = new WithdrawConfirmDtoBean();
		try {
			return gson.fromJson(jsonData, WithdrawConfirmDtoBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
	}
	
	public WithdrawConfirmDto getData() {
		return data;
	}

	public void setData(WithdrawConfirmDto data) {
		this.data = data;
	}

	/**
	 * All four values are text; nothing here checks how fee, payAmount and withdrawAmount relate.
	 */
	public class WithdrawConfirmDto extends Result{
		private String fee;
		private String payAmount;
		private String receiveTime;
		private String withdrawAmount;
		
		public String getFee() {
			return fee;
		}
		public String getPayAmount() {
			return payAmount;
		}
		public String getReceiveTime() {
			return receiveTime;
		}
		public String getWithdrawAmount() {
			return withdrawAmount;
		}
		public void setFee(String fee) {
			this.fee = fee;
		}
		public void setPayAmount(String payAmount) {
			this.payAmount = payAmount;
		}
		public void setReceiveTime(String receiveTime) {
			this.receiveTime = receiveTime;
		}
		public void setWithdrawAmount(String withdrawAmount) {
			this.withdrawAmount = withdrawAmount;
		}
		
	}
}
