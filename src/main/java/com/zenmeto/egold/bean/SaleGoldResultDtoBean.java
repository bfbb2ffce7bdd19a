/*
 * Parses a sale reply in which Gson fills "data" with five String fields: charge, goldWeight, id,
 * price and totalAmount. A JsonSyntaxException is printed and rethrown as AppException.json.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

/**
 * 卖金返回结果
 * 
 * @category 卖金返回结果
 */
public class SaleGoldResultDtoBean extends Result {

	/**
	 * Null if the reply has no "data" object.
	 */
	private SaleGoldResultDto data;

	/**
	 * A null response makes Gson return null, so this method can return null without throwing.
	 */
	public static SaleGoldResultDtoBean parse(String response) throws AppException {
		SaleGoldResultDtoBean bean = new SaleGoldResultDtoBean();
		try {
			bean = gson.fromJson(response, SaleGoldResultDtoBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return bean;
	}

	public SaleGoldResultDto getData() {
		return data;
	}

	public void setData(SaleGoldResultDto data) {
		this.data = data;
	}

	/**
	 * All values stay text, so no relation between price, weight, charge and total is checked or
	 * computed here. Any such arithmetic is left to the caller.
	 */
	public class SaleGoldResultDto extends Result {
		private String charge;
		private String goldWeight;
		private String id;
		private String price;
		private String totalAmount;

		public String getCharge() {
			return charge;
		}

		public String getGoldWeight() {
			return goldWeight;
		}

		public String getId() {
			return id;
		}

		public String getPrice() {
			return price;
		}

		public String getTotalAmount() {
			return totalAmount;
		}

		public void setCharge(String charge) {
			this.charge = charge;
		}

		public void setGoldWeight(String goldWeight) {
			this.goldWeight = goldWeight;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setTotalAmount(String totalAmount) {
			this.totalAmount = totalAmount;
		}

	}
}
