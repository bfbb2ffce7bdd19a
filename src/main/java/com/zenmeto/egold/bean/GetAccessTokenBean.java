/*
 * Maps a response whose data object carries an openid string. parse fills it with the static gson
 * and turns malformed JSON into an AppException after printing the stack trace; callers read
 * getData().getOpenid(), and data is null if the response has no such object.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class GetAccessTokenBean extends Result {
    private AccessToken data;

    public static GetAccessTokenBean parse(String json) throws AppException {
        GetAccessTokenBean bean = new GetAccessTokenBean();
        try {
            bean = gson.fromJson(json, GetAccessTokenBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    public AccessToken getData() {
        return data;
    }

    public class AccessToken extends Result {
        private String openid;

        public String getOpenid() {
            return openid;
        }
    }
}
