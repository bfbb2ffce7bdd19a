/*
 * Parses a reply whose "data" key holds an array of card entries. Gson builds one BankCardDto per
 * element, each with twenty String fields covering bank, binding, audit and location details. A
 * JsonSyntaxException from Gson is printed to standard error and rethrown as AppException.json, so
 * the caller sees one checked error type for malformed text.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * 融宝支持的银行卡列表
 * 
 * @category 融宝支持的银行卡列表
 */
public class RbBankCardBean extends Result {
	/**
	 * Null when "data" is missing or JSON null, and empty when the array is empty. Code that shows
	 * the entries has to handle both cases.
	 */
	private ArrayList<BankCardDto> data;

	/**
	 * Only JsonSyntaxException is caught. JsonIOException, which Gson uses for reader failures, is
	 * a separate type and would pass through unchecked.
	 */
	public static RbBankCardBean parse(String response) throws AppException {
		RbBankCardBean bean = new RbBankCardBean();
		try {
			bean = gson.fromJson(response, RbBankCardBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}

		return bean;
	}

	public ArrayList<BankCardDto> getData() {
		return data;
	}

	public void setData(ArrayList<BankCardDto> data) {
		this.data = data;
	}

	/**
	 * A non-static inner class, so code that creates one outside Gson needs an enclosing bean,
	 * written as bean.new BankCardDto().
	 */
	public class BankCardDto extends Result {

		/**
		 * Every field is a String whatever the JSON value type. A JSON number such as 5000 is
		 * stored as "5000", and a key missing from the element leaves its field null.
		 */
		private String adminId;
		private String auditCommand;
		private String auditTime;
		private String auditor;
		private String bankAccount;
		private String bankCard;
		private String bankCode;
		private String bankLogoImg;
		private String bankName;
		private String bindId;
		private String bindMobile;
		private String bindStatus;
		private String brandBankName;
		private String city;
		private String memberId;
		private String paymentQuota;
		private String province;
		private String remarks;
		private String secureTip;
		private String status;

		public String getAdminId() {
			return adminId;
		}

		public String getAuditCommand() {
			return auditCommand;
		}

		public String getAuditTime() {
			return auditTime;
		}

		public String getAuditor() {
			return auditor;
		}

		public String getBankAccount() {
			return bankAccount;
		}

		public String getBankCard() {
			return bankCard;
		}

		public String getBankCode() {
			return bankCode;
		}

		public String getBankLogoImg() {
			return bankLogoImg;
		}

		public String getBankName() {
			return bankName;
		}

		public String getBindId() {
			return bindId;
		}

		public String getBindMobile() {
			return bindMobile;
		}

		public String getBindStatus() {
			return bindStatus;
		}

		public String getBrandBankName() {
			return brandBankName;
		}

		public String getCity() {
			return city;
		}

		public String getMemberId() {
			return memberId;
		}

		public String getPaymentQuota() {
			return paymentQuota;
		}

		public String getProvince() {
			return province;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getSecureTip() {
			return secureTip;
		}

		public String getStatus() {
			return status;
		}

		/**
		 * Setters assign directly with no checks, so a caller can set any field to null or to text
		 * in any format.
		 */
		public void setAdminId(String adminId) {
			this.adminId = adminId;
		}

		public void setAuditCommand(String auditCommand) {
			this.auditCommand = auditCommand;
		}

		public void setAuditTime(String auditTime) {
			this.auditTime = auditTime;
		}

		public void setAuditor(String auditor) {
			this.auditor = auditor;
		}

		public void setBankAccount(String bankAccount) {
			this.bankAccount = bankAccount;
		}

		public void setBankCard(String bankCard) {
			this.bankCard = bankCard;
		}

		public void setBankCode(String bankCode) {
			this.bankCode = bankCode;
		}

		public void setBankLogoImg(String bankLogoImg) {
			this.bankLogoImg = bankLogoImg;
		}

		public void setBankName(String bankName) {
			this.bankName = bankName;
		}

		public void setBindId(String bindId) {
			this.bindId = bindId;
		}

		public void setBindMobile(String bindMobile) {
			this.bindMobile = bindMobile;
		}

		public void setBindStatus(String bindStatus) {
			this.bindStatus = bindStatus;
		}

		public void setBrandBankName(String brandBankName) {
			this.brandBankName = brandBankName;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public void setPaymentQuota(String paymentQuota) {
			this.paymentQuota = paymentQuota;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setSecureTip(String secureTip) {
			this.secureTip = secureTip;
		}

		public void setStatus(String status) {
			this.status = status;
		}

	}
}
