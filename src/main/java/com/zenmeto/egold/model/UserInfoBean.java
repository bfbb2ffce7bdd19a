/*
 * Holds a member's account totals, using numeric types for money and weight while the three
 * current-gold balances and the bankcard flag stay strings. It has only plain accessors and
 * derives nothing. Numbers default to 0 and strings to null.
 */
package com.zenmeto.egold.model;

public class UserInfoBean {

	private String	bankcardBind;
	private double	cashBalance;
	/**
	 * Kept as strings although the neighbouring amounts are doubles, so arithmetic on them needs
	 * parsing first.
	 */
	private String	currentGoldBalance;
	private String	currentGoldBalanceFall;
	private String	currentGoldBalanceRise;
	/**
	 * Whole numbers only, unlike the double currentGoldPrice in GoldAssetsBean. A price of 275.6
	 * from there needs an explicit cast or rounding, and it becomes 275 under a cast.
	 */
	private int		currentGoldPrice;
	private double	hadTotalIncome;
	private double	totalGoldWeight;
	/**
	 * Not computed from totalGoldWeight and currentGoldPrice; it returns whatever
	 * setTotalGoldWorth last stored.
	 */
	private double	totalGoldWorth;
	private double	yesterdayIncome;

	public String getBankcardBind() {
		return bankcardBind;
	}

	public double getCashBalance() {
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

	public int getCurrentGoldPrice() {
		return currentGoldPrice;
	}

	public double getHadTotalIncome() {
		return hadTotalIncome;
	}

	public double getTotalGoldWeight() {
		return totalGoldWeight;
	}

	public double getTotalGoldWorth() {
		return totalGoldWorth;
	}

	public double getYesterdayIncome() {
		return yesterdayIncome;
	}

	public void setBankcardBind(String bankcardBind) {
		this.bankcardBind = bankcardBind;
	}

	public void setCashBalance(double cashBalance) {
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

	public void setCurrentGoldPrice(int currentGoldPrice) {
		this.currentGoldPrice = currentGoldPrice;
	}

	public void setHadTotalIncome(double hadTotalIncome) {
		this.hadTotalIncome = hadTotalIncome;
	}

	public void setTotalGoldWeight(double totalGoldWeight) {
		this.totalGoldWeight = totalGoldWeight;
	}

	public void setTotalGoldWorth(double totalGoldWorth) {
		this.totalGoldWorth = totalGoldWorth;
	}

	public void setYesterdayIncome(double yesterdayIncome) {
		this.yesterdayIncome = yesterdayIncome;
	}
}
