/*
 * Describes one financial product as read from JSON: limits, fees, rates, dates, sale progress,
 * and label and value pairs in propertyDtoList. It has no parse method of its own and is filled
 * whenever Gson deserializes a matching JSON object into this type. Every scalar field is a String
 * kept exactly as sent, except deadLineDate, which is a long. annualRate and marketPrice start as
 * empty strings, which changes what callers see when those keys are missing.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.base.Result;

import java.util.ArrayList;

public class FinancialProductDto extends Result {

    /**
     * Fields with no initializer are null when their key is missing, because Gson writes only the
     * keys it finds.
     */
    private String aimAmount;
    private String annualRateMax;
    private String beginDate;
    private String buyFee;
    private String buySaleDesc;
    private String closePriceStr;
    private String currentYearPriceRisePercent;
    /**
     * The only numeric field. Gson reads a JSON number into it, a missing key or an explicit JSON
     * null leaves 0, and a JSON string that is not a number throws during parsing.
     */
    private long deadLineDate;
    private String deadlinePriceStr;
    private String enableInvestAmount;
    private String endDate;
    private String goldType;
    private String hadInvestAmount;
    /**
     * Text from the server, not computed here from hadInvestAmount and aimAmount.
     */
    private String hadInvestPercent;
    private String id;
    private String incomeStruct;
    private String interestCal;
    private String interestDesc;
    private String investStatus;
    private String keyPoint;
    private String maxAmount;
    private String minAmount;
    private String minAmountDesc;
    private String newUser;
    private String price;
    private String productName;
    private String productType;
    /**
     * Null when the key is absent. Each element is an inner ProductPropertyDto, in the order of
     * the JSON array.
     */
    private ArrayList<ProductPropertyDto> propertyDtoList;
    private String remarks;
    private String riseOrFall;
    private String riskGrade;
    private String saleFee;
    private String sort;
    private String status;
    private String term;
    private String termDesc;

    /**
     * The class has an implicit no-argument constructor, so Gson runs these initializers before
     * filling fields. A response without annualRate or marketPrice therefore leaves "" instead of
     * null. An explicit JSON null still overwrites them with null.
     */
    private String annualRate = "";
    private String marketPrice = "";

    public String getAimAmount() {
        return aimAmount;
    }

    /**
     * Returns "" when the response lacked the key, so callers can concatenate it without a null
     * check. An explicit JSON null or setAnnualRate(null) undoes that.
     */
    public String getAnnualRate() {
        return annualRate;
    }

    public String getAnnualRateMax() {
        return annualRateMax;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBuyFee() {
        return buyFee;
    }

    public String getBuySaleDesc() {
        return buySaleDesc;
    }

    public String getClosePriceStr() {
        return closePriceStr;
    }

    public String getCurrentYearPriceRisePercent() {
        return currentYearPriceRisePercent;
    }

    /**
     * Returns 0 when the response had no deadLineDate, which callers cannot tell apart from a real
     * value of 0.
     */
    public long getDeadLineDate() {
        return deadLineDate;
    }

    public String getDeadlinePriceStr() {
        return deadlinePriceStr;
    }

    public String getEnableInvestAmount() {
        return enableInvestAmount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGoldType() {
        return goldType;
    }

    public String getHadInvestAmount() {
        return hadInvestAmount;
    }

    public String getHadInvestPercent() {
        return hadInvestPercent;
    }

    public String getId() {
        return id;
    }

    public String getIncomeStruct() {
        return incomeStruct;
    }

    public String getInterestCal() {
        return interestCal;
    }

    public String getInterestDesc() {
        return interestDesc;
    }

    public String getInvestStatus() {
        return investStatus;
    }

    public String getKeyPoint() {
        return keyPoint;
    }

    /**
     * Like getAnnualRate, this yields "" for a missing key rather than null.
     */
    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMinAmountDesc() {
        return minAmountDesc;
    }

    public String getNewUser() {
        return newUser;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Returns the list itself, so changes a caller makes to it are seen by this object.
     */
    public ArrayList<ProductPropertyDto> getPropertyDtoList() {
        return propertyDtoList;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRiseOrFall() {
        return riseOrFall;
    }

    public String getRiskGrade() {
        return riskGrade;
    }

    public String getSaleFee() {
        return saleFee;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getTermDesc() {
        return termDesc;
    }

    public void setAimAmount(String aimAmount) {
        this.aimAmount = aimAmount;
    }

    /**
     * Replaces the "" default. Passing null brings back the null case that the initializer avoids.
     */
    public void setAnnualRate(String annualRate) {
        this.annualRate = annualRate;
    }

    public void setAnnualRateMax(String annualRateMax) {
        this.annualRateMax = annualRateMax;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBuyFee(String buyFee) {
        this.buyFee = buyFee;
    }

    public void setBuySaleDesc(String buySaleDesc) {
        this.buySaleDesc = buySaleDesc;
    }

    public void setClosePriceStr(String closePriceStr) {
        this.closePriceStr = closePriceStr;
    }

    public void setCurrentYearPriceRisePercent(String currentYearPriceRisePercent) {
        this.currentYearPriceRisePercent = currentYearPriceRisePercent;
    }

    /**
     * Stores any long, including negatives, with no range check.
     */
    public void setDeadLineDate(long deadLineDate) {
        this.deadLineDate = deadLineDate;
    }

    public void setDeadlinePriceStr(String deadlinePriceStr) {
        this.deadlinePriceStr = deadlinePriceStr;
    }

    public void setEnableInvestAmount(String enableInvestAmount) {
        this.enableInvestAmount = enableInvestAmount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGoldType(String goldType) {
        this.goldType = goldType;
    }

    public void setHadInvestAmount(String hadInvestAmount) {
        this.hadInvestAmount = hadInvestAmount;
    }

    public void setHadInvestPercent(String hadInvestPercent) {
        this.hadInvestPercent = hadInvestPercent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomeStruct(String incomeStruct) {
        this.incomeStruct = incomeStruct;
    }

    public void setInterestCal(String interestCal) {
        this.interestCal = interestCal;
    }

    public void setInterestDesc(String interestDesc) {
        this.interestDesc = interestDesc;
    }

    public void setInvestStatus(String investStatus) {
        this.investStatus = investStatus;
    }

    public void setKeyPoint(String keyPoint) {
        this.keyPoint = keyPoint;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinAmountDesc(String minAmountDesc) {
        this.minAmountDesc = minAmountDesc;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPropertyDtoList(ArrayList<ProductPropertyDto> propertyDtoList) {
        this.propertyDtoList = propertyDtoList;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRiseOrFall(String riseOrFall) {
        this.riseOrFall = riseOrFall;
    }

    public void setRiskGrade(String riskGrade) {
        this.riskGrade = riskGrade;
    }

    public void setSaleFee(String saleFee) {
        this.saleFee = saleFee;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTermDesc(String termDesc) {
        this.termDesc = termDesc;
    }

    /**
     * Both strings come straight from each element of propertyDtoList. No set of labels is
     * checked, so any label the server sends is kept.
     */
    public class ProductPropertyDto extends Result {
        private String propertyLabel;
        private String propertyValue;

        public String getPropertyLabel() {
            return propertyLabel;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public void setPropertyLabel(String propertyLabel) {
            this.propertyLabel = propertyLabel;
        }

        public void setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
        }
    }
}
