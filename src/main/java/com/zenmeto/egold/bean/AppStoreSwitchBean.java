/*
 * Parses a JSON response whose `data` is a single string switch value, using the `gson` inherited
 * from `Result` and wrapping syntax errors in `AppException`.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * app store 评论开关
 */
public class AppStoreSwitchBean extends Result {

    /**
     * Raw text of the JSON "data" key; it is null when that key is absent.
     */
    private String data;

    public static AppStoreSwitchBean parse(String json) throws AppException {
        AppStoreSwitchBean resultBean = new AppStoreSwitchBean();
        try {
            resultBean = gson.fromJson(json, AppStoreSwitchBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return resultBean;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
