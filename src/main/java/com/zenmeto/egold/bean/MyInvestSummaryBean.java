/*
 * Parses a summary response into a MyInvestSummaryBean whose data holds three values keyed
 * onInvestAmount, sumIncome and sumInvestAmount, each kept as text. parse leaves all of the work
 * to the inherited gson instance.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

public class MyInvestSummaryBean extends Result{
	private MyInvestSummaryDto data;

	/**
	 * 将json解析成MyInvestSummaryBean对象返回
	 */
	public static MyInvestSummaryBean parse(String resultDesc) {
		MyInvestSummaryBean myInvestSummaryBean = new MyInvestSummaryBean();
		
		// Parse errors are not wrapped: a JsonSyntaxException propagates unchecked, and null or
		// empty input makes this method return null.
		myInvestSummaryBean = gson.fromJson(resultDesc, MyInvestSummaryBean.class);
		
		return myInvestSummaryBean;
	}
	
	public MyInvestSummaryDto getData() {
		return data;
	}

	public void setData(MyInvestSummaryDto data) {
		this.data = data;
	}

	
	public class MyInvestSummaryDto extends Result{
		private String onInvestAmount;
		private String sumIncome;
		private String sumInvestAmount;
		
		public String getOnInvestAmount() {
			return onInvestAmount;
		}
		public String getSumIncome() {
			return sumIncome;
		}
		public String getSumInvestAmount() {
			return sumInvestAmount;
		}
		public void setOnInvestAmount(String onInvestAmount) {
			this.onInvestAmount = onInvestAmount;
		}
		public void setSumIncome(String sumIncome) {
			this.sumIncome = sumIncome;
		}
		public void setSumInvestAmount(String sumInvestAmount) {
			this.sumInvestAmount = sumInvestAmount;
		}
	}

}
