/*
 * Parses a list of fund records into AllTypeFundRecordDto under data, using the shared static gson
 * from Result. Each record is an amount, a dealDate and an operation. The list keeps the order of
 * the JSON array, and malformed input throws Gson's unchecked JsonSyntaxException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

import java.util.ArrayList;

public class FunRecordsBean extends Result {

    public static FunRecordsBean parse(String json) {
        // Replaced by Gson's result, so null or empty input returns null.
        FunRecordsBean recordsBean = new FunRecordsBean();
        recordsBean = gson.fromJson(json,FunRecordsBean.class);
        return recordsBean;
    }

    private AllTypeFundRecordDto data;

    public AllTypeFundRecordDto getData() {
        return data;
    }

    public void setData(AllTypeFundRecordDto data) {
        this.data = data;
    }

    public class AllTypeFundRecordDto extends Result {
        /**
         * Null when the response has no list key. Unlike the buy history, there is no paging flag
         * here.
         */
        private ArrayList<FundRecordDtoList> list;

        public ArrayList<FundRecordDtoList> getList() {
            return list;
        }

        public void setList(ArrayList<FundRecordDtoList> list) {
            this.list = list;
        }
    }

    public class FundRecordDtoList extends Result {
        private String amount;
        private String dealDate;
        private String operation;

        public String getAmount() {
            return amount;
        }

        public String getDealDate() {
            return dealDate;
        }

        public String getOperation() {
            return operation;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDealDate(String dealDate) {
            this.dealDate = dealDate;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }
}
