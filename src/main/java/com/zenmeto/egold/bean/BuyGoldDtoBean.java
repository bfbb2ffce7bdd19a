/*
 * Models a nested JSON reply and turns its text into Java objects. parse passes the whole string
 * to the static gson field, which builds a BuyGoldDtoBean and fills its data field with a
 * BuyGoldDto. From there it fills an agreement, two deposit products and three grouped sections,
 * each section holding a product list. Every nested type is a non-static inner class extending
 * Result, with text fields, lists and plain getter/setter pairs, so nothing is checked or
 * converted after parsing. Malformed JSON surfaces as an AppException, and callers walk the tree
 * from getData.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Root of the parsed tree; parse has Gson build it reflectively, and data, the only field declared
 * here, holds everything below it. The nested classes are inner (non-static) classes, so Java code
 * that builds one by hand needs an enclosing instance, as in bean.new BuyGoldDto().
 */
public class BuyGoldDtoBean extends Result{

    /**
     * 账户安全协议Dto
     */
    public class AccountSecurityAgreementDto extends Result{
        /**
         * Taken as text from the reply; it stays null when the key is absent, because Gson leaves
         * fields with no matching key untouched.
         */
        private String title;
        /**
         * Kept as a plain string; nothing here checks that it is a well-formed address, so code
         * that opens it must handle null or malformed text.
         */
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
     * 购买黄金Dto
     */
    public class BuyGoldDto extends Result {
        /**
         * Gson binds JSON keys to these field names, so renaming a field changes which key it
         * reads. A key in the reply with no matching field is dropped, and a field with no key
         * stays null, so every getter below may return null.
         */
        private AccountSecurityAgreementDto accountSecurityAgreementDto;
        /**
         * Typed as FinancialProductDto, not as the CurrentDepositProduct class declared in this
         * file, so the two shapes are independent; BuyGoldItemData holds the CurrentDepositProduct
         * form instead.
         */
        private FinancialProductDto currentDepositProduct;
        /**
         * Also a FinancialProductDto; Gson builds that type here, not the NewUserProduct class
         * declared further down.
         */
        private FinancialProductDto newUserProduct;
        /**
         * The three section fields each pair a title and key point with a list of products, and
         * any of them may be null if its key is missing.
         */
        private RiseFallGoldDto riseFallGoldDto;
        private StableProfitGoldDto stableProfitGoldDto;
        private TermGoldDto termGoldDto;

        /**
         * Returns the object Gson built, not a copy, so changes made through it are seen by every
         * holder of this BuyGoldDto.
         */
        public AccountSecurityAgreementDto getAccountSecurityAgreementDto() {
            return accountSecurityAgreementDto;
        }

        public FinancialProductDto getCurrentDepositProduct() {
            return currentDepositProduct;
        }

        public FinancialProductDto getNewUserProduct() {
            return newUserProduct;
        }

        public RiseFallGoldDto getRiseFallGoldDto() {
            return riseFallGoldDto;
        }

        public StableProfitGoldDto getStableProfitGoldDto() {
            return stableProfitGoldDto;
        }

        public TermGoldDto getTermGoldDto() {
            return termGoldDto;
        }

        /**
         * The setters only swap references; nothing ties two fields together, so the order of the
         * calls does not matter.
         */
        public void setAccountSecurityAgreementDto(AccountSecurityAgreementDto accountSecurityAgreementDto) {
            this.accountSecurityAgreementDto = accountSecurityAgreementDto;
        }

        public void setCurrentDepositProduct(FinancialProductDto currentDepositProduct) {
            this.currentDepositProduct = currentDepositProduct;
        }

        public void setNewUserProduct(FinancialProductDto newUserProduct) {
            this.newUserProduct = newUserProduct;
        }

        public void setRiseFallGoldDto(RiseFallGoldDto riseFallGoldDto) {
            this.riseFallGoldDto = riseFallGoldDto;
        }

        public void setStableProfitGoldDto(StableProfitGoldDto stableProfitGoldDto) {
            this.stableProfitGoldDto = stableProfitGoldDto;
        }

        public void setTermGoldDto(TermGoldDto termGoldDto) {
            this.termGoldDto = termGoldDto;
        }
    }

    /**
     * 涨跌金Dto
     */
    public class RiseFallGoldDto extends Result {
        /**
         * Short highlight text for the section, kept exactly as received.
         */
        private String keyPoint;
        /**
         * Holds FinancialProductDto items rather than the RiseAndFallProduct class declared below.
         * An absent key leaves it null, not empty, so loops over it need a null check first.
         */
        private ArrayList<FinancialProductDto> riseAndFallProduct;
        /**
         * Section heading as sent; null when the key is missing.
         */
        private String title;

        public String getKeyPoint() {
            return keyPoint;
        }

        /**
         * Hands out the live list, so adding or removing entries through it changes this object's
         * contents.
         */
        public ArrayList<FinancialProductDto> getRiseAndFallProduct() {
            return riseAndFallProduct;
        }

        public String getTitle() {
            return title;
        }

        public void setKeyPoint(String keyPoint) {
            this.keyPoint = keyPoint;
        }

        /**
         * Stores the caller's list by reference; later edits to that list show up here.
         */
        public void setRiseAndFallProduct(ArrayList<FinancialProductDto> riseAndFallProduct) {
            this.riseAndFallProduct = riseAndFallProduct;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 稳利金Dto
     */
    public class StableProfitGoldDto extends Result {
        /**
         * Same shape as RiseFallGoldDto, with its list read from the stableProfitProduct key
         * instead.
         */
        private String keyPoint;
        /**
         * Gson fills this only when the reply uses this exact key name; a differently named key
         * leaves it null.
         */
        private ArrayList<FinancialProductDto> stableProfitProduct;
        private String title;

        public String getKeyPoint() {
            return keyPoint;
        }

        /**
         * A null result means the key was absent, while an empty list means the reply sent an
         * empty array.
         */
        public ArrayList<FinancialProductDto> getStableProfitProduct() {
            return stableProfitProduct;
        }

        public String getTitle() {
            return title;
        }

        public void setKeyPoint(String keyPoint) {
            this.keyPoint = keyPoint;
        }

        public void setStableProfitProduct(ArrayList<FinancialProductDto> stableProfitProduct) {
            this.stableProfitProduct = stableProfitProduct;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 定期金Dto
     */
    public class TermGoldDto extends Result {
        /**
         * Third grouped section; its list comes from the termDepositProduct key.
         */
        private String keyPoint;
        /**
         * Element type comes from the field's generic signature, so Gson builds
         * FinancialProductDto objects for each array entry.
         */
        private ArrayList<FinancialProductDto> termDepositProduct;
        private String title;

        public String getKeyPoint() {
            return keyPoint;
        }

        /**
         * Entries keep the order of the JSON array, because Gson appends elements to the ArrayList
         * as it reads them.
         */
        public ArrayList<FinancialProductDto> getTermDepositProduct() {
            return termDepositProduct;
        }

        public String getTitle() {
            return title;
        }

        public void setKeyPoint(String keyPoint) {
            this.keyPoint = keyPoint;
        }

        public void setTermDepositProduct(ArrayList<FinancialProductDto> termDepositProduct) {
            this.termDepositProduct = termDepositProduct;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 涨跌金产品
     */
    public class RiseAndFallProduct extends Result {
        /**
         * Every rate, price, fee and amount in this class is a String, so the reply's text,
         * formatting included, reaches the caller unchanged. Any arithmetic needs parsing first
         * and must cope with null for absent keys and with text that is not numeric.
         */
        private String annualRate;
        /**
         * Independent of annualRate; no ordering between the two is enforced here.
         */
        private String annualRateMax;
        /**
         * buyFee and saleFee are separate strings, and no fee is computed in this class.
         */
        private String buyFee;
        private String buySaleDesc;
        private String goldType;
        /**
         * Identifier kept as text, so it must be compared with equals rather than ==, and leading
         * zeros or very long values survive unchanged.
         */
        private String id;
        private String incomeStruct;
        private String interestCal;
        private String interestDesc;
        private String keyPoint;
        /**
         * marketPrice and price are stored side by side with no relation enforced between them.
         */
        private String marketPrice;
        /**
         * maxAmount and minAmount are independent strings; a range check on a purchase amount must
         * parse both and handle either being null.
         */
        private String maxAmount;
        private String minAmount;
        private String minAmountDesc;
        /**
         * Flag kept as a String rather than a boolean, so tests must compare text, and its
         * possible values come from the sender, not from this class.
         */
        private String newUser;
        private String price;
        //产品名称
        private String productName;
        //产品类型
        private String productType;
        /**
         * Label/value pairs that Gson builds as ProductPropertyDto inner objects; null when the
         * key is absent.
         */
        private ArrayList<ProductPropertyDto> propertyDtoList;
        private String remarks;
        //风险等级
        private String riskGrade;
        private String saleFee;
        /**
         * Kept as text, so sorting on it directly orders lexically: "10" comes before "9" unless
         * the values are parsed to numbers first.
         */
        private String sort;
        /**
         * Status text as sent; no set of allowed values is defined in this file.
         */
        private String status;
        //产品期限
        private String term;
        //产品期限描述
        private String termDesc;

        public String getAnnualRate() {
            return annualRate;
        }

        public String getAnnualRateMax() {
            return annualRateMax;
        }

        public String getBuyFee() {
            return buyFee;
        }

        public String getBuySaleDesc() {
            return buySaleDesc;
        }

        public String getGoldType() {
            return goldType;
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

        public String getKeyPoint() {
            return keyPoint;
        }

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
         * Returns the stored list itself; callers that must leave this product unchanged should
         * copy it before editing.
         */
        public ArrayList<ProductPropertyDto> getPropertyDtoList() {
            return propertyDtoList;
        }

        public String getRemarks() {
            return remarks;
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

        public void setAnnualRate(String annualRate) {
            this.annualRate = annualRate;
        }

        public void setAnnualRateMax(String annualRateMax) {
            this.annualRateMax = annualRateMax;
        }

        public void setBuyFee(String buyFee) {
            this.buyFee = buyFee;
        }

        public void setBuySaleDesc(String buySaleDesc) {
            this.buySaleDesc = buySaleDesc;
        }

        public void setGoldType(String goldType) {
            this.goldType = goldType;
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
    }

    /**
     * 定期金产品
     */
    public class TermDepositProduct extends Result {
        /**
         * Same 26 fields as RiseAndFallProduct, with the same names and types, so one JSON object
         * parses into either class. A field added to one of these classes is not added to the
         * others.
         */
        private String annualRate;
        private String annualRateMax;
        private String buyFee;
        private String buySaleDesc;
        private String goldType;
        private String id;
        private String incomeStruct;
        private String interestCal;
        private String interestDesc;
        private String keyPoint;
        private String marketPrice;
        private String maxAmount;
        private String minAmount;
        private String minAmountDesc;
        private String newUser;
        private String price;
        private String productName;
        private String productType;
        /**
         * Gson resolves the element type from the field's generic signature, so each entry becomes
         * a BuyGoldDtoBean.ProductPropertyDto.
         */
        private ArrayList<ProductPropertyDto> propertyDtoList;
        private String remarks;
        private String riskGrade;
        private String saleFee;
        private String sort;
        private String status;
        private String term;
        private String termDesc;

        public String getAnnualRate() {
            return annualRate;
        }

        public String getAnnualRateMax() {
            return annualRateMax;
        }

        public String getBuyFee() {
            return buyFee;
        }

        public String getBuySaleDesc() {
            return buySaleDesc;
        }

        public String getGoldType() {
            return goldType;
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

        public String getKeyPoint() {
            return keyPoint;
        }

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

        public ArrayList<ProductPropertyDto> getPropertyDtoList() {
            return propertyDtoList;
        }

        public String getRemarks() {
            return remarks;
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

        public void setAnnualRate(String annualRate) {
            this.annualRate = annualRate;
        }

        public void setAnnualRateMax(String annualRateMax) {
            this.annualRateMax = annualRateMax;
        }

        public void setBuyFee(String buyFee) {
            this.buyFee = buyFee;
        }

        public void setBuySaleDesc(String buySaleDesc) {
            this.buySaleDesc = buySaleDesc;
        }

        public void setGoldType(String goldType) {
            this.goldType = goldType;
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
    }


    /**
     * 活期金产品类
     */
    public class CurrentDepositProduct extends Result {
        /**
         * Another copy of the 26-field product shape; BuyGoldItemData refers to this class for its
         * current-deposit entry.
         */
        private String annualRate;
        private String annualRateMax;
        private String buyFee;
        private String buySaleDesc;
        private String goldType;
        private String id;
        private String incomeStruct;
        private String interestCal;
        private String interestDesc;
        private String keyPoint;
        private String marketPrice;
        private String maxAmount;
        private String minAmount;
        private String minAmountDesc;
        private String newUser;
        private String price;
        private String productName;
        private String productType;
        /**
         * As in the other product classes, this list is shared by reference through its getter and
         * setter.
         */
        private ArrayList<ProductPropertyDto> propertyDtoList;
        private String remarks;
        private String riskGrade;
        private String saleFee;
        private String sort;
        private String status;
        private String term;
        private String termDesc;

        public String getAnnualRate() {
            return annualRate;
        }

        public String getAnnualRateMax() {
            return annualRateMax;
        }

        public String getBuyFee() {
            return buyFee;
        }

        public String getBuySaleDesc() {
            return buySaleDesc;
        }

        public String getGoldType() {
            return goldType;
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

        public String getKeyPoint() {
            return keyPoint;
        }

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

        public ArrayList<ProductPropertyDto> getPropertyDtoList() {
            return propertyDtoList;
        }

        public String getRemarks() {
            return remarks;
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

        public void setAnnualRate(String annualRate) {
            this.annualRate = annualRate;
        }

        public void setAnnualRateMax(String annualRateMax) {
            this.annualRateMax = annualRateMax;
        }

        public void setBuyFee(String buyFee) {
            this.buyFee = buyFee;
        }

        public void setBuySaleDesc(String buySaleDesc) {
            this.buySaleDesc = buySaleDesc;
        }

        public void setGoldType(String goldType) {
            this.goldType = goldType;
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
    }

    /**
     * 新手专享产品类
     */
    public class NewUserProduct extends Result {
        /**
         * Fourth copy of the same 26-field shape; only its existing comments set it apart from the
         * other three.
         */
        private String annualRate;
        private String annualRateMax;
        private String buyFee;
        private String buySaleDesc;
        private String goldType;
        private String id;
        private String incomeStruct;
        private String interestCal;
        private String interestDesc;
        private String keyPoint;
        private String marketPrice;
        private String maxAmount;
        private String minAmount;
        //最小起购描述
        private String minAmountDesc;
        //是否新手专享
        private String newUser;
        private String price;
        //产品名称
        private String productName;
        //产品类型
        private String productType;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        private ArrayList<ProductPropertyDto> propertyDtoList;
        private String remarks;
        //风险等级
        private String riskGrade;
        private String saleFee;
        private String sort;
        private String status;
        private String term;
        //产品期限描述
        private String termDesc;

        public String getAnnualRate() {
            return annualRate;
        }

        public String getAnnualRateMax() {
            return annualRateMax;
        }

        public String getBuyFee() {
            return buyFee;
        }

        public String getBuySaleDesc() {
            return buySaleDesc;
        }

        public String getGoldType() {
            return goldType;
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

        public String getKeyPoint() {
            return keyPoint;
        }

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
         * Returns the live list, so edits made through it are visible to every holder of this
         * product.
         */
        public ArrayList<ProductPropertyDto> getPropertyDtoList() {
            return propertyDtoList;
        }

        public String getRemarks() {
            return remarks;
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

        public void setAnnualRate(String annualRate) {
            this.annualRate = annualRate;
        }

        public void setAnnualRateMax(String annualRateMax) {
            this.annualRateMax = annualRateMax;
        }

        public void setBuyFee(String buyFee) {
            this.buyFee = buyFee;
        }

        public void setBuySaleDesc(String buySaleDesc) {
            this.buySaleDesc = buySaleDesc;
        }

        public void setGoldType(String goldType) {
            this.goldType = goldType;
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
    }

    /**
     * One label/value pair. Both sides are free text, so the display order comes only from the
     * entry's position in its list.
     */
    public class ProductPropertyDto extends Result {
        /**
         * Either side may be null if the reply omits that key.
         */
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

    /**
     * Root payload. Gson fills it from the data key, and it stays null when that key is missing or
     * is JSON null, so callers of getData must check before descending.
     */
    private BuyGoldDto data;

    /**
     * Turns a JSON string into a BuyGoldDtoBean through the static gson field. Malformed JSON is
     * printed to standard error and rethrown as the exception from AppException.json. Only
     * JsonSyntaxException is caught, so other unchecked Gson failures pass straight through to the
     * caller.
     */
    public static BuyGoldDtoBean parse(String json) throws AppException {
        // This instance is never returned: success replaces it with the fromJson result, and
        // failure leaves through the catch. For a null or empty string fromJson returns null, so
        // parse returns null, not an empty bean.
        BuyGoldDtoBean res = new BuyGoldDtoBean();
        try {
            // Gson builds the root, then each nested inner-class object and list, from the field
            // types declared above.
            res = gson.fromJson(json, BuyGoldDtoBean.class);
        } catch (JsonSyntaxException e) {
            // Writes the trace to standard error before the exception is converted.
            e.printStackTrace();
            // Converts the Gson error into the AppException named in the throws clause, so callers
            // handle one exception type for bad syntax.
            throw AppException.json(e);
        }
        // Reached only after fromJson returns normally; the value may still be null for empty
        // input.
        return res;
    }

    /**
     * Returns the root payload or null, with no copy made.
     */
    public BuyGoldDto getData() {
        return data;
    }

    /**
     * Replaces the payload reference and leaves the previous tree unaltered.
     */
    public void setData(BuyGoldDto data) {
        this.data = data;
    }
}
