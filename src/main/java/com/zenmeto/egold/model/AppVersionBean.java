/*
 * Holds an app version record, all ten fields as text, exposed through accessors that store and
 * return values unchanged.
 */
package com.zenmeto.egold.model;

public class AppVersionBean {

    /**
     * apkUrl and changeLog are stored as given, with no format check on the link or text.
     */
    private String apkUrl;
    private String appName;
    private String appType;
    private String changeLog;
    private String createTime;
    /**
     * forceUpdate is a string, not a boolean; this class does not interpret it, so the caller
     * decides which value means a forced update.
     */
    private String forceUpdate;
    private String updateTips;
    private String upgradeTime;
    /**
     * versionCode is text, so comparing two codes as strings misorders them: "10" sorts before
     * "9"; parse to a number first.
     */
    private String versionCode;
    private String versionName;

    public String getApkUrl() {
        return apkUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppType() {
        return appType;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateTips() {
        return updateTips;
    }

    public String getUpgradeTime() {
        return upgradeTime;
    }

    /**
     * Returns null if setVersionCode was never called, so parsing needs a null check.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUpdateTips(String updateTips) {
        this.updateTips = updateTips;
    }

    public void setUpgradeTime(String upgradeTime) {
        this.upgradeTime = upgradeTime;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
