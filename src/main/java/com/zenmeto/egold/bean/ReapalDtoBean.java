/*
 * Parses an envelope that carries one string payload in data; parse maps it with the static gson,
 * prints the stack trace of a JsonSyntaxException and rethrows it wrapped by AppException.json.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * "data" is the payment page (HTML) of a Reapal order.
 */
public class ReapalDtoBean extends Result {
    private String data;

    public static ReapalDtoBean parse(String json) throws AppException {
        ReapalDtoBean bean = new ReapalDtoBean();
        try {
            bean = gson.fromJson(json, ReapalDtoBean.class);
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
