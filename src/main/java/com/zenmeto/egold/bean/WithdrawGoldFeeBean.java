/*
 * Models the server response for a gold-withdrawal fee query and builds it from JSON text with
 * Gson. parse creates the outer bean. Its data field holds a WithdrawGoldFeeDto with postage,
 * insurance and making-fee strings plus a list of AddressOutputDto delivery addresses. Every class
 * here extends Result, so each level also carries whatever Result declares, and parse uses the
 * gson instance it reaches through Result. Malformed JSON comes out of parse as an AppException
 * rather than a Gson exception.
 */
package com.zenmeto.egold.bean;

import com.zenmeto.egold.AppException;
import com.zenmeto.egold.base.Result;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * 提取黄金手续费信息
 */
public class WithdrawGoldFeeBean extends Result {
    /**
     * Gson fills this from the response's data member; it stays null when the JSON has no such
     * member or the member is null.
     */
    private WithdrawGoldFeeDto data;

    /**
     * Turns a JSON response into a bean in one Gson pass. Gson returns null for null or empty
     * input, so callers can receive null rather than an empty bean.
     */
    public static WithdrawGoldFeeBean parse(String json) throws AppException {
        // This preallocated instance is always replaced by the fromJson result, even when that
        // result is null, so it never reaches the caller.
        WithdrawGoldFeeBean bean = new WithdrawGoldFeeBean();
        try {
            bean = gson.fromJson(json, WithdrawGoldFeeBean.class);
        } catch (JsonSyntaxException e) {
            // The stack trace goes to standard error before wrapping, so the parse error stays
            // visible even if the caller discards the AppException.
            e.printStackTrace();
            // Only syntax errors are converted here; any other unchecked exception from Gson
            // passes through unchanged.
            throw AppException.json(e);
        }
        return bean;
    }

    public WithdrawGoldFeeDto getData() {
        return data;
    }

    public void setData(WithdrawGoldFeeDto data) {
        this.data = data;
    }


    /**
     * The fee amounts are held as strings, so a caller doing arithmetic must parse them first and
     * handle null for any fee the response omits.
     */
    public class WithdrawGoldFeeDto extends Result {
        /**
         * 邮费
         */
        private String expressFee;
        /**
         * 保险费
         */
        private String insuranceFee;
        /**
         * 工费
         */
        private String manMadeFee;
        /**
         * Null when the response carries no address list, and it may also be empty, so check both
         * before indexing into it.
         */
        private ArrayList<AddressOutputDto> addressDtoList;

        /**
         * Returns the held list itself, not a copy, so changes a caller makes to it alter this
         * object's state.
         */
        public ArrayList<AddressOutputDto> getAddressDtoList() {
            return addressDtoList;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public String getManMadeFee() {
            return manMadeFee;
        }

        public void setAddressDtoList(ArrayList<AddressOutputDto> addressDtoList) {
            this.addressDtoList = addressDtoList;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public void setInsuranceFee(String insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public void setManMadeFee(String manMadeFee) {
            this.manMadeFee = manMadeFee;
        }
    }

    /**
     * One delivery address. Each region level (country, province, city, county, town) has a
     * display name and an id in separate fields, so changing one of the pair does not update the
     * other.
     */
    public class AddressOutputDto extends Result {
        /**
         * 收货地址
         */
        private String address;
        /**
         * 城市
         */
        private String city;
        /**
         * 城市id
         */
        private String cityId;
        /**
         * 国家
         */
        private String country;
        /**
         * 国家id
         */
        private String countryId;
        /**
         * 城区
         */
        private String county;
        /**
         * 城区id
         */
        private String countyId;
        /**
         * 是否是默认地址
         */
        private String defaultAddress;
        /**
         * id
         */
        private String id;
        /**
         * 会员id
         */
        private String memberId;
        /**
         * 省份
         */
        private String province;
        /**
         * 省份id
         */
        private String provinceId;
        /**
         * 收货人
         */
        private String receiver;
        /**
         * 收货人第二电话
         */
        private String receiverSecTel;
        /**
         * 收货人第一电话
         */
        private String receiverTel;
        /**
         * 备注
         */
        private String remarks;
        /**
         * 乡镇
         */
        private String town;
        /**
         * 乡镇id
         */
        private String townId;
        /**
         * 邮编
         */
        private String zipCode;

        /**
         * The getters and setters below are plain field access with no validation or trimming, so
         * null or empty values from the response pass through unchanged.
         */
        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getDefaultAddress() {
            return defaultAddress;
        }

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverSecTel() {
            return receiverSecTel;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTown() {
            return town;
        }

        public String getTownId() {
            return townId;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public void setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setReceiverSecTel(String receiverSecTel) {
            this.receiverSecTel = receiverSecTel;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }
}
