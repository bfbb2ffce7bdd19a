/*
 * Parses the envelope of a card-binding request, whose only payload is the string data; parse uses
 * the static gson and converts malformed-JSON errors into an AppException after logging the stack
 * trace.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * "data" is the bind request number sent back with the SMS code.
 */
public class BindCardRequestBean extends Result {
    private String data;

    public static BindCardRequestBean parse(String json) throws AppException {
        BindCardRequestBean bean = new BindCardRequestBean();
        try {
            bean = gson.fromJson(json, BindCardRequestBean.class);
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
