/*
 * Parses a member's gold holdings into a GoldAssetsDto under data through the shared static gson
 * from Result, and turns malformed JSON into an AppException. The holdings are split into current
 * gold and term gold, each with an average price, plus totalGold, goldAmount and historyBalance.
 * All of them are kept as the server's strings.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class GoldAssetsBean extends Result {

    public static GoldAssetsBean parse(String json) throws AppException {
        // Overwritten by fromJson, so null or empty input returns null, not this empty bean.
        GoldAssetsBean assetsBean = new GoldAssetsBean();
        try {
            assetsBean = gson.fromJson(json,GoldAssetsBean.class);
        } catch (JsonSyntaxException e) {
            // The Gson failure is printed, then the caller gets what AppException.json builds from
            // it, so callers see one checked error type.
            e.printStackTrace();
            throw AppException.json(e);
        }
        return assetsBean;
    }
    private GoldAssetsDto data;

    public GoldAssetsDto getData() {
        return data;
    }

    public void setData(GoldAssetsDto data) {
        this.data = data;
    }


    /**
     * totalGold is read from the JSON, not summed here from currentGold and termGold, and
     * goldAmount is likewise taken as sent. A missing key leaves its field null.
     */
    public class GoldAssetsDto extends Result {
        private String currentGold;
        private String currentGoldAvgPrice;
        private String goldAmount;
        private String historyBalance;
        private String termGold;
        private String termGoldAvgPrice;
        private String totalGold;

        public String getCurrentGold() {
            return currentGold;
        }

        public String getCurrentGoldAvgPrice() {
            return currentGoldAvgPrice;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public String getHistoryBalance() {
            return historyBalance;
        }

        public String getTermGold() {
            return termGold;
        }

        public String getTermGoldAvgPrice() {
            return termGoldAvgPrice;
        }

        public String getTotalGold() {
            return totalGold;
        }

        public void setCurrentGold(String currentGold) {
            this.currentGold = currentGold;
        }

        public void setCurrentGoldAvgPrice(String currentGoldAvgPrice) {
            this.currentGoldAvgPrice = currentGoldAvgPrice;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public void setHistoryBalance(String historyBalance) {
            this.historyBalance = historyBalance;
        }

        public void setTermGold(String termGold) {
            this.termGold = termGold;
        }

        public void setTermGoldAvgPrice(String termGoldAvgPrice) {
            this.termGoldAvgPrice = termGoldAvgPrice;
        }

        public void setTotalGold(String totalGold) {
            this.totalGold = totalGold;
        }
    }
}
