/*
 * Bundles product data: two single FinancialProductDto entries, three nested groups that each pair
 * a title and keyPoint with a FinancialProductDto list, and one title-and-url pair. Each nested
 * class is static, so it can be built without an outer instance. Setters store references as given
 * and getters hand back the same objects, so lists are shared, not copied.
 */
package com.zenmeto.egold.model;

import com.zenmeto.egold.bean.FinancialProductDto;

import java.util.List;

public class BuyGoldProductsBean {

    /**
     * Plain title-and-url pair, separate from the product groups.
     */
    private AccountSecurityAgreementDtoBean accountSecurityAgreementDto;
    /**
     * Two single products rather than lists; either is null until its setter runs.
     */
    private FinancialProductDto currentDepositProduct;
    private FinancialProductDto newUserProduct;
    /**
     * Each group field stays null until set, so reading its list needs a null check on both the
     * group and the list.
     */
    private RiseFallGoldDtoBean riseFallGoldDto;
    private StableProfitGoldDtoBean stableProfitGoldDto;
    private TermGoldDtoBean termGoldDto;

    public AccountSecurityAgreementDtoBean getAccountSecurityAgreementDto() {
        return accountSecurityAgreementDto;
    }

    public FinancialProductDto getCurrentDepositProduct() {
        return currentDepositProduct;
    }

    public FinancialProductDto getNewUserProduct() {
        return newUserProduct;
    }

    public RiseFallGoldDtoBean getRiseFallGoldDto() {
        return riseFallGoldDto;
    }

    public StableProfitGoldDtoBean getStableProfitGoldDto() {
        return stableProfitGoldDto;
    }

    public TermGoldDtoBean getTermGoldDto() {
        return termGoldDto;
    }

    public void setAccountSecurityAgreementDto(AccountSecurityAgreementDtoBean accountSecurityAgreementDto) {
        this.accountSecurityAgreementDto = accountSecurityAgreementDto;
    }

    public void setCurrentDepositProduct(FinancialProductDto currentDepositProduct) {
        this.currentDepositProduct = currentDepositProduct;
    }

    public void setNewUserProduct(FinancialProductDto newUserProduct) {
        this.newUserProduct = newUserProduct;
    }

    public void setRiseFallGoldDto(RiseFallGoldDtoBean riseFallGoldDto) {
        this.riseFallGoldDto = riseFallGoldDto;
    }

    public void setStableProfitGoldDto(StableProfitGoldDtoBean stableProfitGoldDto) {
        this.stableProfitGoldDto = stableProfitGoldDto;
    }

    public void setTermGoldDto(TermGoldDtoBean termGoldDto) {
        this.termGoldDto = termGoldDto;
    }

    /**
     * Static nested class, so code can write new
     * BuyGoldProductsBean.AccountSecurityAgreementDtoBean() without a parent object.
     */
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

    /**
     * The three group classes share one shape, a title, a keyPoint and a product list, but are
     * separate types with differently named list accessors.
     */
    public static class TermGoldDtoBean {

        private String title;
        private String keyPoint;
        /**
         * Holds whatever list is set; an empty list and a null list are different states that
         * callers must both handle.
         */
        private List<FinancialProductDto> termDepositProduct;

        public String getTitle() {
            return title;
        }

        public String getKeyPoint() {
            return keyPoint;
        }

        /**
         * Returns the stored list itself, so adding to it changes this bean's contents too.
         */
        public List<FinancialProductDto> getTermDepositProduct() {
            return termDepositProduct;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKeyPoint(String keyPoint) {
            this.keyPoint = keyPoint;
        }

        /**
         * Keeps the caller's list reference; later edits to that list show through
         * getTermDepositProduct.
         */
        public void setTermDepositProduct(List<FinancialProductDto> termDepositProduct) {
            this.termDepositProduct = termDepositProduct;
        }
    }

    /**
     * Same shape as TermGoldDtoBean; only the list accessor name, getStableProfitProduct, differs.
     */
    public static class StableProfitGoldDtoBean {
        private String title;
        private String keyPoint;
        private List<FinancialProductDto> stableProfitProduct;

        public String getTitle() {
            return title;
        }

        public String getKeyPoint() {
            return keyPoint;
        }

        /**
         * Returns the stored list without copying; null if never set.
         */
        public List<FinancialProductDto> getStableProfitProduct() {
            return stableProfitProduct;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKeyPoint(String keyPoint) {
            this.keyPoint = keyPoint;
        }

        public void setStableProfitProduct(List<FinancialProductDto> stableProfitProduct) {
            this.stableProfitProduct = stableProfitProduct;
        }
    }

    /**
     * Same shape again, with the list under riseAndFallProduct.
     */
    public static class RiseFallGoldDtoBean {
        private String title;
        private String keyPoint;
        private List<FinancialProductDto> riseAndFallProduct;

        public String getTitle() {
            return title;
        }

        public String getKeyPoint() {
            return keyPoint;
        }

        /**
         * Returns the shared list reference, or null if setRiseAndFallProduct was never called.
         */
        public List<FinancialProductDto> getRiseAndFallProduct() {
            return riseAndFallProduct;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKeyPoint(String keyPoint) {
            this.keyPoint = keyPoint;
        }

        /**
         * Stores the reference given; passing null clears the group's products.
         */
        public void setRiseAndFallProduct(List<FinancialProductDto> riseAndFallProduct) {
            this.riseAndFallProduct = riseAndFallProduct;
        }
    }
}
