/*
 * Maps a response envelope whose data is an AppConfigBean; parse runs the static gson over the
 * JSON and turns a JsonSyntaxException into an AppException after printing its stack trace.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.model.AppConfigBean;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class AppConfigDtoBean extends Result {
    private AppConfigBean data;

    public static AppConfigDtoBean parse(String json) throws AppException {
        AppConfigDtoBean bean = new AppConfigDtoBean();
        try {
            bean = gson.fromJson(json, AppConfigDtoBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    public AppConfigBean getData() {
        return data;
    }
}
