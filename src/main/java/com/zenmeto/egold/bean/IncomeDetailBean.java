/*
 * Maps a daily income listing. parse fills data with an IncomeDailyDto, which holds a total and an
 * IncomeDailyDtoPage whose list carries IncomeDailyDtoList entries. To reach an entry you walk
 * data, then incomeDailyDtoPage, then list, and any of these is null when the JSON omits it.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class IncomeDetailBean extends Result {

	private IncomeDailyDto data;

	/**
	 * A JsonSyntaxException is printed and rethrown as AppException; null input gives null.
	 */
	public static IncomeDetailBean parse(String json) throws AppException {
		IncomeDetailBean bean = new IncomeDetailBean();
		try {
			bean = gson.fromJson(json, IncomeDetailBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return bean;
	}

	public IncomeDailyDto getData() {
		return data;
	}

	public void setData(IncomeDailyDto data) {
		this.data = data;
	}

	public class IncomeDailyDto extends Result {

		private IncomeDailyDtoPage incomeDailyDtoPage;
		/**
		 * A JSON number such as 12.5 is kept as the text "12.5", so parse it before summing or
		 * comparing.
		 */
		private String totalSum;

		public IncomeDailyDtoPage getIncomeDailyDtoPage() {
			return incomeDailyDtoPage;
		}

		public String getTotalSum() {
			return totalSum;
		}

		public void setIncomeDailyDtoPage(IncomeDailyDtoPage incomeDailyDtoPage) {
			this.incomeDailyDtoPage = incomeDailyDtoPage;
		}

		public void setTotalSum(String totalSum) {
			this.totalSum = totalSum;
		}

	}

	public class IncomeDailyDtoPage extends Result {
		private ArrayList<IncomeDailyDtoList> list;

		public ArrayList<IncomeDailyDtoList> getList() {
			return list;
		}

		public void setList(ArrayList<IncomeDailyDtoList> list) {
			this.list = list;
		}
	}

	/**
	 * A single element of IncomeDailyDtoPage.list, holding date, amount and remarks as strings.
	 */
	public class IncomeDailyDtoList extends Result {
		private String incomeDate;
		private String incomeSum;
		private String remarks;

		public String getIncomeDate() {
			return incomeDate;
		}

		public String getIncomeSum() {
			return incomeSum;
		}

		public String getRemarks() {
			return remarks;
		}

		public void setIncomeDate(String incomeDate) {
			this.incomeDate = incomeDate;
		}

		public void setIncomeSum(String incomeSum) {
			this.incomeSum = incomeSum;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
	}

}
