/*
 * Maps a response whose data object holds cityDtoList, a list of id and name pairs. parse runs the
 * static gson and rethrows malformed JSON as AppException; callers reach the rows through getData,
 * then getCityDtoList, and either may be null if the JSON lacks it.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class CityBean extends Result {
    private CityData data;

    public static CityBean parse(String json) throws AppException {
        CityBean bean = new CityBean();
        try {
            bean = gson.fromJson(json, CityBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    public CityData getData() {
        return data;
    }

    public class CityData extends Result {
        private ArrayList<CityDtoList> cityDtoList;

        public ArrayList<CityDtoList> getCityDtoList() {
            return cityDtoList;
        }
    }

    /**
     * One city; both id and name are kept as strings.
     */
    public class CityDtoList extends Result {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
