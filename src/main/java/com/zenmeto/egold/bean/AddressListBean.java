package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class AddressListBean extends Result {
    private ArrayList<AddressOutputDto> data;

    public static AddressListBean parse(String json) throws AppException {
        AddressListBean bean = new AddressListBean();
        try {
            bean = gson.fromJson(json, AddressListBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw AppException.json(e);
        }
        return bean;
    }

    public ArrayList<AddressOutputDto> getData() {
        return data;
    }

    /**
     * The address row is WithdrawGoldFeeBean.AddressOutputDto; this is the name the address list
     * callers use. Gson fills it without calling the constructor.
     */
    public static class AddressOutputDto extends WithdrawGoldFeeBean.AddressOutputDto {
        AddressOutputDto(WithdrawGoldFeeBean outer) {
            outer.super();
        }
    }
}
