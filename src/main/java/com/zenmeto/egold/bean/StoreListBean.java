/*
 * Reads a JSON response whose data is an array of store entries into a StoreListBean holding an
 * ArrayList of StoreDto. parse runs gson over the text and turns a syntax failure into an
 * AppException, so callers deal with one checked exception type.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

public class StoreListBean extends Result {
	/**
	 * Null rather than an empty list when the response has no data value, so check it before
	 * iterating.
	 */
	private ArrayList<StoreDto> data;
	
	/**
	 * Prints the stack trace of a JsonSyntaxException before rethrowing it through
	 * AppException.json; other Gson failures are not caught here and propagate unchanged.
	 */
	public static StoreListBean parse(String jsonData) throws AppException {
		StoreListBean bean = new StoreListBean();
		try {
			return gson.fromJson(jsonData, StoreListBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
	}
	
	public ArrayList<StoreDto> getData() {
		return data;
	}

	public void setData(ArrayList<StoreDto> data) {
		this.data = data;
	}

	public class StoreDto extends Result{
		private String canStore;
		private String canWithdraw;
		private String img;
		private String remarks;
		private String storeAddr;
		private String storeName;
		private String tel;
		
		public String getCanStore() {
			return canStore;
		}
		public String getCanWithdraw() {
			return canWithdraw;
		}
		public String getImg() {
			return img;
		}
		public String getRemarks() {
			return remarks;
		}
		public String getStoreAddr() {
			return storeAddr;
		}
		public String getStoreName() {
			return storeName;
		}
		public String getTel() {
			return tel;
		}
		public void setCanStore(String canStore) {
			this.canStore = canStore;
		}
		public void setCanWithdraw(String canWithdraw) {
			this.canWithdraw = canWithdraw;
		}
		public void setImg(String img) {
			this.img = img;
		}
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
		public void setStoreAddr(String storeAddr) {
			this.storeAddr = storeAddr;
		}
		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}
		public void setTel(String tel) {
			this.tel = tel;
		}
		
	}
}
