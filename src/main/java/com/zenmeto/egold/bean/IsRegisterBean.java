/*
 * Reads a response whose data is one boolean, false when absent. parse catches nothing, so
 * JsonSyntaxException reaches callers unwrapped.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class IsRegisterBean extends Result {

	private boolean data;

	public static IsRegisterBean parse(String json) {
		IsRegisterBean bean = new IsRegisterBean();
		bean = gson.fromJson(json, IsRegisterBean.class);
		return bean;
	}

	public boolean isData() {
		return data;
	}

	public void setData(boolean data) {
		this.data = data;
	}
}
