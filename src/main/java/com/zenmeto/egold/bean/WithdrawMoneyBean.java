/*
 * Models the confirmation response for a cash withdrawal and parses it with the gson instance
 * inherited from Result. Its data field holds a WithdrawConfirmDto whose fee, paid-out amount,
 * arrival time and requested amount are all kept as strings.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

/**
 * 提取货币信息
 */
public class WithdrawMoneyBean extends Result {
    private WithdrawConfirmDto data;

    /**
     * Unlike WithdrawGoldFeeBean.parse, nothing is caught here, so a JsonSyntaxException from
     * malformed input reaches the caller unwrapped. Null or empty input yields null.
     */
    public static WithdrawMoneyBean parse(String json) {
        WithdrawMoneyBean bean = new WithdrawMoneyBean();
        bean = gson.fromJson(json, WithdrawMoneyBean.class);
        return bean;
    }

    public WithdrawConfirmDto getData() {
        return data;
    }

    public void setData(WithdrawConfirmDto data) {
        this.data = data;
    }


    public class WithdrawConfirmDto extends Result {
        /**
         * 提现手续费
         */
        private String fee;
        /**
         * 实际到账金额
         */
        private String payAmount;
        /**
         * 到账时间
         */
        private String receiveTime;
        /**
         * 提现金额
         */
        private String withdrawAmount;

        public String getFee() {
            return fee;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }
    }
}
