/*
 * Maps the JSON answer for gold assets onto a typed tree. parse hands the text to the gson
 * instance from Result, which fills data with a DataBean. That DataBean holds account totals and
 * one nested holding bean per product kind. Gson fills fields by reflection, so renaming a field
 * changes which JSON key it reads, and a missing key leaves objects null and numbers at 0. The
 * nested classes are static, so they can be created without an outer instance. Getters and setters
 * only store and return values.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class GoldAssetsNewBean extends Result {
	/**
	 * Stays null when the JSON has no data key or its value is null, so callers must check it
	 * before reading any totals.
	 */
	private DataBean data;

	/**
	 * Returns the bean Gson builds from the text, and a null json makes Gson return null.
	 * Malformed JSON, or a value that does not fit its field type, raises JsonSyntaxException,
	 * which is printed and rethrown as the AppException from AppException.json. Other Gson
	 * exceptions are not caught here.
	 */
	public static GoldAssetsNewBean parse(String json) throws AppException {
		GoldAssetsNewBean bean = new GoldAssetsNewBean();
		try {
			 bean = gson.fromJson(json, GoldAssetsNewBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		} 
		return bean;
	}
	
	
	
	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}



	/**
	 * Holds the top-level figures plus one nested holding per product kind. The four nested beans
	 * read the same five keys but give them different number types.
	 */
	public static class DataBean {
		private CurrentGoldBean currentGold;
		/**
		 * Declared int, so a price of 385 or 385.0 parses, while 385.5 makes Gson throw
		 * JsonSyntaxException, which parse turns into AppException.
		 */
		private int currentGoldPrice;
		/**
		 * Double, so a fractional amount such as 12.34 keeps its decimals.
		 */
		private double hadTotalIncome;
		private RiseFallGoldBean riseFallGold;
		private StableGoldBean stableGold;
		private TermGoldBean termGold;
		private double totalGoldWeight;
		private double totalGoldWorth;

		public CurrentGoldBean getCurrentGold() {
			return currentGold;
		}

		public int getCurrentGoldPrice() {
			return currentGoldPrice;
		}

		public double getHadTotalIncome() {
			return hadTotalIncome;
		}

		public RiseFallGoldBean getRiseFallGold() {
			return riseFallGold;
		}

		public StableGoldBean getStableGold() {
			return stableGold;
		}

		public TermGoldBean getTermGold() {
			return termGold;
		}

		public double getTotalGoldWeight() {
			return totalGoldWeight;
		}

		public double getTotalGoldWorth() {
			return totalGoldWorth;
		}

		public void setCurrentGold(CurrentGoldBean currentGold) {
			this.currentGold = currentGold;
		}

		public void setCurrentGoldPrice(int currentGoldPrice) {
			this.currentGoldPrice = currentGoldPrice;
		}

		public void setHadTotalIncome(double hadTotalIncome) {
			this.hadTotalIncome = hadTotalIncome;
		}

		public void setRiseFallGold(RiseFallGoldBean riseFallGold) {
			this.riseFallGold = riseFallGold;
		}

		public void setStableGold(StableGoldBean stableGold) {
			this.stableGold = stableGold;
		}

		public void setTermGold(TermGoldBean termGold) {
			this.termGold = termGold;
		}

		public void setTotalGoldWeight(double totalGoldWeight) {
			this.totalGoldWeight = totalGoldWeight;
		}

		public void setTotalGoldWorth(double totalGoldWorth) {
			this.totalGoldWorth = totalGoldWorth;
		}

		/**
		 * Weight, total income and yesterday's income are doubles here, but waitIncome is an int,
		 * so only waitIncome rejects a fractional value.
		 */
		public static class CurrentGoldBean {
			private double goldWeight;
			private double hadTotalIncome;
			private String productType;
			private int waitIncome;
			private double yesterIncome;

			public double getGoldWeight() {
				return goldWeight;
			}

			public double getHadTotalIncome() {
				return hadTotalIncome;
			}

			public String getProductType() {
				return productType;
			}

			public int getWaitIncome() {
				return waitIncome;
			}

			public double getYesterIncome() {
				return yesterIncome;
			}

			public void setGoldWeight(double goldWeight) {
				this.goldWeight = goldWeight;
			}

			public void setHadTotalIncome(double hadTotalIncome) {
				this.hadTotalIncome = hadTotalIncome;
			}

			public void setProductType(String productType) {
				this.productType = productType;
			}

			public void setWaitIncome(int waitIncome) {
				this.waitIncome = waitIncome;
			}

			public void setYesterIncome(double yesterIncome) {
				this.yesterIncome = yesterIncome;
			}
		}

		/**
		 * Unlike CurrentGoldBean and TermGoldBean, every number here is an int. A goldWeight of 2
		 * parses, but 2.5 fails the whole parse, not just this field.
		 */
		public static class RiseFallGoldBean {
			private int goldWeight;
			private int hadTotalIncome;
			private String productType;
			private int waitIncome;
			private int yesterIncome;

			public int getGoldWeight() {
				return goldWeight;
			}

			public int getHadTotalIncome() {
				return hadTotalIncome;
			}

			public String getProductType() {
				return productType;
			}

			public int getWaitIncome() {
				return waitIncome;
			}

			public int getYesterIncome() {
				return yesterIncome;
			}

			public void setGoldWeight(int goldWeight) {
				this.goldWeight = goldWeight;
			}

			public void setHadTotalIncome(int hadTotalIncome) {
				this.hadTotalIncome = hadTotalIncome;
			}

			public void setProductType(String productType) {
				this.productType = productType;
			}

			public void setWaitIncome(int waitIncome) {
				this.waitIncome = waitIncome;
			}

			public void setYesterIncome(int yesterIncome) {
				this.yesterIncome = yesterIncome;
			}
		}

		/**
		 * Uses the same int-only layout as RiseFallGoldBean, so a fractional value fails the parse
		 * in the same way.
		 */
		public static class StableGoldBean {
			private int goldWeight;
			private int hadTotalIncome;
			private String productType;
			private int waitIncome;
			private int yesterIncome;

			public int getGoldWeight() {
				return goldWeight;
			}

			public int getHadTotalIncome() {
				return hadTotalIncome;
			}

			public String getProductType() {
				return productType;
			}

			public int getWaitIncome() {
				return waitIncome;
			}

			public int getYesterIncome() {
				return yesterIncome;
			}

			public void setGoldWeight(int goldWeight) {
				this.goldWeight = goldWeight;
			}

			public void setHadTotalIncome(int hadTotalIncome) {
				this.hadTotalIncome = hadTotalIncome;
			}

			public void setProductType(String productType) {
				this.productType = productType;
			}

			public void setWaitIncome(int waitIncome) {
				this.waitIncome = waitIncome;
			}

			public void setYesterIncome(int yesterIncome) {
				this.yesterIncome = yesterIncome;
			}
		}

		/**
		 * Uses the same number types as CurrentGoldBean: doubles for weight and income, and an int
		 * for waitIncome.
		 */
		public static class TermGoldBean {
			private double goldWeight;
			private double hadTotalIncome;
			private String productType;
			private int waitIncome;
			private double yesterIncome;

			public double getGoldWeight() {
				return goldWeight;
			}

			public double getHadTotalIncome() {
				return hadTotalIncome;
			}

			public String getProductType() {
				return productType;
			}

			public int getWaitIncome() {
				return waitIncome;
			}

			public double getYesterIncome() {
				return yesterIncome;
			}

			public void setGoldWeight(double goldWeight) {
				this.goldWeight = goldWeight;
			}

			public void setHadTotalIncome(double hadTotalIncome) {
				this.hadTotalIncome = hadTotalIncome;
			}

			public void setProductType(String productType) {
				this.productType = productType;
			}

			public void setWaitIncome(int waitIncome) {
				this.waitIncome = waitIncome;
			}

			public void setYesterIncome(double yesterIncome) {
				this.yesterIncome = yesterIncome;
			}
		}
	}
}
