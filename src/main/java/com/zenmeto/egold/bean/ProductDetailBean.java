/*
 * Parses a reply whose "data" is a FinancialProductDto. parse catches nothing, so Gson's unchecked
 * JsonSyntaxException reaches the caller unwrapped.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

/**
 * 产品详情
 * 
 * @category 产品详情
 */
public class ProductDetailBean extends Result {

	private FinancialProductDto data;

	public static ProductDetailBean parse(String response) {
		ProductDetailBean bean = new ProductDetailBean();
		bean = gson.fromJson(response, ProductDetailBean.class);
		return bean;
	}

	public FinancialProductDto getData() {
		return data;
	}

	public void setData(FinancialProductDto data) {
		this.data = data;
	}

}
