/*
 * Holds the common ret, msg and code fields of a server reply, filled by Gson from JSON; a syntax
 * error is printed and rethrown through AppException.json, and success means only that msg equals
 * "SUCCESS".
 */
package com.zenmeto.egold.base;

import com.zenmeto.egold.AppException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class Result extends Base {

	public static Gson gson = new Gson();
	public String ret = "";
	public String msg = "";
	public String code = "";

	public Result() {
	}

	public Result(int itemViewType) {
		this.itemViewType = itemViewType;
	}

	public static Result parse(String json) throws AppException {
		Result data = new Result();
		try {
			data = gson.fromJson(json, Result.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return data;
	}

	public boolean isNotOK() {
		return !isOK();
	}

	public boolean isOK() {
		return "SUCCESS".equals(msg);
	}

}
