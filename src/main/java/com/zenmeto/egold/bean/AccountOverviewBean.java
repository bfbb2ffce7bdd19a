/*
 * Converts a JSON account-overview response into a typed object. `parse` hands the whole text to
 * the static `gson` instance inherited from `Result`, which fills `data` with a
 * `MemberAccountDto`. That object's twelve fields hold balances, gold prices and profits. Every
 * figure stays the String the server sent, so any arithmetic, comparison or formatting is left to
 * the caller. Malformed JSON reaches callers as an `AppException` rather than a Gson exception.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * 我的 帐户总览VO
 */
public class AccountOverviewBean extends Result {

    /**
     * Filled by Gson from the JSON key "data"; it stays null when the response has no such key or
     * the key holds null, so callers must check before reading any figure.
     */
    private MemberAccountDto data;

    /**
     * Returns the bean that Gson builds. Gson's `fromJson` returns null for null input, so the
     * result itself can be null. A `JsonSyntaxException` is printed and then rethrown wrapped by
     * `AppException.json`, so callers only handle `AppException` for bad syntax.
     */
    public static AccountOverviewBean parse(String json) throws AppException {
        AccountOverviewBean resultBean = new AccountOverviewBean();
        try {
            // Gson matches JSON keys to field names exactly, so a key "totalAssets" fills
            // `totalAssets`, keys without a matching field are ignored, and fields without a key
            // stay null.
            resultBean = gson.fromJson(json, AccountOverviewBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return resultBean;
    }

    public MemberAccountDto getData() {
        return data;
    }

    public void setData(MemberAccountDto data) {
        this.data = data;
    }

    /**
     * Since every field is a String, a value such as "1234.56" is kept as text, with no rounding
     * or number parsing here. A caller doing sums or comparisons must parse it, and a non-numeric
     * value would then throw `NumberFormatException`.
     */
    public class MemberAccountDto extends Result {
        //定期投资金额
        private String investBalance;
        //当前金价
        private String currentGoldBalance;
        //黄金账户余额
        private String goldBalance;
        //绑定银行卡
        private String bankcardBind;
        //定期黄金账户余额
        private String termGoldBalance;
        //黄金账户余额市值
        private String goldBalanceAmount;
        //累计收益
        private String totalProfit;
        //总资产
        private String totalAssets;
        //可用金额
        private String enableBalance;
        //昨日收益
        private String yesterdayProfit;
        //当前金价涨
        private String currentGoldBalanceRise;
        //当前金价跌
        private String currentGoldBalanceFall;

        /**
         * The getters and setters below only read and write the fields, with no validation or
         * conversion, so a key absent from the response shows up here as null.
         */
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
