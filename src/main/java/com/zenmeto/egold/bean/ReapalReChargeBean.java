/*
 * Reads an envelope with a single string payload in data. parse hands the JSON to the static gson;
 * on a JsonSyntaxException it prints the trace and throws AppException.json in its place.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * "data" is the payment page (HTML) of a Reapal recharge.
 */
public class ReapalReChargeBean extends Result {
    private String data;

    public static ReapalReChargeBean parse(String json) throws AppException {
        ReapalReChargeBean bean = new ReapalReChargeBean();
        try {
            bean = gson.fromJson(json, ReapalReChargeBean.class);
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
