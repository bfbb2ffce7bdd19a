/*
 * Parses the response to a withdrawal request into a WithdrawDtoBean whose data is one
 * WithdrawDto: id, status, account and the amount, fee and pay figures. Conversion happens in a
 * single gson call inside parse, and a syntax error leaves as an AppException rather than as
 * Gson's own exception.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class WithdrawDtoBean extends Result {
	private WithdrawDto data;
	
	/**
	 * Returns null for a null argument; only JsonSyntaxException is wrapped, after its stack trace
	 * is printed.
	 */
	public static WithdrawDtoBean parse(String jsonData) throws AppException {
		WithdrawDtoBean bean = new WithdrawDtoBean();
		try {
			return gson.fromJson(jsonData, WithdrawDtoBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
	}

	public WithdrawDto getData() {
		return data;
	}

	public void setData(WithdrawDto data) {
		this.data = data;
	}

	public class WithdrawDto extends Result{
		private String id;
		private String payAmount;
		/**
		 * Kept as text, so a numeric JSON code such as 1 is held as "1".
		 */
		private String status;
		private String withdrawAccount;
		private String withdrawAmount;
		private String withdrawFee;
		
		public String getId() {
			return id;
		}
		public String getPayAmount() {
			return payAmount;
		}
		public String getStatus() {
			return status;
		}
		public String getWithdrawAccount() {
			return withdrawAccount;
		}
		public String getWithdrawAmount() {
			return withdrawAmount;
		}
		public String getWithdrawFee() {
			return withdrawFee;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setPayAmount(String payAmount) {
			this.payAmount = payAmount;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public void setWithdrawAccount(String withdrawAccount) {
			this.withdrawAccount = withdrawAccount;
		}
		public void setWithdrawAmount(String withdrawAmount) {
			this.withdrawAmount = withdrawAmount;
		}
		public void setWithdrawFee(String withdrawFee) {
			this.withdrawFee = withdrawFee;
		}
		
	}
}
