/*
 * Holds the account record for a signed-in member: identity and contact fields, a token, flags, a
 * bound bank card and a nested account summary. All members are plain getters and setters with no
 * checks, so each value is exactly what was last stored. Several yes/no facts (bankcardBind,
 * bindWechat, enable, realNameValid) are kept as strings and left for callers to interpret. By
 * contrast, newUser and hadSetDealPwd are real booleans that default to false. Both nested types
 * are plain holders whose values are all strings.
 */
package com.zenmeto.egold.model;

public class LoginBean {

	private String account;
	/**
	 * Plain string kept beside bankCardObject. Neither setter updates the other, so the two can
	 * disagree.
	 */
	private String bankCard;
	/**
	 * Null until set; the nested bank card object is held by reference.
	 */
	private BankCardObjectBean bankCardObject;
	/**
	 * A second bankcardBind lives in MemberAccountDtoBean. The two are separate fields that are
	 * not kept in step.
	 */
	private String bankcardBind;
	private String bindWechat;
	private String email;
	private String enable;
	private String headImg;
	private String huanxinId;
	private String huanxinPwd;
	/**
	 * Member id as a string. BankCardObjectBean carries its own id and memberId, which this class
	 * does not compare with this one.
	 */
	private String id;
	/**
	 * Null until set. getMemberAccountDto returns the same instance, so edits through it change
	 * this login record.
	 */
	private MemberAccountDtoBean memberAccountDto;
	private String mobilePhone;
	/**
	 * Primitive, so an unset value reads as false; the class cannot tell "not sent" from "false".
	 */
	private boolean newUser;
	private String realName;
	private String realNameValid;
	private String remarks;
	/**
	 * Stored as given; this class does not check it or expire it.
	 */
	private String token;
	private boolean hadSetDealPwd;//交易密码

	public String getAccount() {
		return account;
	}

	public String getBankCard() {
		return bankCard;
	}

	public BankCardObjectBean getBankCardObject() {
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

	public MemberAccountDtoBean getMemberAccountDto() {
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

	/**
	 * Boolean getters use the is prefix rather than get, following the usual bean naming for
	 * boolean properties.
	 */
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

	public void setBankCardObject(BankCardObjectBean bankCardObject) {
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

	public void setMemberAccountDto(MemberAccountDtoBean memberAccountDto) {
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
	 * Bank card details. Every field, including createDate and updateDate, is a string, so nothing
	 * here parses dates or codes.
	 */
	public static class BankCardObjectBean {

		private String bankAccount;
		private String bankCard;
		private String bankCode;
		private String bankLogo;
		private String bankName;
		private String bindMobile;
		private String createDate;
		/**
		 * Kept as a string flag that the class does not act on.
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
	 * Account totals held entirely as strings, unlike UserInfoBean, which keeps the same-named
	 * values as double, int or String. Moving values between them needs parsing, for example
	 * turning "12.50" into 12.5 with Double.parseDouble. currentGoldPrice would land in an int
	 * there, which cannot keep a fraction.
	 */
	public static class MemberAccountDtoBean {

		private String bankcardBind;
		private String cashBalance;
		private String currentGoldBalance;
		/**
		 * The fall and rise balances sit next to currentGoldBalance as three independent strings,
		 * and no method relates them.
		 */
		private String currentGoldBalanceFall;
		private String currentGoldBalanceRise;
		private String	currentGoldPrice;
		private String	hadTotalIncome;
		private String	totalGoldWeight;
		private String	totalGoldWorth;
		/**
		 * Named yesterdayIncome here but yesterIncome in the GoldAssetsBean holders, so mapping
		 * fields by name alone will not pair them.
		 */
		private String	yesterdayIncome;

		public String getBankcardBind() {
			return bankcardBind;
		}

		public String getCashBalance() {
			return cashBalance;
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

		public String getCurrentGoldPrice() {
			return currentGoldPrice;
		}

		public String getHadTotalIncome() {
			return hadTotalIncome;
		}

		public String getTotalGoldWeight() {
			return totalGoldWeight;
		}

		public String getTotalGoldWorth() {
			return totalGoldWorth;
		}

		public String getYesterdayIncome() {
			return yesterdayIncome;
		}

		public void setBankcardBind(String bankcardBind) {
			this.bankcardBind = bankcardBind;
		}

		public void setCashBalance(String cashBalance) {
			this.cashBalance = cashBalance;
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

		public void setCurrentGoldPrice(String currentGoldPrice) {
			this.currentGoldPrice = currentGoldPrice;
		}

		public void setHadTotalIncome(String hadTotalIncome) {
			this.hadTotalIncome = hadTotalIncome;
		}

		public void setTotalGoldWeight(String totalGoldWeight) {
			this.totalGoldWeight = totalGoldWeight;
		}

		public void setTotalGoldWorth(String totalGoldWorth) {
			this.totalGoldWorth = totalGoldWorth;
		}

		public void setYesterdayIncome(String yesterdayIncome) {
			this.yesterdayIncome = yesterdayIncome;
		}
	}
}
