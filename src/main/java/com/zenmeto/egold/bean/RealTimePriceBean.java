/*
 * Parses a reply whose "data" is a single value kept as a String. A JSON number there, such as
 * 271.35, is read as the text "271.35". An object or array under "data" makes Gson throw
 * JsonSyntaxException, which becomes AppException.json.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * 查询实时金价
 * 
 * @category 查询实时金价
 */
public class RealTimePriceBean extends Result{
	
	private String data;
	
	public static RealTimePriceBean parse(String response) throws AppException{
		RealTimePriceBean bean = new RealTimePriceBean();
		try {
			bean = gson.fromJson(response, RealTimePriceBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return  bean;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
