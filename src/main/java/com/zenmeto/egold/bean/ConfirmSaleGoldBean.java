/*
 * Parses the JSON reply to a gold sale into a SaleGoldResultDto under data, using the shared
 * static gson from Result. Charge, weight, price and total stay as the server's strings. Malformed
 * JSON reaches the caller as Gson's unchecked JsonSyntaxException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class ConfirmSaleGoldBean extends Result {

    public static ConfirmSaleGoldBean parse(String json) {
        // Overwritten by the fromJson result, so null or empty input returns null.
        ConfirmSaleGoldBean saleGoldBean = new ConfirmSaleGoldBean();
        saleGoldBean = gson.fromJson(json,ConfirmSaleGoldBean.class);
        return saleGoldBean;
    }

    private SaleGoldResultDto data;

    public SaleGoldResultDto getData() {
        return data;
    }

    public void setData(SaleGoldResultDto data) {
        this.data = data;
    }

    /**
     * No value is derived here. totalAmount is not computed from price, goldWeight or charge, so
     * each field is exactly what the server returned, or null when its key is absent.
     */
    public class SaleGoldResultDto extends Result {
        private String charge;
        private String goldWeight;
        private String id;
        private String price;
        private String totalAmount;

        public String getCharge() {
            return charge;
        }

        public String getGoldWeight() {
            return goldWeight;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setGoldWeight(String goldWeight) {
            this.goldWeight = goldWeight;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
