/*
 * Declares no fields of its own, so parse fills only what Result defines, using the static gson;
 * malformed JSON is printed and rethrown as an AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * SMS code check; only the result envelope is read.
 */
public class ValiRegisterCodeBean extends Result {

    public static ValiRegisterCodeBean parse(String json) throws AppException {
        ValiRegisterCodeBean bean = new ValiRegisterCodeBean();
        try {
            bean = gson.fromJson(json, ValiRegisterCodeBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }
}
