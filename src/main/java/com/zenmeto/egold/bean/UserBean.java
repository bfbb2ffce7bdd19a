/*
 * Converts a JSON user response into a UserBean whose data is a MemberOutPutDto. The file also
 * declares two payload shapes, BankCardObject for a bound bank card and MemberAccountDto for
 * account balances and profits, each a flat set of String fields with getters and setters. parse
 * is the only logic here: it hands the text to the gson instance inherited from Result and returns
 * what gson builds.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class UserBean extends Result {
	/**
	 * Holds whatever gson builds for the data key; null when the response has none.
	 */
	private MemberOutPutDto data;
	
	/**
	 * No try/catch here, so malformed JSON throws Gson's unchecked JsonSyntaxException to the
	 * caller; a null argument yields null.
	 */
	public static UserBean parse(String jsonData) {
		UserBean bean = new UserBean();
		return gson.fromJson(jsonData, UserBean.class);
	}
	
	public MemberOutPutDto getData() {
		return data;
	}

	public void setData(MemberOutPutDto data) {
		this.data = data;
	}

	/**
	 * Bank card record with identifiers, bank details, a bound mobile number and timestamps, all
	 * kept as text exactly as received.
	 */
	public class BankCardObject extends Result{
		private String bankAccount;
		private String bankCard;
		private String bankCode;
		private String bankLogo;
		private String bankName;
		private String bindMobile;
		private String createDate;
		/**
		 * Stored as a String and never interpreted in this class, so any filtering on it belongs
		 * to callers.
		 */
		private String delFlag;
		private String id;
		private String memberId;
		private String remarks;
		private String updateDate;
		
		public String getBankAccount() {
			return bankAccount;
		}
		public String getBankCard() {
			return bankCard;
		}
		public String getBankCode() {
			return bankCode;
		}
		public String getBankLogo() {
			return bankLogo;
		}
		public String getBankName() {
			return bankName;
		}
		public String getBindMobile() {
			return bindMobile;
		}
		public String getCreateDate() {
			return createDate;
		}
		public String getDelFlag() {
			return delFlag;
		}
		public String getId() {
			return id;
		}
		public String getMemberId() {
			return memberId;
		}
		public String getRemarks() {
			return remarks;
		}
		public String getUpdateDate() {
			return updateDate;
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
		public void setBankLogo(String bankLogo) {
			this.bankLogo = bankLogo;
		}
		public void setBankName(String bankName) {
			this.bankName = bankName;
		}
		public void setBindMobile(String bindMobile) {
			this.bindMobile = bindMobile;
		}
		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}
		public void setDelFlag(String delFlag) {
			this.delFlag = delFlag;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}
		
	}
	
	/**
	 * Account figures held as Strings, so a balance sent as the number 100.5 is stored as "100.5";
	 * parse it before doing arithmetic or comparing sizes.
	 */
	public class MemberAccountDto extends Result{
		/**
		 * Text as well, so a JSON boolean true is held as "true" and must be compared as a string.
		 */
		private String bankcardBind;
		private String currentGoldBalance;
		private String enableBalance;
		private String goldBalance;
		private String goldBalanceAmount;
		private String investBalance;
		private String termGoldBalance;
		/**
		 * Taken as sent; it is not recomputed from the separate balance fields here.
		 */
		private String totalAssets;
		private String totalProfit;
		private String yesterdayProfit;
		
		public String getBankcardBind() {
			return bankcardBind;
		}
		public String getCurrentGoldBalance() {
			return currentGoldBalance;
		}
		public String getEnableBalance() {
			return enableBalance;
		}
		public String getGoldBalance() {
			return goldBalance;
		}
		public String getGoldBalanceAmount() {
			return goldBalanceAmount;
		}
		public String getInvestBalance() {
			return investBalance;
		}
		public String getTermGoldBalance() {
			return termGoldBalance;
		}
		public String getTotalAssets() {
			return totalAssets;
		}
		public String getTotalProfit() {
			return totalProfit;
		}
		public String getYesterdayProfit() {
			return yesterdayProfit;
		}
		public void setBankcardBind(String bankcardBind) {
			this.bankcardBind = bankcardBind;
		}
		public void setCurrentGoldBalance(String currentGoldBalance) {
			this.currentGoldBalance = currentGoldBalance;
		}
		public void setEnableBalance(String enableBalance) {
			this.enableBalance = enableBalance;
		}
		public void setGoldBalance(String goldBalance) {
			this.goldBalance = goldBalance;
		}
		public void setGoldBalanceAmount(String goldBalanceAmount) {
			this.goldBalanceAmount = goldBalanceAmount;
		}
		public void setInvestBalance(String investBalance) {
			this.investBalance = investBalance;
		}
		public void setTermGoldBalance(String termGoldBalance) {
			this.termGoldBalance = termGoldBalance;
		}
		public void setTotalAssets(String totalAssets) {
			this.totalAssets = totalAssets;
		}
		public void setTotalProfit(String totalProfit) {
			this.totalProfit = totalProfit;
		}
		public void setYesterdayProfit(String yesterdayProfit) {
			this.yesterdayProfit = yesterdayProfit;
		}
		
	}
}
