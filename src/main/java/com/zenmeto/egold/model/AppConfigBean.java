/*
 * Carries app-wide settings, mostly links, contact details, share text and switches, each as a
 * string with a matching getter and setter. It extends Result, so it also carries whatever that
 * type declares. Setters store values as given and getters return them unchanged; no field is
 * parsed, checked or defaulted, so every unset field reads as null. One nested ActivityDto, itself
 * also a Result, holds a single activity record of seven text fields.
 */
package com.zenmeto.egold.model;

import com.zenmeto.egold.base.Result;

public class AppConfigBean extends Result {

    /**
     * Contact fields for phone, site, email, WeChat and QQ are kept as plain strings with no
     * format checks.
     */
    private String sysMobile;
    private String sysWebSite;
    private String sysWebSiteUrl;
    private String sysEmail;
    private String sysWechat;
    private String sysQQ;
    /**
     * shareUrl, shareTitle and shareContent are three separate fields, so callers building a share
     * must read each one; nothing here groups or validates them.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String inviteUrl;
    private String productDescUrl;
    private String contractUrl;
    /**
     * Held as text, not a number or time type; any unit and parsing are left to the caller, and a
     * null must be handled before parsing.
     */
    private String orderExpiredTime;
    /**
     * Also text; a caller that uses it as an interval must parse it and cope with null or
     * non-numeric values.
     */
    private String refreshPriceInterval;
    /**
     * Fields named ...Url from here on hold strings that are never checked to be well-formed
     * links.
     */
    private String androidAppDownloadUrl;
    private String mallUrl;
    private String accountAgreementUrl;
    private String goldKLineChartUrl;
    private String goldRuleUrl;
    private String mallOrderUrl;
    /**
     * yibaoBankInfoUrl, rongbaoBankInfoUrl and bankInfoUrl are three independent fields; setting
     * one leaves the others untouched.
     */
    private String yibaoBankInfoUrl;
    private String rongbaoBankInfoUrl;
    private String safetyGuaranteeUrl;
    private String bankInfoUrl;
    /**
     * The agreement...Url fields form one family, with agreementRegisterUrl and
     * agreementRealNameUrl declared further down and accessed at the end of the class.
     */
    private String agreementNewUserUrl;
    private String agreementFixedGoldUrl;
    private String agreementCurrentGoldUrl;
    private String agreementStableprofitGoldUrl;
    private String agreementRiseNFallGoldUrl;
    private String helpDeskUrl;
    private String goldKLineChartOnlyUrl;
    /**
     * A switch kept as a string, not a boolean; this class never reads it, so the meaning of each
     * value lies with the caller.
     */
    private String appStoreSwitch;
    /**
     * The homeAct... fields form one group: two string flags, homeActOpen and homeActIsShare, plus
     * a link, a picture and share title, content and link.
     */
    private String homeActOpen;
    private String homeActUrl;
    private String homeActPic;
    private String homeActShareTitle;
    private String homeActShareContent;
    private String homeActShareUrl;
    private String homeActIsShare;
    /**
     * Text stored as given, not a link, unlike most of its neighbours.
     */
    private String myBankSecureTip;
    private String inviteRedPackageUrl;
    private String agreementRegisterUrl;
    private String aboutUsUrl;
    private String agreementRealNameUrl;
    /**
     * The only non-string field; it stays null unless setActivityDto is called, so callers must
     * check it before reading its members.
     */
    private ActivityDto activityDto;

    public String getSysMobile() {
        return sysMobile;
    }

    public String getSysEmail() {
        return sysEmail;
    }

    public String getSysWechat() {
        return sysWechat;
    }

    public String getSysQQ() {
        return sysQQ;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getProductDescUrl() {
        return productDescUrl;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    /**
     * Returns the raw text; with no parsing here, a value such as "abc" only fails where the
     * caller converts it.
     */
    public String getOrderExpiredTime() {
        return orderExpiredTime;
    }

    /**
     * Returns the raw text, or null if never set; callers that schedule with it must parse and
     * guard both cases.
     */
    public String getRefreshPriceInterval() {
        return refreshPriceInterval;
    }

    public String getAndroidAppDownloadUrl() {
        return androidAppDownloadUrl;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public String getAccountAgreementUrl() {
        return accountAgreementUrl;
    }

    public String getGoldKLineChartUrl() {
        return goldKLineChartUrl;
    }

    public String getGoldRuleUrl() {
        return goldRuleUrl;
    }

    public String getMallOrderUrl() {
        return mallOrderUrl;
    }

    public String getYibaoBankInfoUrl() {
        return yibaoBankInfoUrl;
    }

    public String getRongbaoBankInfoUrl() {
        return rongbaoBankInfoUrl;
    }

    public String getSafetyGuaranteeUrl() {
        return safetyGuaranteeUrl;
    }

    public String getBankInfoUrl() {
        return bankInfoUrl;
    }

    public String getAgreementNewUserUrl() {
        return agreementNewUserUrl;
    }

    public String getAgreementFixedGoldUrl() {
        return agreementFixedGoldUrl;
    }

    public String getAgreementCurrentGoldUrl() {
        return agreementCurrentGoldUrl;
    }

    public String getAgreementStableprofitGoldUrl() {
        return agreementStableprofitGoldUrl;
    }

    public String getAgreementRiseNFallGoldUrl() {
        return agreementRiseNFallGoldUrl;
    }

    public String getHelpDeskUrl() {
        return helpDeskUrl;
    }

    public String getGoldKLineChartOnlyUrl() {
        return goldKLineChartOnlyUrl;
    }

    /**
     * Returns the switch as stored; compare it as a string, since no boolean form is offered.
     */
    public String getAppStoreSwitch() {
        return appStoreSwitch;
    }

    /**
     * Returns the stored flag text unchanged; no boolean reading is provided.
     */
    public String getHomeActOpen() {
        return homeActOpen;
    }

    public String getHomeActUrl() {
        return homeActUrl;
    }

    public String getHomeActPic() {
        return homeActPic;
    }

    public String getHomeActShareTitle() {
        return homeActShareTitle;
    }

    public String getHomeActShareContent() {
        return homeActShareContent;
    }

    public String getHomeActShareUrl() {
        return homeActShareUrl;
    }

    /**
     * Like getHomeActOpen, returns a string flag that callers must interpret themselves.
     */
    public String getHomeActIsShare() {
        return homeActIsShare;
    }

    public String getMyBankSecureTip() {
        return myBankSecureTip;
    }

    public String getInviteRedPackageUrl() {
        return inviteRedPackageUrl;
    }

    public String getSysWebSite() {
        return sysWebSite;
    }

    public String getSysWebSiteUrl() {
        return sysWebSiteUrl;
    }

    public void setSysMobile(String sysMobile) {
        this.sysMobile = sysMobile;
    }

    public void setSysEmail(String sysEmail) {
        this.sysEmail = sysEmail;
    }

    public void setSysWechat(String sysWechat) {
        this.sysWechat = sysWechat;
    }

    public void setSysQQ(String sysQQ) {
        this.sysQQ = sysQQ;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setProductDescUrl(String productDescUrl) {
        this.productDescUrl = productDescUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    /**
     * Stores the text as given, with no check that it parses, so a bad value is accepted here and
     * only fails where a caller parses it.
     */
    public void setOrderExpiredTime(String orderExpiredTime) {
        this.orderExpiredTime = orderExpiredTime;
    }

    public void setRefreshPriceInterval(String refreshPriceInterval) {
        this.refreshPriceInterval = refreshPriceInterval;
    }

    public void setAndroidAppDownloadUrl(String androidAppDownloadUrl) {
        this.androidAppDownloadUrl = androidAppDownloadUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public void setAccountAgreementUrl(String accountAgreementUrl) {
        this.accountAgreementUrl = accountAgreementUrl;
    }

    public void setGoldKLineChartUrl(String goldKLineChartUrl) {
        this.goldKLineChartUrl = goldKLineChartUrl;
    }

    public void setGoldRuleUrl(String goldRuleUrl) {
        this.goldRuleUrl = goldRuleUrl;
    }

    public void setMallOrderUrl(String mallOrderUrl) {
        this.mallOrderUrl = mallOrderUrl;
    }

    public void setYibaoBankInfoUrl(String yibaoBankInfoUrl) {
        this.yibaoBankInfoUrl = yibaoBankInfoUrl;
    }

    public void setRongbaoBankInfoUrl(String rongbaoBankInfoUrl) {
        this.rongbaoBankInfoUrl = rongbaoBankInfoUrl;
    }

    public void setSafetyGuaranteeUrl(String safetyGuaranteeUrl) {
        this.safetyGuaranteeUrl = safetyGuaranteeUrl;
    }

    public void setBankInfoUrl(String bankInfoUrl) {
        this.bankInfoUrl = bankInfoUrl;
    }

    public void setAgreementNewUserUrl(String agreementNewUserUrl) {
        this.agreementNewUserUrl = agreementNewUserUrl;
    }

    public void setAgreementFixedGoldUrl(String agreementFixedGoldUrl) {
        this.agreementFixedGoldUrl = agreementFixedGoldUrl;
    }

    public void setAgreementCurrentGoldUrl(String agreementCurrentGoldUrl) {
        this.agreementCurrentGoldUrl = agreementCurrentGoldUrl;
    }

    public void setAgreementStableprofitGoldUrl(String agreementStableprofitGoldUrl) {
        this.agreementStableprofitGoldUrl = agreementStableprofitGoldUrl;
    }

    public void setAgreementRiseNFallGoldUrl(String agreementRiseNFallGoldUrl) {
        this.agreementRiseNFallGoldUrl = agreementRiseNFallGoldUrl;
    }

    public void setHelpDeskUrl(String helpDeskUrl) {
        this.helpDeskUrl = helpDeskUrl;
    }

    public void setGoldKLineChartOnlyUrl(String goldKLineChartOnlyUrl) {
        this.goldKLineChartOnlyUrl = goldKLineChartOnlyUrl;
    }

    /**
     * Accepts any string, including null, since nothing here limits the switch to set values.
     */
    public void setAppStoreSwitch(String appStoreSwitch) {
        this.appStoreSwitch = appStoreSwitch;
    }

    public void setHomeActOpen(String homeActOpen) {
        this.homeActOpen = homeActOpen;
    }

    public void setHomeActUrl(String homeActUrl) {
        this.homeActUrl = homeActUrl;
    }

    public void setHomeActPic(String homeActPic) {
        this.homeActPic = homeActPic;
    }

    public void setHomeActShareTitle(String homeActShareTitle) {
        this.homeActShareTitle = homeActShareTitle;
    }

    public void setHomeActShareContent(String homeActShareContent) {
        this.homeActShareContent = homeActShareContent;
    }

    public void setHomeActShareUrl(String homeActShareUrl) {
        this.homeActShareUrl = homeActShareUrl;
    }

    public void setHomeActIsShare(String homeActIsShare) {
        this.homeActIsShare = homeActIsShare;
    }

    public void setMyBankSecureTip(String myBankSecureTip) {
        this.myBankSecureTip = myBankSecureTip;
    }

    public void setInviteRedPackageUrl(String inviteRedPackageUrl) {
        this.inviteRedPackageUrl = inviteRedPackageUrl;
    }

    public void setSysWebSite(String sysWebSite) {
        this.sysWebSite = sysWebSite;
    }

    public void setSysWebSiteUrl(String sysWebSiteUrl) {
        this.sysWebSiteUrl = sysWebSiteUrl;
    }

    /**
     * Accessors for this field and the two after it sit after the other setters, but work the same
     * way.
     */
    public String getAgreementRegisterUrl() {
        return agreementRegisterUrl;
    }

    public void setAgreementRegisterUrl(String agreementRegisterUrl) {
        this.agreementRegisterUrl = agreementRegisterUrl;
    }

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public void setAboutUsUrl(String aboutUsUrl) {
        this.aboutUsUrl = aboutUsUrl;
    }

    public String getAgreementRealNameUrl() {
        return agreementRealNameUrl;
    }

    public void setAgreementRealNameUrl(String agreementRealNameUrl) {
        this.agreementRealNameUrl = agreementRealNameUrl;
    }

    /**
     * Returns the nested record itself, not a copy, so changes made through it show up in this
     * config.
     */
    public ActivityDto getActivityDto() {
        return activityDto;
    }

    /**
     * Stores the reference given; a null clears the activity record.
     */
    public void setActivityDto(ActivityDto activityDto) {
        this.activityDto = activityDto;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing AppConfigBean, as in
     * config.new ActivityDto(); it also extends Result.
     */
    public class ActivityDto extends Result {
        /**
         * beginDate and endDate are text, so any range check needs the caller to parse both;
         * comparing them as strings only orders correctly when both share one fixed-width format.
         */
        private String beginDate;
        private String endDate;
        /**
         * href and imgUrl are plain strings with no link checks.
         */
        private String href;
        private String imgUrl;
        private String name;
        private String remarks;
        /**
         * type is free text; nothing here restricts it to set values.
         */
        private String type;

        /**
         * Returns the raw date text, or null if never set.
         */
        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getHref() {
            return href;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getRemarks() {
            return remarks;
        }

        /**
         * Returns the type text as stored; callers compare it themselves.
         */
        public String getType() {
            return type;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
