/*
 * Groups the pieces of one product listing: a main product, a current-deposit product, a list of
 * hot products, and two title-and-url descriptors defined as nested classes. Fields are filled and
 * read only through plain accessors, and the class derives nothing from them. The products reuse
 * FinancialProductDto, while the descriptors are local nested types.
 */
package com.zenmeto.egold.model;

import com.zenmeto.egold.bean.FinancialProductDto;

import java.util.List;

public class HomeProductBeanNew {

	private AccountSecurityAgreementDtoBean accountSecurityAgreementDto;
	private FinancialProductDto currentDepositProduct;
	/**
	 * setHotProduct keeps the caller's list itself, and getHotProduct hands the same list back.
	 * Adding to either reference changes what this object holds. The field is null until set.
	 */
	private List<FinancialProductDto> hotProduct;
	private FinancialProductDto mainProduct;
	private ProductDescDtoBean productDescDto;

	public AccountSecurityAgreementDtoBean getAccountSecurityAgreementDto() {
		return accountSecurityAgreementDto;
	}

	public FinancialProductDto getCurrentDepositProduct() {
		return currentDepositProduct;
	}

	public List<FinancialProductDto> getHotProduct() {
		return hotProduct;
	}

	public FinancialProductDto getMainProduct() {
		return mainProduct;
	}

	public ProductDescDtoBean getProductDescDto() {
		return productDescDto;
	}

	public void setAccountSecurityAgreementDto(AccountSecurityAgreementDtoBean accountSecurityAgreementDto) {
		this.accountSecurityAgreementDto = accountSecurityAgreementDto;
	}

	public void setCurrentDepositProduct(FinancialProductDto currentDepositProduct) {
		this.currentDepositProduct = currentDepositProduct;
	}

	public void setHotProduct(List<FinancialProductDto> hotProduct) {
		this.hotProduct = hotProduct;
	}

	public void setMainProduct(FinancialProductDto mainProduct) {
		this.mainProduct = mainProduct;
	}

	public void setProductDescDto(ProductDescDtoBean productDescDto) {
		this.productDescDto = productDescDto;
	}

	public static class AccountSecurityAgreementDtoBean {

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


	public static class ProductDescDtoBean {

		/**
		 * Extra text carried alongside title and url; only ProductDescDtoBean has it.
		 */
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
