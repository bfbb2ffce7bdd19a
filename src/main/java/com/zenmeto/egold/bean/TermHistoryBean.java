/*
 * Parses a paged history response into a TermHistoryBean: data is a GoldHistoryData page that
 * carries paging counters and a list of GoldTradeRecordDto rows. gson builds all three levels in
 * one call from parse, using the declared ArrayList element type to create each row. Syntax errors
 * are reported as AppException.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class TermHistoryBean extends Result {
	private GoldHistoryData data;
	
	/**
	 * Prints the stack trace, then rethrows via AppException.json; only JsonSyntaxException is
	 * converted this way.
	 */
	public static TermHistoryBean parse(String jsonData) throws AppException {
		TermHistoryBean bean = new TermHistoryBean();
		try {
			return gson.fromJson(jsonData, TermHistoryBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
	}
	public GoldHistoryData getData() {
		return data;
	}

	public void setData(GoldHistoryData data) {
		this.data = data;
	}

	/**
	 * Page wrapper kept exactly as returned; nothing here checks that pageNum, pages and total
	 * agree.
	 */
	public class GoldHistoryData extends Result{
		/**
		 * The paging flags and counters are Strings too, so a JSON true becomes "true" and must be
		 * compared as text, for example with "true".equals(getHasNextPage()).
		 */
		private String hasNextPage;
		private String hasPreviousPage;
		/**
		 * Null when the page has no list value; an empty JSON array gives an empty list instead.
		 */
		private ArrayList<GoldTradeRecordDto> list;
		private String nextPage;
		private String pageNum;
		private String pageSize;
		private String pages;
		private String prePage;
		private String size;
		private String total;
		
		public String getHasNextPage() {
			return hasNextPage;
		}
		public String getHasPreviousPage() {
			return hasPreviousPage;
		}
		public ArrayList<GoldTradeRecordDto> getList() {
			return list;
		}
		public String getNextPage() {
			return nextPage;
		}
		public String getPageNum() {
			return pageNum;
		}
		public String getPageSize() {
			return pageSize;
		}
		public String getPages() {
			return pages;
		}
		public String getPrePage() {
			return prePage;
		}
		public String getSize() {
			return size;
		}
		public String getTotal() {
			return total;
		}
		public void setHasNextPage(String hasNextPage) {
			this.hasNextPage = hasNextPage;
		}
		public void setHasPreviousPage(String hasPreviousPage) {
			this.hasPreviousPage = hasPreviousPage;
		}
		public void setList(ArrayList<GoldTradeRecordDto> list) {
			this.list = list;
		}
		public void setNextPage(String nextPage) {
			this.nextPage = nextPage;
		}
		public void setPageNum(String pageNum) {
			this.pageNum = pageNum;
		}
		public void setPageSize(String pageSize) {
			this.pageSize = pageSize;
		}
		public void setPages(String pages) {
			this.pages = pages;
		}
		public void setPrePage(String prePage) {
			this.prePage = prePage;
		}
		public void setSize(String size) {
			this.size = size;
		}
		public void setTotal(String total) {
			this.total = total;
		}
	}
	
	/**
	 * One history row; its rate, weight and date are passed through as the server formatted them,
	 * with no conversion in this class.
	 */
	public class GoldTradeRecordDto extends Result{
		private String annualRate;
		private String goldWeight;
		private String operateDateStr;
		private String productName;
		private String status;
		
		public String getAnnualRate() {
			return annualRate;
		}
		public String getGoldWeight() {
			return goldWeight;
		}
		public String getOperateDateStr() {
			return operateDateStr;
		}
		public String getProductName() {
			return productName;
		}
		public String getStatus() {
			return status;
		}
		
		public void setAnnualRate(String annualRate) {
			this.annualRate = annualRate;
		}
		public void setGoldWeight(String goldWeight) {
			this.goldWeight = goldWeight;
		}
		public void setOperateDateStr(String operateDateStr) {
			this.operateDateStr = operateDateStr;
		}
		public void setProductName(String productName) {
			this.productName = productName;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		
	}
	
}
