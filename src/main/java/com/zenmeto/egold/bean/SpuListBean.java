/*
 * Parses a reply shaped as {"data":{"list":[...]}}. The data object becomes a SpuDtoData, whose
 * list holds one SpuList per array element, each made only of String fields. parse lets Gson's
 * unchecked JsonSyntaxException escape to the caller without wrapping it.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

import java.util.ArrayList;

public class SpuListBean extends Result {

	/**
	 * Reaching an entry takes two null checks. data is null when the key is absent, and
	 * data.getList() is null when "list" is absent.
	 */
	private SpuDtoData data;

	public static SpuListBean parse(String response) {
		SpuListBean bean = new SpuListBean();
		bean = gson.fromJson(response, SpuListBean.class);
		return bean;
	}

	public SpuDtoData getData() {
		return data;
	}

	public void setData(SpuDtoData data) {
		this.data = data;
	}

	/**
	 * A wrapper for the nested object. Gson picks SpuList as the element class from the generic
	 * type of list.
	 */
	public class SpuDtoData extends Result {
		private ArrayList<SpuList> list;

		public ArrayList<SpuList> getList() {
			return list;
		}

		public void setList(ArrayList<SpuList> list) {
			this.list = list;
		}

	}

	/**
	 * Declared beside SpuDtoData rather than inside it, and used here as its list element type.
	 * imgUrl and the fields ending in Des are kept exactly as sent, with no formatting here.
	 */
	public class SpuList extends Result {
		private String feeDes;
		private String goodsName;
		private String goodsTypeId;
		private String goodsTypeName;
		private String id;
		private String imgUrl;
		private String purityDes;
		private String remarks;
		private String sizeDes;
		private String weightDes;

		public String getFeeDes() {
			return feeDes;
		}

		public String getGoodsName() {
			return goodsName;
		}

		public String getGoodsTypeId() {
			return goodsTypeId;
		}

		public String getGoodsTypeName() {
			return goodsTypeName;
		}

		public String getId() {
			return id;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public String getPurityDes() {
			return purityDes;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getSizeDes() {
			return sizeDes;
		}

		public String getWeightDes() {
			return weightDes;
		}

		public void setFeeDes(String feeDes) {
			this.feeDes = feeDes;
		}

		public void setGoodsName(String goodsName) {
			this.goodsName = goodsName;
		}

		public void setGoodsTypeId(String goodsTypeId) {
			this.goodsTypeId = goodsTypeId;
		}

		public void setGoodsTypeName(String goodsTypeName) {
			this.goodsTypeName = goodsTypeName;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public void setPurityDes(String purityDes) {
			this.purityDes = purityDes;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setSizeDes(String sizeDes) {
			this.sizeDes = sizeDes;
		}

		public void setWeightDes(String weightDes) {
			this.weightDes = weightDes;
		}
	}
}
