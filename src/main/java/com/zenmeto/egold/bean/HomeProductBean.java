/*
 * Maps the home product data. parse fills data with a HomeFinancialProductDto, which groups five
 * FinancialProductDto slots, a count kept as text, and two link descriptors. Each nested type is a
 * non-static inner class extending Result. Gson fills all of them by reflection and leaves absent
 * objects null.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

public class HomeProductBean extends Result{

	private HomeFinancialProductDto data;

	/**
	 * Gson builds the tree. A JsonSyntaxException is printed and rethrown as AppException, other
	 * Gson errors pass through unchanged, and null input gives null.
	 */
	public static HomeProductBean parse(String json) throws AppException {
		HomeProductBean bean = new HomeProductBean();
		try {
			bean = gson.fromJson(json, HomeProductBean.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw AppException.json(e);
		}
		return bean;
	}

	public HomeFinancialProductDto getData() {
		return data;
	}

	public void setData(HomeFinancialProductDto data) {
		this.data = data;
	}

	/**
	 * The five FinancialProductDto fields share one type and are told apart only by their JSON
	 * key. Any slot the JSON omits stays null and must be checked before use.
	 */
	public class HomeFinancialProductDto extends Result {
		
		private AccountSecurityAgreementDto accountSecurityAgreementDto;
		
		private FinancialProductDto currentDepositProduct;
		
		/**
		 * Kept as text, so a JSON number such as 120 arrives as "120" and needs parsing before
		 * arithmetic.
		 */
		private String hadInvestNewUserCount;
		
		private FinancialProductDto newUserProduct;
		
		private FinancialProductDto riseAndFallProduct;
		
		private FinancialProductDto stableProfitProduct;
		
		private FinancialProductDto termDepositProduct;
		
		private ProductDescDto productDescDto;

		public AccountSecurityAgreementDto getAccountSecurityAgreementDto() {
			return accountSecurityAgreementDto;
		}

		public FinancialProductDto getCurrentDepositProduct() {
			return currentDepositProduct;
		}

		public String getHadInvestNewUserCount() {
			return hadInvestNewUserCount;
		}

		public FinancialProductDto getNewUserProduct() {
			return newUserProduct;
		}

		public ProductDescDto getProductDescDto() {
			return productDescDto;
		}

		public FinancialProductDto getRiseAndFallProduct() {
			return riseAndFallProduct;
		}

		public FinancialProductDto getStableProfitProduct() {
			return stableProfitProduct;
		}

		public FinancialProductDto getTermDepositProduct() {
			return termDepositProduct;
		}

		public void setAccountSecurityAgreementDto(AccountSecurityAgreementDto accountSecurityAgreementDto) {
			this.accountSecurityAgreementDto = accountSecurityAgreementDto;
		}

		public void setCurrentDepositProduct(FinancialProductDto currentDepositProduct) {
			this.currentDepositProduct = currentDepositProduct;
		}

		public void setHadInvestNewUserCount(String hadInvestNewUserCount) {
			this.hadInvestNewUserCount = hadInvestNewUserCount;
		}

		public void setNewUserProduct(FinancialProductDto newUserProduct) {
			this.newUserProduct = newUserProduct;
		}

		public void setProductDescDto(ProductDescDto productDescDto) {
			this.productDescDto = productDescDto;
		}

		public void setRiseAndFallProduct(FinancialProductDto riseAndFallProduct) {
			this.riseAndFallProduct = riseAndFallProduct;
		}

		public void setStableProfitProduct(FinancialProductDto stableProfitProduct) {
			this.stableProfitProduct = stableProfitProduct;
		}

		public void setTermDepositProduct(FinancialProductDto termDepositProduct) {
			this.termDepositProduct = termDepositProduct;
		}
	}
	
	/**
	 * Holds a title and link pair; both stay null when the JSON object lacks them.
	 */
	public class AccountSecurityAgreementDto extends Result {
		private String title;
		private String url;

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
	
	/**
	 * Holds the same title and url pair as AccountSecurityAgreementDto plus keyPoint text. The two
	 * are separate types, so one cannot be passed where the other is expected.
	 */
	public class ProductDescDto extends Result {
		private String keyPoint;
		private String title;
		private String url;

		public String getKeyPoint() {
			return keyPoint;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}

		public void setKeyPoint(String keyPoint) {
			this.keyPoint = keyPoint;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
