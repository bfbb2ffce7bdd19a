/*
 * Gson model of the mail list response. parse maps the whole JSON onto MyMailBean, whose data
 * holds a list of mail entries with title, content, status and send time as strings. Malformed
 * JSON is logged and rethrown as an AppException.
 */
package com.zenmeto.egold.api;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class MyMailBean extends Result {
    private MailData data;

    public static MyMailBean parse(String json) throws AppException {
        MyMailBean bean = new MyMailBean();
        try {
            // The pre-built instance is replaced by whatever fromJson returns, so it never reaches
            // the caller.
            bean = gson.fromJson(json, MyMailBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    public MailData getData() {
        return data;
    }

    public class MailData extends Result {
        private ArrayList<MailDtoList> list;

        public ArrayList<MailDtoList> getList() {
            return list;
        }
    }

    public class MailDtoList extends Result {
        private String mailTitle;
        private String mailContent;
        private String mailStatus;
        private String sendTime;

        public String getMailTitle() {
            return mailTitle;
        }

        public String getMailContent() {
            return mailContent;
        }

        public String getMailStatus() {
            return mailStatus;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
