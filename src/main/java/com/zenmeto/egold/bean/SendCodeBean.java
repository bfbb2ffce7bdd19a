/*
 * parse maps the JSON with the static gson into the fields Result declares; a JsonSyntaxException
 * is printed, then rethrown as an AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * SMS code request; only the result envelope is read.
 */
public class SendCodeBean extends Result {

    public static SendCodeBean parse(String json) throws AppException {
        SendCodeBean bean = new SendCodeBean();
        try {
            bean = gson.fromJson(json, SendCodeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }
}
