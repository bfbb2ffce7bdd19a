/*
 * Holds one snapshot of gold assets: four account-wide figures plus one nested holder per product
 * kind, each with the same seven per-product values. Every member is a plain getter or setter, so
 * nothing is computed, checked or kept consistent here. The totals and the per-product figures are
 * independent fields that whoever fills the object must set. A fresh instance has 0.0 in each
 * double field and null in each nested reference, so readers must null-check the holders before
 * calling into them. The four nested classes share field names but no supertype, so code that
 * treats them alike has to name each type.
 */
package com.zenmeto.egold.model;

public class GoldAssetsBean
{

	/**
	 * Set directly rather than derived. Nothing multiplies totalGoldWeight by currentGoldPrice, so
	 * with weight 2.0 and price 300.0 this still reads 0.0 until setTotalGoldWorth is called.
	 */
	private double totalGoldWorth;
	private double currentGoldPrice;
	private double totalGoldWeight;
	/**
	 * Account-level figure kept apart from each nested hadTotalIncome; setting one never updates
	 * the others.
	 */
	private double	hadTotalIncome;
	/**
	 * Null until setCurrentGold is called; the same holds for the three holders below.
	 */
	private CurrentGoldBean currentGold;
	private RiseFallGoldBean	riseFallGold;
	private StableGoldBean	stableGold;
	private TermGoldBean	termGold;

	/**
	 * Returns the stored reference itself, so edits made through it change the holding this object
	 * reports.
	 */
	public CurrentGoldBean getCurrentGold()
	{
		return currentGold;
	}

	public double getCurrentGoldPrice()
	{
		return currentGoldPrice;
	}

	public double getHadTotalIncome()
	{
		return hadTotalIncome;
	}

	public RiseFallGoldBean getRiseFallGold()
	{
		return riseFallGold;
	}

	public StableGoldBean getStableGold()
	{
		return stableGold;
	}

	public TermGoldBean getTermGold()
	{
		return termGold;
	}

	public double getTotalGoldWeight()
	{
		return totalGoldWeight;
	}

	public double getTotalGoldWorth()
	{
		return totalGoldWorth;
	}

	public void setCurrentGold(CurrentGoldBean currentGold)
	{
		this.currentGold = currentGold;
	}

	public void setCurrentGoldPrice(double currentGoldPrice)
	{
		this.currentGoldPrice = currentGoldPrice;
	}

	public void setHadTotalIncome(double hadTotalIncome)
	{
		this.hadTotalIncome = hadTotalIncome;
	}

	public void setRiseFallGold(RiseFallGoldBean riseFallGold)
	{
		this.riseFallGold = riseFallGold;
	}

	public void setStableGold(StableGoldBean stableGold)
	{
		this.stableGold = stableGold;
	}

	public void setTermGold(TermGoldBean termGold)
	{
		this.termGold = termGold;
	}

	public void setTotalGoldWeight(double totalGoldWeight)
	{
		this.totalGoldWeight = totalGoldWeight;
	}

	public void setTotalGoldWorth(double totalGoldWorth)
	{
		this.totalGoldWorth = totalGoldWorth;
	}
	/**
	 * Per-product values for one holding, with no link back to the outer object. One instance can
	 * be attached to several GoldAssetsBean objects, and a change made through it then shows in
	 * all of them.
	 */
	public static class CurrentGoldBean
	{
		private double	goldWeight;
		private double	hadTotalIncome;
		/**
		 * Whole-number id that reads 0 when never set; this class cannot tell that apart from a
		 * real id of 0.
		 */
		private int		productId;
		private String	productName;
		private String	productType;
		/**
		 * waitIncome and yesterIncome are separate doubles that this class never combines with
		 * hadTotalIncome.
		 */
		private double	waitIncome;
		private double	yesterIncome;

		public double getGoldWeight()
		{
			return goldWeight;
		}

		public double getHadTotalIncome()
		{
			return hadTotalIncome;
		}

		public int getProductId()
		{
			return productId;
		}

		public String getProductName()
		{
			return productName;
		}

		public String getProductType()
		{
			return productType;
		}

		public double getWaitIncome()
		{
			return waitIncome;
		}

		public double getYesterIncome()
		{
			return yesterIncome;
		}

		public void setGoldWeight(double goldWeight)
		{
			this.goldWeight = goldWeight;
		}

		public void setHadTotalIncome(double hadTotalIncome)
		{
			this.hadTotalIncome = hadTotalIncome;
		}

		public void setProductId(int productId)
		{
			this.productId = productId;
		}

		public void setProductName(String productName)
		{
			this.productName = productName;
		}

		public void setProductType(String productType)
		{
			this.productType = productType;
		}

		public void setWaitIncome(double waitIncome)
		{
			this.waitIncome = waitIncome;
		}

		public void setYesterIncome(double yesterIncome)
		{
			this.yesterIncome = yesterIncome;
		}
	}

	/**
	 * Same seven fields as CurrentGoldBean but a separate type, so an instance of one cannot be
	 * passed where the other is expected without copying field by field.
	 */
	public static class RiseFallGoldBean
	{
		private double	goldWeight;
		private double	hadTotalIncome;
		private int	productId;
		private String	productName;
		private String	productType;
		private double	waitIncome;
		private double	yesterIncome;

		public double getGoldWeight()
		{
			return goldWeight;
		}

		public double getHadTotalIncome()
		{
			return hadTotalIncome;
		}

		public int getProductId()
		{
			return productId;
		}

		public String getProductName()
		{
			return productName;
		}

		public String getProductType()
		{
			return productType;
		}

		public double getWaitIncome()
		{
			return waitIncome;
		}

		public double getYesterIncome()
		{
			return yesterIncome;
		}

		public void setGoldWeight(double goldWeight)
		{
			this.goldWeight = goldWeight;
		}

		public void setHadTotalIncome(double hadTotalIncome)
		{
			this.hadTotalIncome = hadTotalIncome;
		}

		public void setProductId(int productId)
		{
			this.productId = productId;
		}

		public void setProductName(String productName)
		{
			this.productName = productName;
		}

		public void setProductType(String productType)
		{
			this.productType = productType;
		}

		public void setWaitIncome(double waitIncome)
		{
			this.waitIncome = waitIncome;
		}

		public void setYesterIncome(double yesterIncome)
		{
			this.yesterIncome = yesterIncome;
		}
	}

	/**
	 * Same field layout again, stored in the stableGold slot of the outer object.
	 */
	public static class StableGoldBean
	{
		private double	goldWeight;
		private double	hadTotalIncome;
		private int	productId;
		private String	productName;
		private String	productType;
		private double	waitIncome;
		private double	yesterIncome;

		public double getGoldWeight()
		{
			return goldWeight;
		}

		public double getHadTotalIncome()
		{
			return hadTotalIncome;
		}

		public int getProductId()
		{
			return productId;
		}

		public String getProductName()
		{
			return productName;
		}

		public String getProductType()
		{
			return productType;
		}

		public double getWaitIncome()
		{
			return waitIncome;
		}

		public double getYesterIncome()
		{
			return yesterIncome;
		}

		public void setGoldWeight(double goldWeight)
		{
			this.goldWeight = goldWeight;
		}

		public void setHadTotalIncome(double hadTotalIncome)
		{
			this.hadTotalIncome = hadTotalIncome;
		}

		public void setProductId(int productId)
		{
			this.productId = productId;
		}

		public void setProductName(String productName)
		{
			this.productName = productName;
		}

		public void setProductType(String productType)
		{
			this.productType = productType;
		}

		public void setWaitIncome(double waitIncome)
		{
			this.waitIncome = waitIncome;
		}

		public void setYesterIncome(double yesterIncome)
		{
			this.yesterIncome = yesterIncome;
		}
	}

	/**
	 * Last of the four per-product holders, read through getTermGold.
	 */
	public static class TermGoldBean
	{
		private double	goldWeight;
		private double	hadTotalIncome;
		private int	productId;
		private String	productName;
		private String	productType;
		private double	waitIncome;
		private double	yesterIncome;

		public double getGoldWeight()
		{
			return goldWeight;
		}

		public double getHadTotalIncome()
		{
			return hadTotalIncome;
		}

		public int getProductId()
		{
			return productId;
		}

		public String getProductName()
		{
			return productName;
		}

		public String getProductType()
		{
			return productType;
		}

		public double getWaitIncome()
		{
			return waitIncome;
		}

		public double getYesterIncome()
		{
			return yesterIncome;
		}

		public void setGoldWeight(double goldWeight)
		{
			this.goldWeight = goldWeight;
		}

		public void setHadTotalIncome(double hadTotalIncome)
		{
			this.hadTotalIncome = hadTotalIncome;
		}

		public void setProductId(int productId)
		{
			this.productId = productId;
		}

		public void setProductName(String productName)
		{
			this.productName = productName;
		}

		public void setProductType(String productType)
		{
			this.productType = productType;
		}

		public void setWaitIncome(double waitIncome)
		{
			this.waitIncome = waitIncome;
		}

		public void setYesterIncome(double yesterIncome)
		{
			this.yesterIncome = yesterIncome;
		}
	}
}
