/*
 * Holds a member profile as Gson fills it. The top level carries identity, contact and status
 * values, and two nested objects carry a bank card record and an account of balances. It has no
 * parse method and only stores values. Most values, flags and amounts included, are Strings; only
 * hadSetDealPwd and newUser are booleans. Both nested types are non-static inner classes extending
 * Result, so outside code can create one only through an outer instance.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class MemberOutPutDto extends Result {

	private String account;
	
	/**
	 * Card text kept beside bankCardObject. The two come from separate JSON keys, and nothing here
	 * keeps them in step.
	 */
	private String bankCard;
	
	private BankCardObject bankCardObject;
	/**
	 * The same key also appears in MemberAccountDto. The two copies are filled independently, so
	 * code reading one should not assume the other matches.
	 */
	private String bankcardBind;
	private String bindWechat;
	private String email;
	/**
	 * Kept as text, like realNameValid and bindWechat, so a JSON true arrives as "true" and a
	 * number as its digits; compare with equals.
	 */
	private String enable;
	/**
	 * A boolean, unlike the other status values, so a missing key reads false rather than null.
	 */
	private boolean hadSetDealPwd;
	private String headImg;
	private String huanxinId;
	private String huanxinPwd;
	/**
	 * Separate from the same-named id and remarks in BankCardObject, which Gson fills from the
	 * nested object's own keys.
	 */
	private String id;
	private MemberAccountDto memberAccountDto;
	private String mobilePhone;
	private boolean newUser;
	private String realName;
	private String realNameValid;
	private String remarks;
	/**
	 * Plain stored text; nothing here refreshes or checks it.
	 */
	private String token;

	public String getAccount() {
		return account;
	}

	public String getBankCard() {
		return bankCard;
	}

	public BankCardObject getBankCardObject() {
		return bankCardObject;
	}

	public String getBankcardBind() {
		return bankcardBind;
	}

	public String getBindWechat() {
		return bindWechat;
	}

	public String getEmail() {
		return email;
	}

	public String getEnable() {
		return enable;
	}

	public String getHeadImg() {
		return headImg;
	}

	public String getHuanxinId() {
		return huanxinId;
	}

	public String getHuanxinPwd() {
		return huanxinPwd;
	}

	public String getId() {
		return id;
	}

	public MemberAccountDto getMemberAccountDto() {
		return memberAccountDto;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getRealName() {
		return realName;
	}

	public String getRealNameValid() {
		return realNameValid;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getToken() {
		return token;
	}

	public boolean isHadSetDealPwd() {
		return hadSetDealPwd;
	}

	public boolean isNewUser() {
		return newUser;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBankCard(String bankCard) {
		this.bankCard = bankCard;
	}

	public void setBankCardObject(BankCardObject bankCardObject) {
		this.bankCardObject = bankCardObject;
	}

	public void setBankcardBind(String bankcardBind) {
		this.bankcardBind = bankcardBind;
	}

	public void setBindWechat(String bindWechat) {
		this.bindWechat = bindWechat;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	public void setHadSetDealPwd(boolean hadSetDealPwd) {
		this.hadSetDealPwd = hadSetDealPwd;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setHuanxinId(String huanxinId) {
		this.huanxinId = huanxinId;
	}

	public void setHuanxinPwd(String huanxinPwd) {
		this.huanxinPwd = huanxinPwd;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberAccountDto(MemberAccountDto memberAccountDto) {
		this.memberAccountDto = memberAccountDto;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setNewUser(boolean newUser) {
		this.newUser = newUser;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRealNameValid(String realNameValid) {
		this.realNameValid = realNameValid;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Holds the bank card record. Some of its fields are declared after the getters, which changes
	 * nothing for Gson because it maps by name, not by position.
	 */
	public class BankCardObject extends Result {
		private String bankAccount;
		private String bankCard;
		private String bankCode;
		private String bankLogo;
		private String bankName;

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

		/**
		 * Read by the getters above; Java lets methods use fields declared later in the class.
		 */
		private String bindMobile;
		private String createDate;
		private String delFlag;
		private String id;
		private String memberId;
		private String remarks;
		private String updateDate;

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
	 * Every balance, asset and profit value is text. Adding currentGoldBalance to termGoldBalance
	 * therefore needs parsing first, and an absent key gives null rather than 0.
	 */
	public class MemberAccountDto extends Result {
		private String bankcardBind;
		private String currentGoldBalance;
		private String currentGoldBalanceFall;
		private String currentGoldBalanceRise;
		private String enableBalance;
		private String goldBalance;
		private String goldBalanceAmount;
		private String investBalance;
		/**
		 * Stored independently of the outer id; nothing here checks that they refer to the same
		 * member.
		 */
		private String memberId;
		private String termGoldBalance;
		private String totalAssets;
		private String totalProfit;
		private String yesterdayProfit;

		public String getBankcardBind() {
			return bankcardBind;
		}

		public String getCurrentGoldBalance() {
			return currentGoldBalance;
		}

		public String getCurrentGoldBalanceFall() {
			return currentGoldBalanceFall;
		}

		public String getCurrentGoldBalanceRise() {
			return currentGoldBalanceRise;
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

		public String getMemberId() {
			return memberId;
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

		public void setCurrentGoldBalanceFall(String currentGoldBalanceFall) {
			this.currentGoldBalanceFall = currentGoldBalanceFall;
		}

		public void setCurrentGoldBalanceRise(String currentGoldBalanceRise) {
			this.currentGoldBalanceRise = currentGoldBalanceRise;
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

		public void setMemberId(String memberId) {
			this.memberId = memberId;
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
