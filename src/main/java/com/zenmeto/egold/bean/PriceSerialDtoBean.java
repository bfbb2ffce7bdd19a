/*
 * Parses a reply whose "data" object holds a max and a min price as text plus two string lists,
 * "prices" and "times". A JsonSyntaxException from Gson is printed and rethrown as
 * AppException.json.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * 金价走势
 * 
 * @category 金价走势
 */
public class PriceSerialDtoBean extends Result {
	private PriceSerialDto data;

	public static PriceSerialDtoBean parse(String response) throws AppException {
		PriceSerialDtoBean bean = new PriceSerialDtoBean();
		try {
			bean = gson.fromJson(response, PriceSerialDtoBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return bean;
	}

	public PriceSerialDto getData() {
		return data;
	}

	public void setData(PriceSerialDto data) {
		this.data = data;
	}

	public class PriceSerialDto extends Result {
		private String maxPrice;
		private String minPrice;
		/**
		 * Each list is read on its own from its JSON array, and nothing here ties their lengths
		 * together. Code that pairs entries by index should compare the two sizes first.
		 */
		private ArrayList<String> prices;
		private ArrayList<String> times;

		public String getMaxPrice() {
			return maxPrice;
		}

		public String getMinPrice() {
			return minPrice;
		}

		public ArrayList<String> getPrices() {
			return prices;
		}

		public ArrayList<String> getTimes() {
			return times;
		}

		public void setMaxPrice(String maxPrice) {
			this.maxPrice = maxPrice;
		}

		public void setMinPrice(String minPrice) {
			this.minPrice = minPrice;
		}

		/**
		 * Stores the caller's list reference itself, so later changes to that list show through
		 * getPrices.
		 */
		public void setPrices(ArrayList<String> prices) {
			this.prices = prices;
		}

		public void setTimes(ArrayList<String> times) {
			this.times = times;
		}

	}
}
