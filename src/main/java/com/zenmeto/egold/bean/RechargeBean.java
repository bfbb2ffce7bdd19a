/*
 * Parses an envelope whose only payload is the string data; the static gson fills it, and
 * malformed JSON surfaces as an AppException after its stack trace is printed.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * "data" is the recharge request number sent back with the SMS code.
 */
public class RechargeBean extends Result {
    private String data;

    public static RechargeBean parse(String json) throws AppException {
        RechargeBean bean = new RechargeBean();
        try {
            bean = gson.fromJson(json, RechargeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    public String getData() {
        return data;
    }
}
