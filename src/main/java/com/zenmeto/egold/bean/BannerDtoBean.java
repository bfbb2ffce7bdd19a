/*
 * Maps a response envelope whose data is a list of banner rows; parse fills it with the static
 * gson and reports malformed JSON as an AppException after printing the stack trace.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.model.BannerBean;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class BannerDtoBean extends Result {
    private ArrayList<BannerDto> data;

    public static BannerDtoBean parse(String json) throws AppException {
        BannerDtoBean bean = new BannerDtoBean();
        try {
            bean = gson.fromJson(json, BannerDtoBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    /**
     * Returns whatever Gson produced for data, which is null when the JSON has no data field.
     */
    public ArrayList<BannerDto> getData() {
        return data;
    }

    /**
     * The banner row is model.BannerBean; this is the name the Gson callers use.
     */
    public static class BannerDto extends BannerBean {
    }
}
