/*
 * Deserializes a bank card check response into a `BankCard` holding bank code, logo and name
 * strings, using the `gson` inherited from `Result`.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class BankCardCheckBean extends Result {
    private BankCard data;

    /**
     * No catch is present here, so a `JsonSyntaxException` from Gson reaches the caller unwrapped,
     * and the method declares no `AppException`. Null input yields null.
     */
    public static BankCardCheckBean parse(String json) {
        BankCardCheckBean resultBean = new BankCardCheckBean();
        resultBean = gson.fromJson(json, BankCardCheckBean.class);
        return resultBean;
    }

    public BankCard getData() {
        return data;
    }

    public void setData(BankCard data) {
        this.data = data;
    }

    /**
     * Each field is filled by Gson from the JSON key of the same name; any key missing from the
     * response leaves its field null.
     */
    public class BankCard extends Result {
        private String bankCode;
        private String bankLogo;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getBankName() {
            return bankName;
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
    }
}
