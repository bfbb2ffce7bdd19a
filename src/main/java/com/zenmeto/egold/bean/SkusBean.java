/*
 * Parses a reply whose "data" array becomes a list of SkuDto entries made of String fields. parse
 * catches nothing, so Gson's unchecked JsonSyntaxException reaches the caller directly.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

import java.util.ArrayList;

/**
 * 产品列表
 * @category 产品列表
 */
public class SkusBean extends Result {

	/**
	 * Null when "data" is absent; an empty array gives an empty list.
	 */
	private ArrayList<SkuDto> data;

	public static SkusBean parse(String response) {
		SkusBean bean = new SkusBean();
		// Gson matches field names to JSON keys exactly, so a key spelled differently is skipped
		// silently and its field stays null.
		bean = gson.fromJson(response, SkusBean.class);

		return bean;
	}

	public ArrayList<SkuDto> getData() {
		return data;
	}

	public void setData(ArrayList<SkuDto> data) {
		this.data = data;
	}

	/**
	 * Values such as stock and fee are text; a JSON 5 arrives as "5". Parse them before comparing
	 * them as numbers.
	 */
	public class SkuDto extends Result {

		private String fee;
		private String id;
		private String remarks;
		private String spec;
		private String spuId;
		private String stock;
		private String version;

		public String getFee() {
			return fee;
		}

		public String getId() {
			return id;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getSpec() {
			return spec;
		}

		public String getSpuId() {
			return spuId;
		}

		public String getStock() {
			return stock;
		}

		public String getVersion() {
			return version;
		}

		public void setFee(String fee) {
			this.fee = fee;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setSpec(String spec) {
			this.spec = spec;
		}

		public void setSpuId(String spuId) {
			this.spuId = spuId;
		}

		public void setStock(String stock) {
			this.stock = stock;
		}

		public void setVersion(String version) {
			this.version = version;
		}
	}
}
