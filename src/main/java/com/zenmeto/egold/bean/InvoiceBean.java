/*
 * Parses an envelope whose payload is the single string data; the static gson fills it in parse,
 * and a JsonSyntaxException is printed and rethrown as an AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * "data" is the invoice id sent with the goods order.
 */
public class InvoiceBean extends Result {
    private String data;

    public static InvoiceBean parse(String json) throws AppException {
        InvoiceBean bean = new InvoiceBean();
        try {
            bean = gson.fromJson(json, InvoiceBean.class);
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
