/*
 * Maps a paged list of gold trade records. parse lets Gson fill data with a GoldHistoryData, whose
 * list holds one GoldTradeRecordDto per record next to the paging counters. Every scalar is kept
 * as a String, so numbers and booleans arrive as text and must be converted by the reader. Both
 * nested types are non-static inner classes extending Result.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class GoldHistoryBean extends Result {
	private GoldHistoryData data;

	/**
	 * Gson builds the whole tree at once. A JsonSyntaxException is printed and rethrown as
	 * AppException, and null input yields null.
	 */
	public static GoldHistoryBean parse(String json) throws AppException {
		GoldHistoryBean bean = new GoldHistoryBean();
		try {
			 bean = gson.fromJson(json, GoldHistoryBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		} 
		return bean;
	}

	public GoldHistoryData getData() {
		return data;
	}

	public void setData(GoldHistoryData data) {
		this.data = data;
	}

	/**
	 * Inner, not static, so outside code can create one only through an outer instance, as in
	 * bean.new GoldHistoryData(). It also inherits whatever Result declares.
	 */
	public class GoldHistoryData extends Result {
		
		/**
		 * Gson's string reading turns a JSON true into the text "true", so test it with equals
		 * rather than expecting a boolean.
		 */
		private String hasNextPage;
		private String hasPreviousPage;
		/**
		 * Null when the key is absent; an empty JSON array gives an empty list.
		 */
		private ArrayList<GoldTradeRecordDto> list;
		private String nextPage;
		/**
		 * A JSON number such as 2 is stored as the text "2", so convert it before any page
		 * arithmetic.
		 */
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
	 * Holds one trade record with all four values as text, so price and weight need parsing before
	 * any calculation.
	 */
	public class GoldTradeRecordDto extends Result {
		
		private String goldPrice ;// 金价
		private String goldWeight ;// 重量
		private String operateDateStr ;// 操作时间
		private String operation ;// 操作名称
		
		
		public String getGoldPrice() {
			return goldPrice;
		}
		public String getGoldWeight() {
			return goldWeight;
		}
		public String getOperateDateStr() {
			return operateDateStr;
		}
		public String getOperation() {
			return operation;
		}
		public void setGoldPrice(String goldPrice) {
			this.goldPrice = goldPrice;
		}
		public void setGoldWeight(String goldWeight) {
			this.goldWeight = goldWeight;
		}
		public void setOperateDateStr(String operateDateStr) {
			this.operateDateStr = operateDateStr;
		}
		public void setOperation(String operation) {
			this.operation = operation;
		}
		
		
	}

}
