/*
 * Holds an account snapshot of balances, gold holdings, price and income, with plain accessors
 * that store and return values unchanged.
 */
package com.zenmeto.egold.model;

public class AccountOverviewBean {

    /**
     * Amounts are doubles, so sums of them can show binary rounding, such as 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private double cashBalance;
    /**
     * Unlike its neighbours this price is an int, so only whole numbers fit; a cast from 275.8
     * stores 275.
     */
    private int currentGoldPrice;
    private double hadTotalIncome;
    private double totalGoldWeight;
    private double totalGoldWorth;
    private double yesterdayIncome;

    public double getCashBalance() {
        return cashBalance;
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

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    /**
     * Takes an int, so callers holding a double price must convert before calling.
     */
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
