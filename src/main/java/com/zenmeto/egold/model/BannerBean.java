/*
 * Plain data holder for one banner: nine String fields, each with a getter and a setter, filled by
 * Gson through BannerDtoBean.BannerDto or by the setters. No field is checked or given a default,
 * so any of them is null when the JSON omits it.
 */
package com.zenmeto.egold.model;

/**
 * One banner: type "1" opens url, "2" opens the product financeProductId; isShare "1" = shareable.
 */
public class BannerBean {

    private String img;
    private String url;
    private String name;
    /**
     * Kept as text, so the codes are compared as strings such as "1", not as numbers.
     */
    private String type;
    private String financeProductId;
    private String isShare;
    /**
     * shareTitle, shareContent and shareUrl are plain values from the JSON; nothing in this class
     * ties them to isShare.
     */
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getFinanceProductId() {
        return financeProductId;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFinanceProductId(String financeProductId) {
        this.financeProductId = financeProductId;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
