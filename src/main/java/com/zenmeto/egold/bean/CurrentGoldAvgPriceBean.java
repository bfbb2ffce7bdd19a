/*
 * Parses a JSON response carrying estimateFallPrice and estimateRisePrice into the nested
 * CurrentGoldAvgPrice under data, using the shared static gson from Result.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class CurrentGoldAvgPriceBean extends Result {

    public static CurrentGoldAvgPriceBean parse(String json) {
        // Discarded once Gson returns. Null or empty input gives null, and malformed JSON throws
        // Gson's unchecked JsonSyntaxException.
        CurrentGoldAvgPriceBean result = new CurrentGoldAvgPriceBean();
        result = gson.fromJson(json,CurrentGoldAvgPriceBean.class);
        return result;
    }

    private CurrentGoldAvgPrice data;

    public CurrentGoldAvgPrice getData() {
        return data;
    }

    public void setData(CurrentGoldAvgPrice data) {
        this.data = data;
    }

    /**
     * Both prices stay as text, and either one is null when its key is missing.
     */
    public class CurrentGoldAvgPrice extends Result {
        private String estimateFallPrice;
        private String estimateRisePrice;

        public String getEstimateFallPrice() {
            return estimateFallPrice;
        }

        public String getEstimateRisePrice() {
            return estimateRisePrice;
        }

        public void setEstimateFallPrice(String estimateFallPrice) {
            this.estimateFallPrice = estimateFallPrice;
        }

        public void setEstimateRisePrice(String estimateRisePrice) {
            this.estimateRisePrice = estimateRisePrice;
        }
    }
}
