/*
 * Turns a JSON response into a MyBankcardBean whose data field holds one BankcardDto of bank card
 * binding details. The static parse passes the whole text to the gson instance inherited from
 * Result. Gson fills data and the inherited Result fields by matching JSON keys to field names,
 * and callers then read BankcardDto through its getters. Malformed JSON is printed and rethrown as
 * AppException, so callers handle one checked exception type.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class MyBankcardBean extends Result {
	
	/**
	 * Filled only by Gson from the JSON key data; it stays null when the response has no such key.
	 */
	private BankcardDto data;

	/**
	 * 将json解析成MyBankcardBean对象返回
	 * @throws AppException 
	 */
	public static MyBankcardBean parse(String resultDesc) throws AppException{
		// This instance is replaced by whatever fromJson returns, and Gson returns null for null
		// or empty input, so callers may receive null rather than this empty bean.
		MyBankcardBean myBankcardBean = new MyBankcardBean();
		
		try {
			myBankcardBean = gson.fromJson(resultDesc, MyBankcardBean.class);
		} catch (JsonSyntaxException e) {
			// The stack trace is printed before wrapping, so the parse failure still shows in the
			// log even if the caller swallows the AppException.
			e.printStackTrace();
			throw AppException.json(e);
		}
		
		return myBankcardBean;
	}
	

	public BankcardDto getData() {
		return data;
	}

	public void setData(BankcardDto data) {
		this.data = data;
	}


	/**
	 * Every field is a String bound by Gson from the JSON key of the same name, so renaming a
	 * field silently stops it being filled. Values such as paymentQuota arrive as text and must be
	 * parsed by the caller.
	 */
	public class BankcardDto extends Result{
		private String adminId;
		private String auditCommand;
		private String auditTime;
		private String auditor;
		private String bankAccount;
		private String bankCard;
		private String bankCode;
		private String bankLogoImg;
		private String bankName;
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
