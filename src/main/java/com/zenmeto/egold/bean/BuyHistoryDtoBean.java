/*
 * Turns a JSON response into one page of buy records. parse hands the text to the shared static
 * gson from Result, which fills data with a BuyHistoryDto holding a list of HistoryList rows and a
 * hasNextPage flag. Callers read getData().getList() for the rows and isHasNextPage() to decide
 * whether to ask for another page. Malformed JSON reaches the caller as an AppException, not as an
 * unchecked Gson error.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class BuyHistoryDtoBean extends Result {

    public static BuyHistoryDtoBean parse(String json) throws AppException{
        // The new instance is replaced by whatever Gson returns, so null or empty input makes the
        // method return null rather than this empty bean.
        BuyHistoryDtoBean buyBean = new BuyHistoryDtoBean();
        try {
            buyBean = gson.fromJson(json,BuyHistoryDtoBean.class);
        } catch (JsonSyntaxException e) {
            // The Gson error is printed, then the caller gets what AppException.json builds from
            // it, so bad JSON becomes a checked failure.
            e.printStackTrace();
            throw AppException.json(e);
        }
        return buyBean;
    }

    private BuyHistoryDto data;

    public BuyHistoryDto getData() {
        return data;
    }

    public void setData(BuyHistoryDto data) {
        this.data = data;
    }

    public class BuyHistoryDto extends Result {
        private ArrayList<HistoryList> list;
        /**
         * Stays false when the key is missing, so a response without it reads as the last page.
         */
        private boolean hasNextPage;

        public ArrayList<HistoryList> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setList(ArrayList<HistoryList> list) {
            this.list = list;
        }
    }

    public class HistoryList extends Result {
        private String buyTime;
        private String mobile;
        private String terminalType;
        private String weight;

        public String getBuyTime() {
            return buyTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public String getWeight() {
            return weight;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
