/*
 * Parses an investment list response into a tree: data holds a MyInvestDto, whose list has one
 * MyInvestDtoList per entry with income, investAmount, productId and productName as text. parse
 * passes the JSON straight to the inherited gson instance and returns what it builds.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

import java.util.ArrayList;

public class MyInvestBean extends Result{
	private MyInvestDto data;

	/**
	 * 将json解析成MyInvestBean对象返回
	 */
	public static MyInvestBean parse(String resultDesc) {
		MyInvestBean myInvestBean = new MyInvestBean();
		
		// JsonSyntaxException is not caught here, so malformed input reaches the caller as that
		// unchecked exception rather than as an AppException; null or empty input yields null.
		myInvestBean = gson.fromJson(resultDesc, MyInvestBean.class);
		
		return myInvestBean;
	}
	
	public MyInvestDto getData() {
		return data;
	}

	public void setData(MyInvestDto data) {
		this.data = data;
	}

	public class MyInvestDto extends Result{
		/**
		 * Left null when the JSON has no list key; an empty JSON array gives an empty list.
		 */
		private ArrayList<MyInvestDtoList> list;

		public ArrayList<MyInvestDtoList> getList() {
			return list;
		}

		public void setList(ArrayList<MyInvestDtoList> list) {
			this.list = list;
		}
	}

	public class MyInvestDtoList extends Result{
		private String income;
		private String investAmount;
		private String productId;
		private String productName;
		
		public String getIncome() {
			return income;
		}
		public String getInvestAmount() {
			return investAmount;
		}
		public String getProductId() {
			return productId;
		}
		public String getProductName() {
			return productName;
		}
		public void setIncome(String income) {
			this.income = income;
		}
		public void setInvestAmount(String investAmount) {
			this.investAmount = investAmount;
		}
		public void setProductId(String productId) {
			this.productId = productId;
		}
		public void setProductName(String productName) {
			this.productName = productName;
		}
	}


}
